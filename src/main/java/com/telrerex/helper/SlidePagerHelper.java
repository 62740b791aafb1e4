/*
 * Makes a ViewPager show slices of neighbouring pages: padding clipping is turned off, equal side
 * padding is set and a gap separates the pages. The default variant converts 20dp of padding and a
 * 10dp gap to pixels through AppUtils.dpToPx with the pager's context.
 */
package com.telrerex.helper;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;

public class SlidePagerHelper {
    public static void setSlidePadding(ViewPager pager, int currentItem, int paddingPixel, int marginPixel) {
        pager.setClipToPadding(false);
        pager.setPadding(paddingPixel, 0, paddingPixel, 0);
        pager.setPageMargin(marginPixel);
    }

    public static void setSlidePaddingDefault(ViewPager pager, int currentItem) {
        final Context context = pager.getContext();
        int paddingPixel = AppUtils.INSTANCE.dpToPx(context, 20);
        int marginPixel = AppUtils.INSTANCE.dpToPx(context, 10);
        pager.setPageMargin(marginPixel);
        setSlidePadding(pager, currentItem, paddingPixel, marginPixel);
    }
}
