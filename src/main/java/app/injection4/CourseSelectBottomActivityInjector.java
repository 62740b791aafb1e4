/*
 * Declares one method to which a CourseSelectBottomActivity is handed for injection.
 */
package app.injection4;

import com.dramedex.tf1.telrerex.view.scoreplus.CourseSelectBottomActivity;

public interface CourseSelectBottomActivityInjector {
  void injectCourseSelectBottomActivity(CourseSelectBottomActivity injectingActivity);
}
