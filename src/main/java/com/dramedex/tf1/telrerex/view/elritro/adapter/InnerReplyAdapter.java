/*
 * Renders the rows of a review list in two layouts: a radar chart that summarises five star-grade
 * scores of a GolfInfoView, and a review row with the author's picture, name, date, average star
 * score and comma-separated tags shown as a wrapping tag list. onCreateViewHolder picks the holder
 * by view type. onBindViewHolder hands the row's SelectableItem to that holder's bind, which casts
 * the item's content to the type its layout expects. Chart styling is applied once, when each
 * holder is constructed, while chart data is rebuilt on every bind.
 */
package com.dramedex.tf1.telrerex.view.elritro.adapter;

import app.resources.LayoutIds;
import app.resources.ColorRes;
import app.resources.FontRes;
import app.resources.ViewIds;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageHelper;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telrerex.helper.ListAdapterManager;
import com.dramedex.tf1.telrerex.data.model.elritro.GolfInfoView;
import com.dramedex.tf1.telrerex.data.model.elritro.OldReview;
import com.dramedex.tf1.telrerex.data.model.elritro.OldStarGrade;
import com.dramedex.tf1.telrerex.data.model.tag.Tag;
import com.dramedex.tf1.telrerex.view.custom.ChartMarkerView;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;
import com.dramedex.tf1.telrerex.view.custom.VXStarRangeBar;

import app.common.model.SelectableItem;
import app.banner.MainTagAdapter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;

