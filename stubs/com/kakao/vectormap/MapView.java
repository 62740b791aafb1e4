// Stand-in for the Kakao vector map SDK (com.kakao.vectormap). The map renderer is not rebuilt: this is a plain
// view (a solid fill with a word) that, once started, makes one KakaoMap (camera and labels kept in memory), hands it
// to the ready callback on the main thread, and tells the lifecycle callback of resume, pause and destroy (destroy
// when the view leaves its window). The labels shown are laid out as tappable images by their positions relative to
// one another, scaled to fit clear of the edges (no tiles, no camera projection); a tap tells the label listener.
package com.kakao.vectormap;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.vectormap.label.Label;
import com.kakao.vectormap.label.LabelStyle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private MapLifeCycleCallback lifeCycleCallback;
    private KakaoMap kakaoMap;
    private final List<ImageView> labelViews = new ArrayList<>();

    public MapView(Context context) {
        super(context);
        placeholder();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder();
    }

    private void placeholder() {
        setBackgroundColor(Color.rgb(0xE9, 0xEE, 0xE4));
        TextView word = new TextView(getContext());
        word.setText("Kakao Map");
        word.setTextColor(Color.GRAY);
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void start(MapLifeCycleCallback lifeCycleCallback, KakaoMapReadyCallback readyCallback) {
        this.lifeCycleCallback = lifeCycleCallback;
        kakaoMap = new KakaoMap();
        kakaoMap.getLabelManager().setOnLabelsChanged(() -> post(this::showLabels));
        post(() -> {
            try {
                readyCallback.onMapReady(kakaoMap);
            } catch (Exception e) {
                if (lifeCycleCallback != null) lifeCycleCallback.onMapError(e);
            }
        });
    }

    /** One image per shown label (higher rank on top), its bottom centre at its place. */
    private void showLabels() {
        for (ImageView v : labelViews) removeView(v);
        labelViews.clear();
        if (kakaoMap == null || getWidth() == 0) return;
        List<Label> shown = new ArrayList<>();
        for (Label l : kakaoMap.getLabelManager().getLayer().getAllLabels()) if (l.isShow()) shown.add(l);
        for (Label l : kakaoMap.getLabelManager().getLodLayer().getAllLabels()) if (l.isShow()) shown.add(l);
        shown.sort(Comparator.comparingLong(Label::getRank));
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (Label l : shown) {
            minLat = Math.min(minLat, l.getPosition().getLatitude());
            maxLat = Math.max(maxLat, l.getPosition().getLatitude());
            minLng = Math.min(minLng, l.getPosition().getLongitude());
            maxLng = Math.max(maxLng, l.getPosition().getLongitude());
        }
        float dp = getResources().getDisplayMetrics().density;
        int left = (int) (70 * dp), top = (int) (160 * dp), width = getWidth() - 2 * left, height = getHeight() - top - (int) (60 * dp);
        for (Label label : shown) {
            ImageView v = new ImageView(getContext());
            LabelStyle style = label.getStyles() == null || label.getStyles().getStyles().isEmpty() ? null : label.getStyles().getStyles().get(0);
            if (style != null && style.getIconBitmap() != null) v.setImageBitmap(style.getIconBitmap());
            else if (style != null && style.getIconResId() != 0) v.setImageResource(style.getIconResId());
            v.setTag(label);
            v.setOnClickListener(view -> kakaoMap.labelClicked(label));
            v.measure(0, 0);
            double x = maxLng > minLng ? (label.getPosition().getLongitude() - minLng) / (maxLng - minLng) : 0.5;
            double y = maxLat > minLat ? (maxLat - label.getPosition().getLatitude()) / (maxLat - minLat) : 0.5;
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = left + (int) (x * width) - v.getMeasuredWidth() / 2;
            lp.topMargin = top + (int) (y * height) - v.getMeasuredHeight();
            addView(v, lp);
            // placed at once too: a map inside a Compose AndroidView of unchanged size gets no new layout pass
            v.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + v.getMeasuredWidth(), lp.topMargin + v.getMeasuredHeight());
            labelViews.add(v);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::showLabels);
    }

    public void resume() {
        if (lifeCycleCallback != null) lifeCycleCallback.onMapResumed();
    }

    public void pause() {
        if (lifeCycleCallback != null) lifeCycleCallback.onMapPaused();
    }

    public void finish() {
        if (lifeCycleCallback != null) {
            MapLifeCycleCallback callback = lifeCycleCallback;
            lifeCycleCallback = null;
            callback.onMapDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        finish();
    }
}
