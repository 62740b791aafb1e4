/*
 * Shows a list of SelectableItem rows that each wrap an Earlybird offer, and each course row has
 * its own nested horizontal list of Midazo items. onCreateViewHolder chooses the row_empty layout
 * for view type 1 and the course layout for any other type. TextViewHolder.bind fills the row from
 * the Earlybird and its GolfInfo, and shows or clears the nested list according to the item's
 * selected flag. Tapping the remaining-teams area calls requestSpecialTeetimes, which fetches
 * through SpecialDataSource, stores the result on the Earlybird and calls notifyDataSetChanged so
 * that bind runs again and shows it.
 */
package com.dramedex.tf1.telrerex.view.special.adapter;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.midazo.adapter.MidazoListAdapter;
import app.util.AppUtils;
import app.common.model.SelectableItem;

import com.telrerex.base.Response;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.NetworkManager;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.view.custom.base.BaseActivity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramedex.tf1.telrerex.data.model.Earlybird;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;
import com.dramedex.tf1.telrerex.view.special.SpecialDataSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rows of earlybird offers. Each course row can expand a horizontal midazo list, which is fetched
 * when the row is opened and cached on the Earlybird.
 */
public class SpecialAdapter extends ItemListAdapter {
    /**
     * Only one view type is named: onCreateViewHolder compares the incoming viewType with EMPTY's
     * value 1 and treats every other number as a course row.
     */
    public enum VIEW_TYPE {
        EMPTY(1);

        private int value;

        VIEW_TYPE(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    StaticDataHelper staticDataHelper;
    /**
     * Set by wrapperClickListener to the last row whose nested list was opened.
     */
    SelectableItem selectedItem;

    public SpecialAdapter() {
        super();
        setHasStableIds(false);
        staticDataHelper = StaticDataHelper.getInstance();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Both holder types are bound the same way, each receiving the SelectableItem at that
        // position.
        viewHolder.bind(getItem(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder viewHolder;
        // For example, viewType 1 inflates row_empty into an ItemViewHolder, while 0 or 2 would
        // inflate row_golfinfo_midazo into a TextViewHolder.
        if(viewType == VIEW_TYPE.EMPTY.getValue()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.row_empty, viewGroup, false);
            viewHolder = new ItemViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.row_golfinfo_midazo, viewGroup, false);
            viewHolder = new TextViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever rows above it are inserted or
        // removed.
        return position;
    }

    /**
     * Holds one course row's views plus its own nested RecyclerView and data source, which are
     * created once in the constructor and reused across binds.
     */
    public class TextViewHolder extends BaseViewHolder {
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        TextView ratingView;
        TextView priceView;
        TextView eventView;
        TextView prepayView;
        TextView timeRestView;

        ViewGroup timeRestWrapper;
        View itemWrapper;

        View discountRateWrapper;
        TextView discountRateView;
        View midazoAllOpenWrapper;

        ListAdapterManager midazoRecycler;
        SpecialDataSource midazoRepository;


        public TextViewHolder(View view) {
            super(view);
            nameView = view.findViewById(ViewIds.gf_name);
            addressView = view.findViewById(ViewIds.gf_address);
            distanceView = view.findViewById(ViewIds.gf_distance);
            ratingView = view.findViewById(ViewIds.gf_rating);
            priceView = view.findViewById(ViewIds.gf_price);
            eventView = view.findViewById(ViewIds.gf_event);
            prepayView = view.findViewById(ViewIds.gf_prepay);
            timeRestView = view.findViewById(ViewIds.gf_time_rest);
            timeRestWrapper = view.findViewById(ViewIds.gf_time_rest_wrapper);
            itemWrapper = view.findViewById(ViewIds.gf_item_wrapper);

            discountRateWrapper = view.findViewById(ViewIds.discount_rate_wrapper);
            discountRateView = view.findViewById(ViewIds.discount_rate);

            midazoAllOpenWrapper = view.findViewById(ViewIds.midazo_all_open_wrapper);

            // Each holder gets its own SpecialDataSource built from the row view's context.
            midazoRepository = new SpecialDataSource(view.getContext());

            RecyclerView recyclerView = view.findViewById(ViewIds.recyclerView);
            // Midazo clicks go to the same clickListener the outer rows use.
            midazoRecycler = new ListAdapterManager.Builder()
                    .recyclerView(recyclerView)
                    .linearLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false))
                    .adapter(new MidazoListAdapter())
                    .setClickListener(clickListener)
                    .build();
            midazoRecycler.getRecycleView().scrollToPosition(0);
        }

        // Collapses the midazo list when open, otherwise selects the item and loads its teetimes
        View.OnClickListener wrapperClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the SelectableItem that bind stored on timeRestWrapper, so the tap
                // acts on the row currently bound to this holder.
                SelectableItem selectableItem = (SelectableItem) v.getTag();
                // The nested list's visibility decides whether this tap closes or opens the row.
                if(midazoRecycler.getRecycleView().getVisibility() == View.VISIBLE) {
                    selectableItem.setSelected(false);
                    // Rebinding every row sends this one into bind's unselected branch, which
                    // empties and hides the nested list.
                    notifyDataSetChanged();
                }
                else {
                    Earlybird earlybird = (Earlybird) selectableItem.getContent();
                    // Rows with a timeCnt of 0 or less ignore the tap and are never selected.
                    if(earlybird.getTimeCnt() < 1) {
                        return;
                    }
                    // The flag is set before the request, but the list only becomes visible when
                    // notifyDataSetChanged in the response handler rebinds the row.
                    selectableItem.setSelected(true);
                    selectedItem = selectableItem;
                    SearchCondition searchCond = new SearchCondition();
                    searchCond.golfSeq = earlybird.getGolfInfoSeq();
                    requestSpecialTeetimes(earlybird);
                }
            }
        };

