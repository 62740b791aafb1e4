/*
 * Robolectric tests that inflate app layouts and check their bindings. They cover the receipt
 * screen with its included toolbar, a toolbar layout whose title comes from a binding variable,
 * and the splash layout chosen by screen qualifiers and bound after a plain inflation. Each test
 * gets a themed inflater from the same helper.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import app.resources.LayoutIds;
import app.resources.R;
import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Layouts inflated through DataBindingUtil reach the app's mapper by their root tags, and the
 * binding classes find their views by id, by "binding_N" tag and through included layouts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LayoutBindingTest {

    /**
     * An AppCompat theme on the context lets theme attributes used in the layouts resolve during
     * inflation.
     */
    private LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return LayoutInflater.from(context);
    }

    @Test
    public void receiptScreenBindsItsViewsAndTitlesTheIncludedToolbar() {
        // The mapper returns ReceiptCaptureBindingImpl for this layout, and that class is also an
        // ActivityReceiptWebBinding, which the cast relies on.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), LayoutIds.activity_receipt_web, null, false);
        assertTrue(binding instanceof ReceiptCaptureBindingImpl);
        ActivityReceiptWebBinding receipt = (ActivityReceiptWebBinding) binding;
        // The root view is the container field itself, not a child of it.
        assertSame(receipt.getRoot(), receipt.container);
        assertSame(receipt.getRoot().findViewById(ViewIds.webView), receipt.webView);
        assertSame(receipt.getRoot().findViewById(ViewIds.tv_capture), receipt.tvCapture);
        // The included toolbar gets its own binding object rather than plain view fields.
        assertTrue(receipt.toolbarWrapper instanceof ToolbarCloseBindingImpl);
        // The toolbar title is only written when pending bindings run, so the text is read after
        // this call.
        receipt.executePendingBindings();
        assertEquals(receipt.getRoot().getResources().getString(R.string.receipt_confirm_toolbar_title),
                receipt.toolbarWrapper.toolbarTitle.getText().toString());
    }

    @Test
    public void toolbarBindingSetsTheTitleOnItsTaggedView() {
        ToolbarCloseTransparentBinding binding =
                DataBindingUtil.inflate(inflater(), LayoutIds.toolbar_close_transparent, null, false);
        assertSame(binding.getRoot(), binding.toolbar);
        // setTitle only schedules the change; executePendingBindings writes it to the tagged text
        // view.
        binding.setTitle("Close");
        binding.executePendingBindings();
        assertEquals("Close", binding.toolbarTitle.getText().toString());
    }

    @Test
    @Config(qualifiers = "sw480dp-w480dp-h800dp")
    public void tallWideScreenGetsTheSw420SplashVariant() {
        // A screen 480 dp wide and 800 dp high meets both sw420dp and h732dp (480 ≥ 420, 800 ≥
        // 732), so that variant is inflated, and its root tag shows which one.
        View root = inflater().inflate(LayoutIds.activity_splash, null, false);
        assertEquals("layout-sw420dp-h732dp/activity_splash_0", root.getTag());
        // bind works on a view inflated without data binding, with the mapper choosing the class
        // from the root tag; SplashBinding is a SplashActivityBinding.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof SplashBinding);
        assertNotNull(((SplashActivityBinding) binding).ivSplash);
    }
}
