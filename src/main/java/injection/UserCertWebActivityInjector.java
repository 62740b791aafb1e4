package injection;

import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity;

/**
 * Implementations set every injected member of the given activity in place.
 */
public interface UserCertWebActivityInjector {
    /**
     * Inject components into UserCertWebActivity
     *
     * @param activity Activity {@link UserCertWebActivity}
     */
    void injectUserCertWebActivity(UserCertWebActivity activity);

}
