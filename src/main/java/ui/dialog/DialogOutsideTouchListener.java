/*
 * Forwards touches outside a dialog's content area to the dialog's onTouchEvent as outside
 * touches, keeping the window's offset and scaled touch slop from construction. Touches inside
 * return false and pass through. For the others, a copy of the event has its up turned into
 * ACTION_OUTSIDE or, below Android P, becomes a down placed just beyond the slop.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements android.view.View.OnTouchListener {
  private final int left;
  private final int top;
  private final Dialog dialog;
  private final int touchSlop;

  public DialogOutsideTouchListener(Dialog dialog, Rect windowRect) {
    this.dialog = dialog;
    this.left = windowRect.left;
    this.top = windowRect.top;
    ViewConfiguration vc = ViewConfiguration.get(dialog.getContext());
    touchSlop = vc.getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    View decorView = v.findViewById(android.R.id.content);
    // Example: window left 40, top 100 and content at 0,0 sized 600 by 400 give bounds from 40,100
    // to 640,500.
    int l = left + decorView.getLeft();
    int r = l + decorView.getWidth();
    int t = top + decorView.getTop();
    int b = t + decorView.getHeight();

    // Touches inside the content area are handled normally
    if (new RectF(l, t, r, b).contains(event.getX(), event.getY())) {
      return false;
    }

    // The copy is changed so the caller's event keeps its action and location.
    MotionEvent outsideEvent = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
        outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Older platforms: deliver a down event placed beyond the touch slop so the dialog treats it as outside
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        outsideEvent.setAction(MotionEvent.ACTION_DOWN);
        // With a slop of 16 the copy lands at (-17, -17), above and to the left of the window.
        outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    v.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
