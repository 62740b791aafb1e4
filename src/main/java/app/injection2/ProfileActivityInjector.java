/*
 * Declares one method that takes a ProfileActivity and injects its members.
 */
package app.injection2;

import com.dramedex.tf1.telrerex.view.profile.ProfileActivity;

public interface ProfileActivityInjector {
    void injectProfileActivity(ProfileActivity profileActivity);
}