        /**
         * The emitted value o is ignored, so the request depends only on the Earlybird's golf info
         * seq and book date.
         */
        private Observable loadSpecialTeetimes(Earlybird earlybird, Object o) {
            return midazoRepository.getSpecialbooktimeListObservable(earlybird.getGolfInfoSeq(),
                    earlybird.getBookDate());
        }

        @Override
        public void bind(SelectableItem selectableItem) {
            // The content is cast to Earlybird without a check, so every row bound here has to
            // carry one or the cast throws.
            Earlybird earlybird = (Earlybird) selectableItem.getContent();
            GolfInfo golfInfo = earlybird.getGolfInfo();
            // Without a GolfInfo only the cached midazo list below is applied, and the texts,
            // visibilities and listeners stay as this holder last set them.
            if(golfInfo != null) {
                discountRateWrapper.setVisibility(View.VISIBLE);
                // For example, a discount rate of 30 is shown as "30%".
                discountRateView.setText(String.format("%s", earlybird.getDiscountRate()) + "%");

                nameView.setText(String.valueOf(golfInfo.getNameInformal()));

                addressView.setText(String.format("%s", golfInfo.getAddressShort()));

                ratingView.setText(earlybird.getAvgStarScore());
                AppUtils commonUtil = AppUtils.INSTANCE;
                priceView.setText(commonUtil.numberWithComma(earlybird.getDatelow()) + "~");
                // Shows the same timeCnt that decides whether the row can be opened.
                timeRestView.setText(String.format("잔여 %s팀", earlybird.getTimeCnt()));
                distanceView.setText(earlybird.getTotalDistanceString());

                // The tag lets the shared wrapperClickListener find out which item was tapped.
                timeRestWrapper.setTag(selectableItem);
                timeRestWrapper.setOnClickListener(wrapperClickListener);
                // A selected row only turns its list visible and does not reload it; the items
                // come from the cached list applied at the end of bind.
                if (selectableItem.isSelected()) {
                    commonUtil.setSelectWithChild(timeRestWrapper, true);
                    midazoRecycler.getRecycleView().setVisibility(View.VISIBLE);
                } else {
                    commonUtil.setSelectWithChild(timeRestWrapper, false);
                    // An unselected row gets an empty list first, so a recycled holder does not
                    // show another course's midazos.
                    midazoRecycler.setArrayList(new ArrayList<SelectableItem>());
                    midazoRecycler.getAdapter().notifyDataSetChanged();
                    midazoRecycler.getRecycleView().setVisibility(View.GONE);
                }

                // A flag value of 0 shows the event label and any other value hides it; the prepay
                // label below follows the same rule.
                if(earlybird.getIsEvent() == 0) {
                    eventView.setVisibility(View.VISIBLE);
                }
                else {
                    eventView.setVisibility(View.GONE);
                }
                if(earlybird.getIsPrepayment() == 0) {
                    prepayView.setVisibility(View.VISIBLE);
                }
                else {
                    prepayView.setVisibility(View.GONE);
                }

                // Tapping the rest of the row passes the GolfInfo, not the SelectableItem, to the
                // shared clickListener.
                itemWrapper.setTag(golfInfo);
                itemWrapper.setOnClickListener(clickListener);

                if(golfInfo.isMidazoAllOpen()) {
                    midazoAllOpenWrapper.setVisibility(View.VISIBLE);
                }
                else {
                    midazoAllOpenWrapper.setVisibility(View.GONE);
                }
            }
            // This runs for selected and unselected rows alike, after the clearing above, so a
            // hidden list still holds the cache; a null cache leaves whatever the branch above
            // set.
            ArrayList<SelectableItem> selectableItemList = earlybird.getMidazoList();
            if(selectableItemList != null) {
                midazoRecycler.setArrayList(selectableItemList);
            }
        }

