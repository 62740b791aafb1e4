package ui;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * The span that the calendar decorators put on a selected day, over its white text: bold type.
 * (The decorators import it under this name.)
 */
public class AlertDialogFragment extends StyleSpan {
    public AlertDialogFragment() {
        super(Typeface.BOLD);
    }
}
