package injection;

import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity;

/**
 * Implementations set every injected member of the given activity in place.
 */
public interface UserCertIntroActivityInjector {
    /**
     * Inject components into UserCertIntroActivity
     *
     * @param activity Activity {@link UserCertIntroActivity}
     */
    void injectUserCertIntroActivity(UserCertIntroActivity activity);

}
