/*
 * Material TabLayout subclass that shows every tab title in a bundled bold font by replacing the
 * title with a span-styled copy. It restyles a tab when it is added, and again whenever it becomes
 * selected or unselected, so both states keep the same font. Any failure in building the span or
 * loading the font is swallowed, and the title then keeps its earlier text.
 */
package com.dramedex.tf1.telrerex.view.custom;

import app.resources.FontRes;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class VXTabLayout extends com.google.android.material.tabs.TabLayout {

    /**
     * Sets the typeface on both the draw paint and the measure paint, so text width is measured
     * with the same font it is drawn in.
     */
    public static class CustomTypefaceSpan extends MetricAffectingSpan {

        private final Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }


        public void applyCustomTypeFace(Paint paint, Typeface tf) {
            paint.setTypeface(tf);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, typeface);
        }
    }

    public VXTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }



    public VXTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    /**
     * After the superclass adds the tab view, the title inside that view is restyled directly.
     */
    @Override
    public void addTab(TabLayout.Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);

        // Assumes the first child is the strip holding the tab views, indexed by tab position.
        ViewGroup ll_parent = (ViewGroup) getChildAt(0);
        ViewGroup ll_child = (ViewGroup) ll_parent.getChildAt(tab.getPosition());

        int count = ll_child.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = ll_child.getChildAt(i);
            if (view instanceof TextView) {
                try {
                    // Built from the title's string form, so any earlier spans on the title are
                    // dropped.
                    SpannableString SpanString = new SpannableString(tab.getText()+"");
                    // Loaded on every call, and a lookup failure lands in the empty catch.
                    Typeface font = androidx.core.content.res.ResourcesCompat.getFont(getContext(), FontRes.spoqa_bold);

                    SpanString.setSpan(new CustomTypefaceSpan(font), 0, SpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView)view).setText(SpanString);


                } catch (Exception e) {
                }
            }
        }
    }

    public void initView(){
        // Selected and unselected apply the identical span, so selection changes never alter the
        // font. Reselecting a tab does nothing.
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                try {
                    SpannableString SpanString = new SpannableString(tab.getText()+"");
                    Typeface font = androidx.core.content.res.ResourcesCompat.getFont(getContext(), FontRes.spoqa_bold);

                    SpanString.setSpan(new CustomTypefaceSpan(font), 0, SpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Setting the title through the Tab, rather than on a TextView, lets TabLayout
                    // update its own view.
                    tab.setText(SpanString);


                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    SpannableString SpanString = new SpannableString(tab.getText()+"");
                    Typeface font = androidx.core.content.res.ResourcesCompat.getFont(getContext(), FontRes.spoqa_bold);

                    SpanString.setSpan(new CustomTypefaceSpan(font), 0, SpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tab.setText(SpanString);


                } catch (Exception e) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
