/*
 * A text view that, when the theme allows it, takes its line height from its text appearance style
 * if the view's own attributes and styles set none. At construction it first looks for a line
 * height set on the view itself. Only if there is none does it read the android:textAppearance
 * style and apply the first line height found there. Later setTextAppearance calls reapply the
 * appearance's line height.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R.attr;
import com.google.android.material.R.styleable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public class AppearanceLineHeightTextView extends AppCompatTextView {

  public AppearanceLineHeightTextView(@NonNull Context context) {
    // Goes through the two-argument constructor, which supplies android.R.attr.textViewStyle as
    // the default style attribute.
    this(context, null);
  }

  /**
   * Reads the platform lineHeight first and falls back to the Material lineHeight. A result of -1
   * means the appearance sets neither, and the current line height is left as it is.
   */
  private void applyLineHeightFromAppearance(@NonNull Resources.Theme theme, int textAppearanceResId) {
    TypedArray textAppearanceAttributes =
            theme.obtainStyledAttributes(textAppearanceResId, styleable.MaterialTextAppearance);
    int lineHeight =
            getFirstDimensionPixelSize(
                    getContext(),
                    textAppearanceAttributes,
                    styleable.MaterialTextAppearance_android_lineHeight,
                    styleable.MaterialTextAppearance_lineHeight);
    textAppearanceAttributes.recycle();
    if (lineHeight >= 0) {
      setLineHeight(lineHeight);
    }
  }

  private static boolean isLineHeightEnabled(Context context) {
    // Defaults to true when the theme does not define textAppearanceLineHeightEnabled, so
    // appearance line heights apply unless a theme turns them off.
    return MaterialAttributes.resolveBoolean(context, attr.textAppearanceLineHeightEnabled, true);
  }

  /**
   * Returns the android:textAppearance resource id resolved from the XML attributes and default
   * styles, or -1 when none is set.
   */
  private static int getTextAppearanceResId(
          @NonNull Resources.Theme theme,
          @Nullable AttributeSet attrs,
          int defStyleAttr,
          int defStyleRes) {
    TypedArray a = theme.obtainStyledAttributes(attrs, styleable.MaterialTextView, defStyleAttr, defStyleRes);
    int textAppearanceStyleResId =
            a.getResourceId(styleable.MaterialTextView_android_textAppearance, -1);
    a.recycle();
    return textAppearanceStyleResId;
  }

  private void applyTextAppearanceLineHeight(
          @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Context context = getContext();
    if (!isLineHeightEnabled(context)) {
      return;
    }

    Resources.Theme theme = context.getTheme();
    if (hasLineHeightAttribute(context, theme, attrs, defStyleAttr, defStyleRes)) {
      // There is a lineHeight attribute to use instead.
      return;
    }

    int textAppearanceStyleResId = getTextAppearanceResId(theme, attrs, defStyleAttr, defStyleRes);
    if (textAppearanceStyleResId == -1) {
      return;
    }
    applyLineHeightFromAppearance(theme, textAppearanceStyleResId);
  }

  /**
   * Tries each index in turn and stops at the first non-negative pixel size. For example, with
   * android:lineHeight unset (-1) and lineHeight at 20px, it returns 20. With no indices it
   * returns -1.
   */
  private static int getFirstDimensionPixelSize(
          Context context, @NonNull TypedArray attributes, @StyleableRes int... indices) {
    int dimensionPixelSize = -1;
    for (int i = 0; i < indices.length && dimensionPixelSize < 0; i++) {
      dimensionPixelSize = MaterialResources.getDimensionPixelSize(context, attributes, indices[i], -1);
    }
    return dimensionPixelSize;
  }

  private static boolean hasLineHeightAttribute(
          Context context,
          @NonNull Resources.Theme theme,
          @Nullable AttributeSet attrs,
          int defStyleAttr,
          int defStyleRes) {
    TypedArray a = theme.obtainStyledAttributes(attrs, styleable.MaterialTextView, defStyleAttr, defStyleRes);
    int lineHeight =
            getFirstDimensionPixelSize(
                    context,
                    a,
                    styleable.MaterialTextView_android_lineHeight,
                    styleable.MaterialTextView_lineHeight);
    a.recycle();
    return lineHeight != -1;
  }

  @Override
  public void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    if (isLineHeightEnabled(context)) {
      applyLineHeightFromAppearance(context.getTheme(), resId);
    }
  }

  public AppearanceLineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public AppearanceLineHeightTextView(
          @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    // The context is wrapped with the Material theme overlay before it reaches the superclass, so
    // getContext() in the line height lookup reads the overlaid theme.
    super(
          MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0),
          attrs,
            defStyleAttr);

    applyTextAppearanceLineHeight(attrs, defStyleAttr, 0);
  }

  @Deprecated
  public AppearanceLineHeightTextView(
          @NonNull Context context,
          @Nullable AttributeSet attrs,
          int defStyleAttr,
          int defStyleRes) {
    // This variant also passes defStyleRes to the overlay wrap and to the line height lookups,
    // though the superclass only receives defStyleAttr.
    super(
            MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes),
            attrs,
            defStyleAttr);

    applyTextAppearanceLineHeight(attrs, defStyleAttr, defStyleRes);
  }
}
