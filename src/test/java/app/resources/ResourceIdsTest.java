/*
 * Robolectric tests of the app's hand-kept resource id tables. The first test compares each table
 * constant with the id in R, and the second resolves table ids through Resources and a theme.
 * Together they catch a table that no longer matches the linked resources.
 */
package app.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import androidx.test.core.app.ApplicationProvider;

import app.permission.PermissionStrings;
import app.resources2.DimenIds;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The resources that aapt links (build/resources.py) carry the numeric ids of the code's tables,
 * and the resource APK that Robolectric loads resolves those ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ResourceIdsTest {

    @Test
    public void generatedIdsEqualTheTables() {
        // Each line pairs a table constant with the R id of the same resource, so a mismatch names
        // the resource that drifted.
        assertEquals(AnimRes.slide_in_right, R.anim.slide_in_right);
        assertEquals(ArrayRes.vote_timeout, R.array.vote_timeout);
        assertEquals(ColorRes.COLOR_GRAY_1000, R.color.COLOR_GRAY_1000);
        assertEquals(DimenRes.default_margin, R.dimen.default_margin);
        assertEquals(DimenIds.notification_top_pad, R.dimen.notification_top_pad);
        assertEquals(FontRes.spoqa_bold, R.font.spoqa_bold);
        assertEquals(ViewIds.CcName, R.id.CcName);
        assertEquals(RawIds.cyvavia_loading, R.raw.cyvavia_loading);
        assertEquals(StringResources.alarm_on_msg, R.string.alarm_on_msg);
        assertEquals(PermissionStrings.abc_search_hint, R.string.abc_search_hint);
        assertEquals(StyleIds.mySpinnerItemStyle, R.style.mySpinnerItemStyle);
        // Styleable entries are arrays of attr ids, compared element by element, so order matters.
        assertArrayEquals(StyleableAttrs.NormevelView, R.styleable.NormevelView);
        assertArrayEquals(StyleableAttrs.CropImageView, R.styleable.CropImageView);
    }

    @Test
    public void tableIdsResolveAtRunTime() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Resources res = context.getResources();
        // The default-locale app name is expected here.
        assertEquals("Golf Booking", res.getString(PermissionStrings.app_name));
        // The format argument 4 must appear in the formatted message.
        assertTrue(res.getString(StringResources.myreservation_modify_error_msg, 4).contains("4"));
        // getColor returns the colour as an ARGB int; a null theme is enough for a plain colour
        // resource.
        assertEquals(0xff272833, res.getColor(ColorRes.COLOR_GRAY_1000, null));
        assertEquals(5, res.getStringArray(ArrayRes.round_plan_name_values).length);
        assertTrue(res.getDimension(DimenRes.default_margin) > 0);
        // The animation's duration must read back as 300 ms.
        assertEquals(300, AnimationUtils.loadAnimation(context, AnimRes.slide_in_right).getDuration());
        try (InputStream in = res.openRawResource(RawIds.cyvavia_loading)) {
            // The first byte of the raw resource must be an opening brace.
            assertEquals('{', in.read());
        }
        assertTrue(res.getFont(FontRes.kakao_regular) != null);

        // attr ids (0x7f04...) inside a theme of the table: aapt linked attr and anim with swapped type ids
        context.setTheme(StyleIds.AppTheme);
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references down to the final value, so
        // data holds the colour itself.
        assertTrue(context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true));
        // The theme's colorPrimary must be the same colour as the colorPrimary colour resource.
        assertEquals(res.getColor(ColorRes.colorPrimary, null), value.data);
    }
}
