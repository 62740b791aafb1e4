/*
 * Star rating control that builds a row of star images and gap views from an inflated layout and
 * reads the rating from a seek bar sized to that row. initView reads the size, drawable and colour
 * attributes, sizes every star and gap, and wires the seek bar. When the user releases the seek
 * bar, the last user progress becomes a whole star count, which is stored through setStarPoint and
 * sent to the listener. setStarPoint then posts pointStar, which moves the seek bar to match that
 * count once the stars have been laid out.
 */
package com.dramedex.tf1.telrerex.view.custom;

import app.resources.DrawableIds2;
import app.resources.LayoutIds;
import app.resources.StyleableAttrs;
import app.resources.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.util.AppUtils;

import java.util.ArrayList;

public class VXStarRangeBar extends FrameLayout {

    /**
     * Called after the user releases the seek bar, with the whole star count already stored in
     * starPoint.
     */
    public interface OnStarSelectListener{
        void selected(float point);
    }


    /**
     * width of each star
     */
    int starWidth = 0;

    /**
     * height of each star
     */
    int starHeight = 0;

    /**
     * margin between each star
     */
    int starMargin = 0;

    /**
     * drawable id of each star
     */
    int starDrawableId = 0;

    /**
     * background color of the gaps between stars
     */
    int bgColor = 0;

    /**
     * Optional; when null, a rating is still stored but nobody is notified.
     */
    OnStarSelectListener selectListener;
    /**
     * Star ImageViews in row order, so index 0 is the first star; the rating math divides by its
     * size.
     */
    ArrayList<View> starViews = new ArrayList<>();
    SeekBar seekBar;

    /**
     * Current rating as a star count; compared with each new tap so that tapping the same count
     * lowers it.
     */
    float starPoint;

    /**
     * When false, dispatchTouchEvent consumes every event, so the seek bar never sees touches.
     */
    boolean touchEnabled = true;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super marks the event as handled, so no child receives
        // it.
        if(touchEnabled)
            return super.dispatchTouchEvent(ev);
        else
            return true;
    }

    public float getStarPoint() {
        return starPoint;
    }

    public VXStarRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);


    }

    public void initView(Context context, AttributeSet attrs){

        // Any attribute not set in XML keeps its default, so sizes stay 0 unless the layout gives
        // them.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.VXStarRangeBar, 0, 0);

        try {

            starWidth = (int) a.getDimension(StyleableAttrs.VXStarRangeBar_star_width, starWidth);

            starHeight = (int) a.getDimension(StyleableAttrs.VXStarRangeBar_star_height, starHeight);

            starMargin = (int) a.getDimension(StyleableAttrs.VXStarRangeBar_star_margin, starMargin);
            starDrawableId = a.getResourceId(StyleableAttrs.VXStarRangeBar_star_drawable_id, DrawableIds2.star_transparent);

            /**
             * background color of the gaps between stars
             */
            bgColor = a.getColor(StyleableAttrs.VXStarRangeBar_bg_color, getResources().getColor(android.R.color.white));
        } finally {
            a.recycle();
        }

        // Inflated without attaching and then added explicitly, so the row becomes a child of this
        // frame.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.view_star_range_bar, this, false);

        addView(view);

        ViewGroup parentLayout = (ViewGroup) view.findViewById(ViewIds.star_wrapper);



        // Emptied first so that a repeated call to this public method does not keep stars from an
        // earlier row.
        starViews.clear();

        int total = 0;

        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View subView = parentLayout.getChildAt(i);
            if (subView instanceof ImageView) {

                ImageView v = (ImageView) subView;
                v.setImageResource(starDrawableId);

                // Adds a margin after every star except when the star is the row's last child. For
                // example, five 30 px stars with 10 px gaps, ending on a star, give 5*30 + 4*10 =
                // 190.
                if(i == parentLayout.getChildCount()-1)
                    total += starWidth;
                else
                    total += starWidth + starMargin;
                v.setLayoutParams(new LinearLayout.LayoutParams(starWidth,starHeight));
                starViews.add(v);
            }
            else{
                // Any child that is not an ImageView is treated as a gap between stars and painted
                // with bgColor.
                subView.setBackgroundColor(bgColor);
                subView.setLayoutParams(new LinearLayout.LayoutParams(starMargin,starHeight));
            }

        }


        seekBar = (SeekBar) view.findViewById(ViewIds.seekbar);
        seekBar.setProgress(0);
        // The seek bar spans exactly the stars and gaps, so its progress maps onto the row's
        // width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(total, starHeight);
        seekBar.setLayoutParams(params);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            float lastProgress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are kept, so the progress set by pointStar does not change what
                // a release reads.
                if(fromUser)
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Treats progress as a 0–100 scale split evenly among the stars, e.g. 20 per star
                // for five stars.
                float divide = 100/(float)starViews.size();

                float point = lastProgress/divide;
                // Rounds any fractional part up: with five stars, progress 47 gives 2.35 and
                // becomes 3.
                if(point - (int)point > 0){
                    point = (int)point+1;
                }

                if(point>starViews.size())
                    point = starViews.size();


                // tapping the current rating again lowers it by one
                if(starPoint == point){
                    // Releasing on the current rating lowers it by one, for example 3 to 2. The
                    // floor keeps a rating of 0 from going below 0.
                    point--;

                    if(point < 0)
                        point = 0;
                }

                setStarPoint(point);


                if(selectListener!=null)
                    selectListener.selected(point);

            }
        });
    }

    public void setTouchEnable(boolean enable){
        touchEnabled = enable;
    }

    public void setOnSelectListener(OnStarSelectListener listener){

        selectListener = listener;

    }


    public void pointStar(float point){
            // A zero rating always clears the bar without looking at any star's position.
            if(point == 0){
                seekBar.setProgress(0);
                return;
            }

            // Index of the star that the rating ends in; a fractional rating such as 2.5 points at
            // the third star (index 2).
            int index = (int)Math.ceil(point) - 1;
            float expectation = 0;
            if(point - (int)point > 0){
                // A fractional rating moves the bar to the middle of its star instead of the
                // star's right edge.
                expectation = 0.5f;
            }
            if(index < 0)
                index = 0;

            // A rating larger than the star count fills the bar completely.
            if(index>= starViews.size()){
                seekBar.setProgress(100);
            }
            else if (index > -1){
                View view = starViews.get(index);
                int x = view.getRight();
                // Uses this frame's own width as the 100 % reference, and it must already be laid
                // out.
                int total = getWidth();
                try{

                    // Integer math: a star whose right edge is 120 in a 200 px frame gives 60. For
                    // half a 30 px star it gives (120 - 15) * 100 / 200 = 52.
                    float percent = expectation == 0 ? x*100/total : (x - view.getWidth()/2)*100/total;
                    AppUtils.INSTANCE.logcat_print("Percent",percent);
                    seekBar.setProgress((int)percent);

                }catch (ArithmeticException e){

                    // A frame of width 0 makes the integer division throw, and the bar falls back
                    // to empty.
                    seekBar.setProgress(0);
                }
            }

    }

    public void setStarPoint(final float point) {


        AppUtils.INSTANCE.logcat_print("set star point:",point);
        this.starPoint = point;

        // Posting to the last star delays pointStar until the views can report their real
        // positions. With no stars, the get call throws IndexOutOfBoundsException.
        starViews.get(starViews.size()-1).post(new Runnable() {
            @Override
            public void run() {
                pointStar(point);
            }
        });

    }
}