public class InnerReplyAdapter extends ItemListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this generic overload; the cast holds because onCreateViewHolder only
        // ever returns a RadarViewHolder or a ReviewViewHolder, and both extend BaseViewHolder.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Passes the item to the holder's own bind, so every layout-specific cast and formatting
        // step lives in the holder classes.
        holder.bind(getItem(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // Compares against ElriTroInfoAdapter's STAR_GRADE value, the same value
        // ReplyDetailActivity uses when it adds the radar row. Every other view type gets a review
        // row.
        if (viewType == ElriTroInfoAdapter.VIEW_TYPE.STAR_GRADE.value) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_elritro_stargrade, parent, false);
            viewHolder = new RadarViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.inner_elritro_reply, parent, false);
            viewHolder = new ReviewViewHolder(view);
        }

        return viewHolder;
    }

    public enum VIEW_TYPE {
        STAR_GRADE(3),
        REPLY_LIST(4)
        ;

        private int value;

        VIEW_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Holds one radar chart, whose axes, web, marker and legend are configured once in the
     * constructor, plus a text view for the review count; bind only swaps in the five grade values
     * and the count.
     */
    public class RadarViewHolder extends BaseViewHolder {
        RadarChart radarChart;
        TextView replyCount;
        Typeface typeface;

        public RadarViewHolder(View itemView) {
            super(itemView);

            radarChart = itemView.findViewById(ViewIds.radar_chart);
            replyCount = itemView.findViewById(ViewIds.reply_count);
            // The same typeface object is reused for the x-axis, y-axis, legend and data values,
            // so it must be loaded before initChart runs.
            typeface = ResourcesCompat.getFont(itemView.getContext(), FontRes.kakao_regular);

            initChart();
        }

        @Override
        public void bind(SelectableItem item) {
            // The item's content must be a GolfInfoView, as ReplyDetailActivity.setRadarChart
            // supplies; any other content type fails here with ClassCastException.
            GolfInfoView golfInfo = (GolfInfoView) item.getContent();
            OldStarGrade starGrade = golfInfo.getOldStarGrade();
            // requireNonNull turns a missing star grade into an immediate NullPointerException;
            // ReplyDetailActivity only adds this row when the grade is non-null.
            setData(Objects.requireNonNull(starGrade));
            replyCount.setText(String.valueOf(golfInfo.getOldReviewCnt()));
        }

        public void initChart() {
            // The animation is started while the holder is being constructed, with a 1400 ms
            // duration and quad ease-in-out on both axes.
            radarChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

            radarChart.setTouchEnabled(false);

            XAxis xAxis = radarChart.getXAxis();
            xAxis.setTypeface(typeface);
            xAxis.setTextSize(15f);
            xAxis.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorRes.default_gray_363636));
            xAxis.setValueFormatter(new ValueFormatter() {
                // The label array has five entries, one per grade in the order setData fills its
                // values, so the entry at index i is drawn with label i.
                private String[] mActivities = new String[]{"\uc794\ub514", "\uacbd\uce58", "\uc74c\uc2dd", "\uc2dc\uc124", "\uce90\ub514"};

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The cast to int happens before the modulo, so a value of 6.0 becomes 6 % 5 =
                    // 1 and wraps to the second label instead of indexing past the array.
                    return mActivities[(int) value % mActivities.length];
                }
            });

            YAxis yAxis = radarChart.getYAxis();
            yAxis.setTypeface(typeface);
            // Five forced labels over the fixed 0 to 5 range put the web rings at 0, 1.25, 2.5,
            // 3.75 and 5; the labels themselves are hidden below.
            yAxis.setLabelCount(5, true);
            // Fixing the range keeps the chart scaled to 0..5 whatever the data is, so a course
            // graded 2 on every axis draws a small polygon rather than one that fills the web.
            yAxis.setAxisMinimum(0f);
            yAxis.setAxisMaximum(5f);
            yAxis.setDrawLabels(false);

            radarChart.setBackgroundColor(Color.WHITE);
            radarChart.getDescription().setEnabled(false);

            radarChart.setWebLineWidth(3f);
            radarChart.setWebColor(ContextCompat.getColor(itemView.getContext(), ColorRes.default_gray));
            radarChart.setWebLineWidthInner(3f);
            radarChart.setWebColorInner(ContextCompat.getColor(itemView.getContext(), ColorRes.default_gray));
            radarChart.setWebAlpha(100);

            // setChartView lets the marker measure itself against this chart's bounds when it is
            // drawn.
            MarkerView marker = new ChartMarkerView (itemView.getContext(), LayoutIds.radar_markerview);
            marker.setChartView(radarChart);
            radarChart.setMarker(marker);


            // The legend is switched off at the end of this block, so these settings apply only if
            // it is enabled again.
            Legend l = radarChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setTypeface(typeface);
            l.setXEntrySpace(40f);
            l.setYEntrySpace(40f);
            l.setTextColor(Color.WHITE);
            l.setEnabled(false);
        }

        /**
         * Builds a new RadarData from the grade on each call rather than updating existing
         * entries, then invalidates the chart so it redraws.
         */
        public void setData(OldStarGrade starGrade) {

            ArrayList<RadarEntry> entries = new ArrayList<>();

            // The string form of each grade must parse as an int; a value such as "4.5" would
            // throw NumberFormatException out of bind. The order green, scene, food, facility,
            // caddie fixes which axis label each score gets.
            int[] values = new int[5];
            values[0] = Integer.parseInt(String.valueOf(starGrade.getGreen()));
            values[1] = Integer.parseInt(String.valueOf(starGrade.getScene()));
            values[2] = Integer.parseInt(String.valueOf(starGrade.getFood()));
            values[3] = Integer.parseInt(String.valueOf(starGrade.getFacility()));
            values[4] = Integer.parseInt(String.valueOf(starGrade.getCaddie()));

            for (int x = 0; x< values.length; x++) {
                entries.add(new RadarEntry(values[x]));
            }

            // The data set label is only shown by the legend, which initChart disables.
            RadarDataSet set1 = new RadarDataSet(entries, "Last Week");
            set1.setColor(Color.parseColor("#ffeb66"));
            set1.setFillColor(Color.parseColor("#ffee80"));
            set1.setDrawFilled(true);
            set1.setFillAlpha(180);
            set1.setLineWidth(2f);
            set1.setDrawHighlightCircleEnabled(true);
            set1.setDrawHighlightIndicators(false);

            ArrayList<IRadarDataSet> sets = new ArrayList<>();
            sets.add(set1);

            RadarData data = new RadarData(sets);
            data.setValueTypeface(typeface);
            data.setValueTextSize(4f);
            // The value text settings are kept, but values are not drawn, so only the filled
            // polygon appears.
            data.setDrawValues(false);
            data.setValueTextColor(ContextCompat.getColor(itemView.getContext(), ColorRes.default_gray_363636));

            radarChart.setData(data);
            radarChart.invalidate();
        }
    }

    /**
     * Review row: binds an OldReview's avatar, nickname, date and average score, and turns its
     * comma-separated tag string into a nested tag list whose adapter is created once per holder.
     */
    public class ReviewViewHolder extends BaseViewHolder {

        ListAdapterManager hashTagList;
        ImageView userImage;
        TextView userName;
        TextView regDate;
        VXStarRangeBar starRange;

        public ReviewViewHolder(View itemView) {
            super(itemView);

            userImage = itemView.findViewById(ViewIds.user_image);
            userName = itemView.findViewById(ViewIds.user_name);
            regDate = itemView.findViewById(ViewIds.reg_date);
            starRange = itemView.findViewById(ViewIds.star_range);

            // A row-direction flexbox manager lets the tags wrap onto new lines from the start
            // edge instead of running along one line.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(itemView.getContext());
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);

            hashTagList = new ListAdapterManager.Builder().recyclerView(itemView.findViewById(ViewIds.hash_tags))
                    .linearLayoutManager(manager)
                    .adapter(new MainTagAdapter())
                    .buildIn();
        }

        @Override
        public void bind(SelectableItem item) {
            // The content must be an OldReview; ReplyDetailActivity fills the list with objects
            // that Gson builds as OldReview.
            OldReview review = (OldReview) item.getContent();

            ImageHelper.drawImage(userImage, review.getUserImgUrl());
            userName.setText(review.getUserNickName());
            regDate.setText(review.getReviewDate());
            // The score goes through its string form, so an average of 4.5 becomes 4.5f; a string
            // that is not numeric throws NumberFormatException.
            starRange.setStarPoint(Float.parseFloat(String.valueOf(review.getAvgStarScore())));

            // StringTokenizer skips empty tokens and does not trim, so "a,,b" gives two tags and
            // "a, b" gives "a" and " b"; an empty string gives no tags, and a null tag string
            // throws NullPointerException.
            StringTokenizer ne = new StringTokenizer(review.getReviewTagName(), ",");
            ArrayList<Tag> tagList = new ArrayList<>();

            while(ne.hasMoreTokens()) {
                Tag tag = new Tag();
                tag.setTagName(String.format("%s", ne.nextToken()));
                tagList.add(tag);
            }

            // The tag list is replaced on every bind and the nested adapter is refreshed, because
            // a recycled holder would otherwise keep the previous review's tags.
            hashTagList.setArrayList(SelectableItem.create(tagList, true, false));
            hashTagList.getAdapter().notifyDataSetChanged();
        }
    }
}
