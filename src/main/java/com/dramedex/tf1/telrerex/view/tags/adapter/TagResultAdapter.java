/*
 * Shows tag search results as course rows, each with its own nested horizontal Midazo list that
 * loads on demand. onCreateViewHolder chooses between an empty-row layout and a course-row layout.
 * bind fills in the course details and expands or collapses the nested list according to the
 * item's selected flag. Tapping the remaining-times area hands control to MidazoLoadClickListener,
 * which uses searchCondition and viewModel to fetch the list and then calls notifyDataSetChanged,
 * so bind redraws the row.
 */
package com.dramedex.tf1.telrerex.view.tags.adapter;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.model.SelectableItem;
import app.midazo.adapter.MidazoListAdapter;
import app.util.AppUtils;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.tag.TagResult;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

import java.util.ArrayList;

public class TagResultAdapter extends ItemListAdapter {
    StaticDataHelper staticDataHelper;
    CommonViewModel viewModel;
    LifecycleOwner lifecycleOwner;
    /**
     * Shared by every row. MidazoLoadClickListener overwrites its golfSeq on each expanding click
     * and passes it, with viewModel, to Midazo.requestMidazo.
     */
    SearchCondition searchCondition;
    /**
     * Set to the last row that MidazoLoadClickListener expanded. Collapsing a row does not clear
     * it.
     */
    SelectableItem selectedItem;

    public TagResultAdapter(SearchCondition searchCondition, CommonViewModel viewModel, LifecycleOwner lifecycleOwner){
        super();
        // Stable ids are turned off. Setting this in the constructor, before any observer
        // registers, avoids the exception RecyclerView throws once observers exist.
        setHasStableIds(false);
        this.staticDataHelper = StaticDataHelper.getInstance();
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.searchCondition = searchCondition;
    }

    public enum VIEW_TYPE{
        EMPTY(1);
        private int value;
        VIEW_TYPE(int value){
            this.value = value;
        }
        public int getValue(){
            return this.value;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Only a viewType equal to EMPTY's value 1 gets the plain empty row. Any other value, such
        // as 0, inflates a course row bound by TagResultViewHolder.
        if(viewType == VIEW_TYPE.EMPTY.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_empty, parent, false);
            viewHolder = new ItemListAdapter.ItemViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_golfinfo_midazo, parent, false);
            viewHolder = new TagResultAdapter.TagResultViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Both holder types bind the SelectableItem at this position. TagResultViewHolder.bind
        // casts its content to TagResult.
        holder.bind(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    /**
     * A holder is reused for different rows, so bind() sets each visibility in both of its
     * branches.
     */
    public class TagResultViewHolder extends BaseViewHolder{
        View itemWrapper;
        ViewGroup timeRestWrapper;
        View midazoAllOpenWrapper;

        TextView nameText;
        TextView addressText;
        TextView distanceText;
        TextView ratingText;
        TextView priceText;
        TextView timeRestText;
        TextView eventText;
        TextView prepayText;

        ListAdapterManager listAdapterManager;
        /**
         * Created in the field initializer, before the constructor body assigns
         * listAdapterManager. This works because the listener reads that field only when clicked.
         */
        View.OnClickListener loadClickListener = new MidazoLoadClickListener(this, TagResultAdapter.this);

        public TagResultViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(ViewIds.gf_name);
            addressText = itemView.findViewById(ViewIds.gf_address);
            distanceText = itemView.findViewById(ViewIds.gf_distance);
            ratingText = itemView.findViewById(ViewIds.gf_rating);
            priceText = itemView.findViewById(ViewIds.gf_price);

            eventText = itemView.findViewById(ViewIds.gf_event);
            prepayText = itemView.findViewById(ViewIds.gf_prepay);

            timeRestText = itemView.findViewById(ViewIds.gf_time_rest);
            timeRestWrapper = itemView.findViewById(ViewIds.gf_time_rest_wrapper);

            itemWrapper = itemView.findViewById(ViewIds.gf_item_wrapper);
            midazoAllOpenWrapper = itemView.findViewById(ViewIds.midazo_all_open_wrapper);
            // Each row gets its own horizontal MidazoListAdapter. Clicks on its items go to the
            // outer adapter's clickListener, the same listener set on itemWrapper.
            listAdapterManager = new ListAdapterManager.Builder()
                    .recyclerView(itemView.findViewById(ViewIds.recyclerView))
                    .linearLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayout.HORIZONTAL, false) )
                    .adapter(new MidazoListAdapter())
                    .setClickListener(TagResultAdapter.this.clickListener)
                    .build();
        }

        @Override
        public void bind(SelectableItem item) {
            TagResult tagResult = (TagResult)item.getContent();
            GolfInfo golfInfo = tagResult.getGolfInfo();

            // Without GolfInfo, nothing in the row is set or reset, and only the nested-list step
            // at the end runs.
            if(golfInfo!=null) {
                nameText.setText(String.valueOf(golfInfo.getNameInformal()));
                addressText.setText(String.format("%s", golfInfo.getAddressShort()));
                ratingText.setText(tagResult.getAvgStarScore());
                priceText.setText(String.valueOf(tagResult.getGreenFeeString()));
                // For example, a count of 3 gives "잔여 3팀".
                timeRestText.setText(String.format("잔여 %s팀", tagResult.getTimeCnt()));
                distanceText.setText(tagResult.getTotalDistanceString());

                timeRestWrapper.setTag(item);
                timeRestWrapper.setOnClickListener(loadClickListener);

                // The selected flag, which MidazoLoadClickListener sets before redrawing, decides
                // whether the nested list is shown. A deselected row also gets an empty list,
                // which drops its old items.
                if (item.isSelected()) {
                    AppUtils.INSTANCE.setSelectWithChild(timeRestWrapper, true);
                    listAdapterManager.getRecycleView().setVisibility(View.VISIBLE);
                } else {
                    AppUtils.INSTANCE.setSelectWithChild(timeRestWrapper, false);
                    listAdapterManager.setArrayList(new ArrayList<>());
                    listAdapterManager.getAdapter().notifyDataSetChanged();
                    listAdapterManager.getRecycleView().setVisibility(View.GONE);
                }

                // The event label shows only when getIsEvent() returns 0. The prepayment label
                // below follows the same rule with getIsPrepayment().
                if(tagResult.getIsEvent()==0){
                    eventText.setVisibility(View.VISIBLE);
                }else{
                    eventText.setVisibility(View.GONE);
                }
                if(tagResult.getIsPrepayment()==0){
                    prepayText.setVisibility(View.VISIBLE);
                }else{
                    prepayText.setVisibility(View.GONE);
                }

                // Tagging the wrapper with GolfInfo gives the shared clickListener the course when
                // the row body is tapped.
                itemWrapper.setTag(golfInfo);
                itemWrapper.setOnClickListener(TagResultAdapter.this.clickListener);

                if(golfInfo.isMidazoAllOpen()){
                    midazoAllOpenWrapper.setVisibility(View.VISIBLE);
                }else {
                    midazoAllOpenWrapper.setVisibility(View.GONE);
                }
            }

            // Runs after the selection block, so a row with a loaded list gets that list back even
            // when deselected, while its list view stays hidden.
            if(tagResult.getMidazoList()!=null){
                listAdapterManager.setArrayList(tagResult.getMidazoList());
            }

        }
    }

}
