/*
 * Declares one method that injects dependencies into a given TimePickerBottomActivity.
 */
package app.injection4;

import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity;

public interface TimePickerBottomActivityInjector2 {

    void injectTimePickerBottomActivity(TimePickerBottomActivity timePickerBottomActivity);
}
