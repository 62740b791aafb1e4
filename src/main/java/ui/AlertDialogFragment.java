package ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.LineBackgroundSpan;
import android.text.style.StyleSpan;

/**
 * The span that the calendar decorators put on a selected day, over its white text: bold type on
 * a filled green circle (the app's primary colour, as the calendar's own selection draws it), so
 * the day shows on a white sheet. (The decorators import it under this name.)
 */
public class AlertDialogFragment extends StyleSpan implements LineBackgroundSpan {
    public AlertDialogFragment() {
        super(Typeface.BOLD);
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setColor(Color.parseColor("#1ab277"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((left + right) / 2f, (top + bottom) / 2f, Math.min((right - left) / 2f, paint.getTextSize() * 1.2f), paint);
        paint.setColor(color);
        paint.setStyle(style);
    }
}