        /**
         * Fetches the midazo list for one Earlybird and installs it in this holder's nested list
         * and on the Earlybird.
         */
        public void requestSpecialTeetimes(Earlybird earlybird) {
            midazoRepository.emit(
                o -> loadSpecialTeetimes(earlybird, o),
                new Consumer<Response>() {
                    @Override
                    public void accept(Response responseObject) throws Exception {
                        // On error, takeAction receives the nested list's context cast to
                        // BaseActivity, plus a callback that runs this whole request again.
                        if (responseObject.isError()) {
                            ErrorCodes.takeAction((BaseActivity)midazoRecycler.getRecycleView().getContext(), responseObject.error, new Consumer<JsonObject>() {
                                @Override
                                public void accept(JsonObject s) throws Exception {
                                    requestSpecialTeetimes(earlybird);
                                }
                            });
                        } else {
                            Type type = new TypeToken<List<Midazo>>(){}.getType();
                            // The response data is cast to JsonObject, and the extracted list is
                            // cast to ArrayList of Midazo.
                            ArrayList<Midazo> midazoList = (ArrayList<Midazo>) NetworkManager.getInstance().extractListFromJson((JsonObject)responseObject.data, type);
                            Midazo.setLowPrice(midazoList);
                            ArrayList<SelectableItem> selectableItems = SelectableItem.create(midazoList, true, false);
                            midazoRecycler.setArrayList(selectableItems);
                            midazoRecycler.getRecycleView().scrollToPosition(0);
                            // Storing the list on the Earlybird lets bind restore it when the row
                            // is rebound or the holder is recycled.
                            earlybird.setMidazoList(selectableItems);

                            // One log event is sent per midazo with its seq. An empty result
                            // sends none.
                            if(!midazoList.isEmpty()) {
                                Iterator iter = midazoList.iterator();
                                while (iter.hasNext()) {
                                    Midazo midazo = (Midazo) iter.next();
                                    LogHelper.getInstance().setLog(LogHelper.EventName.benefit_teelist_show.getSpan(),
                                            "teeSeq", ""+midazo.seq);
                                }
                            }
                            // Rebinds every row so this one, already marked selected, makes its
                            // nested list visible.
                            notifyDataSetChanged();
                        }
                    }
                });
        }
    }
}
