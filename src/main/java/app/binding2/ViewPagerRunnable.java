/*
 * Holds a ViewPager2 and, when run, passes it with a null first argument to
 * BindingAdapters.initPagerData.
 */
package app.binding2;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerScope;

public final class ViewPagerRunnable implements Runnable {
    public final ViewPager2 viewPager;

    public ViewPagerRunnable(PagerScope pagerScope, ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BindingAdapters.initPagerData(null, this.viewPager);
    }
}
