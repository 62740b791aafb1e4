/*
 * Declares one method that takes a PersonalInformationActivity and injects its members.
 */
package app.injection2;

import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity;

public interface PersonalInformationActivityInjector {
    void injectPersonalInformationActivity(PersonalInformationActivity personalInformationActivity);
}
