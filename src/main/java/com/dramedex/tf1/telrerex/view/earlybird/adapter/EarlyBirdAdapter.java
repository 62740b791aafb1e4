/*
 * Shows early-bird golf offers in a RecyclerView, one row per SelectableItem that wraps an
 * Earlybird, with a rarely used empty-row type. Each row shows the discount, the starting price, a
 * countdown to the booking close, a sold-out overlay and the course details. Tapping the
 * remaining-count area expands or collapses a nested horizontal list of tee times. The tee times
 * are fetched through the row's own EarlyBirdApi and cached on the Earlybird. Expansion lives in
 * the item's selected flag, and every change redraws the whole outer list through
 * notifyDataSetChanged so that bind re-reads that flag.
 */
package com.dramedex.tf1.telrerex.view.earlybird.adapter;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.common.model.SelectableItem;

import app.midazo.adapter.MidazoListAdapter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.Earlybird;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.NetworkManager;
import com.dramedex.tf1.telrerex.view.custom.VXTimeCountView;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EarlyBirdAdapter extends ItemListAdapter {

    StaticDataHelper dataHelper;

    public EarlyBirdAdapter() {
        // Ids here are adapter positions (see getItemId), so an id belongs to a slot rather
        // than to an offer.
        setHasStableIds(false);
        dataHelper = StaticDataHelper.getInstance();
    }


    /**
     * Set to the item that itemClickListener most recently expanded.
     */
    SelectableItem selectedItem;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Framework entry point; every holder this adapter creates is a BaseViewHolder, so the
        // cast holds.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        // The holder gets the whole SelectableItem, so it can read both the content and the
        // selected flag.
        viewHolder.bind(getItem(position));
    }


    public enum VIEW_TYPE {
        /**
         * Its value 1 is what onCreateViewHolder compares the incoming view type against.
         */
        EMPTY(1);

        private int value;

        private VIEW_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        View view;

        // Only a view type equal to 1 gets the empty-row layout; every other value gets an offer
        // row backed by a TextViewHolder.
        if (viewType == VIEW_TYPE.EMPTY.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_empty, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_ealrybird_item, parent, false);
            viewHolder = new TextViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each holder owns its own nested tee-time list and its own API object, so expanding one row
     * never touches another row's list.
     */
    public class TextViewHolder extends BaseViewHolder {

        TextView nameText, addressText, timeRestText, distanceText, ratingText, prepayText, priceText, eventText, discountRateText;
        ViewGroup timeRestWrapper;
        View itemWrapper;
        EarlyBirdApi headerView;
        ListAdapterManager midazoAdapter;
        VXTimeCountView timer;
        View soldOutView;

        public TextViewHolder(View view) {
            super(view);

            nameText = (TextView) view.findViewById(ViewIds.gf_name);
            addressText = (TextView) view.findViewById(ViewIds.gf_address);
            distanceText = (TextView) view.findViewById(ViewIds.gf_distance);
            ratingText = (TextView) view.findViewById(ViewIds.gf_rating);
            priceText = (TextView) view.findViewById(ViewIds.gf_price);
            eventText = (TextView) view.findViewById(ViewIds.gf_event);
            prepayText = (TextView) view.findViewById(ViewIds.gf_prepay);
            timeRestText = (TextView) view.findViewById(ViewIds.gf_time_rest);
            timeRestWrapper = (ViewGroup) view.findViewById(ViewIds.gf_time_rest_wrapper);
            itemWrapper = view.findViewById(ViewIds.gf_item_wrapper);
            discountRateText = (TextView) view.findViewById(ViewIds.discount_rate);
            timer = (VXTimeCountView) view.findViewById(ViewIds.timer);
            soldOutView = view.findViewById(ViewIds.sold_out);

            // Built with the row's context and used only for this row's tee-time requests.
            headerView = new EarlyBirdApi(view.getContext());

            // The nested list scrolls horizontally and passes the adapter's clickListener on to
            // the tee-time rows.
            midazoAdapter = new ListAdapterManager.Builder()
                    .recyclerView((RecyclerView) view.findViewById(ViewIds.recyclerView))
                    .linearLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false))
                    .adapter(new MidazoListAdapter())
                    .setClickListener(clickListener)
                    .build();

            // Starts with an empty list so the nested adapter has data before the first bind or
            // load.
            midazoAdapter.setArrayList(new ArrayList<>());
        }

        @Override
        public void bind(SelectableItem selectableItem) {
            // The content must be an Earlybird, or this cast throws ClassCastException.
            Earlybird earlybird = (Earlybird) selectableItem.getContent();
            GolfInfo golfInfo = earlybird.getGolfInfo();

            // A discount rate of 30 shows as "30%".
            discountRateText.setText(String.format("%s", earlybird.getDiscountRate()) + "%");
            // The low price gets a trailing "~" to mark it as a starting price.
            priceText.setText(AppUtils.INSTANCE.numberWithComma(earlybird.getDatelow()) + "~");
            setTimer(earlybird);
            // A remaining count of 0 shows the overlay, and tapping it shows a short toast. The
            // else branch hides it again so that a recycled holder does not keep an earlier
            // offer's overlay.
            if(earlybird.getTimeCnt() == 0)
            {
                soldOutView.setVisibility(View.VISIBLE);
                soldOutView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        AppUtils.INSTANCE.showToast(soldOutView.getContext(),"판매가 완료된 상품입니다.",Toast.LENGTH_SHORT);
                    }
                });
            }
            else
            {
                soldOutView.setVisibility(View.GONE);
            }
            // Name, address, rating, remaining count, expansion state and both click handlers are
            // set only when the offer carries golf info.
            if (golfInfo != null) {

                nameText.setText(String.valueOf(golfInfo.getNameInformal()));
                addressText.setText(String.format("%s", golfInfo.getAddressShort()));

                ratingText.setText(earlybird.getAvgStarScore());
                timeRestText.setText(String.format("잔여 %s팀", earlybird.getTimeCnt()));
                distanceText.setText(earlybird.getTotalDistanceString());

                // The tag carries the item to itemClickListener, which reads it back from the
                // clicked view.
                timeRestWrapper.setTag(selectableItem);
                timeRestWrapper.setOnClickListener(itemClickListener);

                // A collapsed item empties and hides the nested list, so a recycled holder never
                // shows another offer's tee times.
                if (selectableItem.isSelected()) {
                    AppUtils.INSTANCE.setSelectWithChild(timeRestWrapper, true);
                    midazoAdapter.getRecycleView().setVisibility(View.VISIBLE);
                } else {
                    AppUtils.INSTANCE.setSelectWithChild(timeRestWrapper, false);
                    midazoAdapter.setArrayList(new ArrayList<>());
                    midazoAdapter.getAdapter().notifyDataSetChanged();
                    midazoAdapter.getRecycleView().setVisibility(View.GONE);
                }

                itemWrapper.setTag(golfInfo);
                itemWrapper.setOnClickListener(clickListener);

            }

            // This runs after the collapse branch, so a cached tee-time list is reloaded into the
            // adapter even when the list stays hidden. A later expand then shows it at once.
            if (earlybird.getMidazoList() != null) {
                midazoAdapter.setArrayList(earlybird.getMidazoList());
            }
        }

        // Collapses the open tee-time list, or loads and shows the tee times of the tapped item.
        View.OnClickListener itemClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final SelectableItem selectableItem = (SelectableItem) v.getTag();

                // Visibility of this holder's nested list decides the action. If it is shown, the
                // item is deselected and the redraw makes bind hide it.
                if (midazoAdapter.getRecycleView().getVisibility() == View.VISIBLE) {
                    selectableItem.setSelected(false);

                    notifyDataSetChanged();
                    return;
                }

                final Earlybird earlybird = (Earlybird) selectableItem.getContent();

                // Offers with no remaining teams cannot expand.
                if (earlybird.getTimeCnt() < 1) {
                    return;
                }


                selectableItem.setSelected(true);
                selectedItem = selectableItem;

                SearchCondition condition = new SearchCondition();
                condition.golfSeq = earlybird.getGolfInfoSeq();
                condition.setDate(earlybird.getBookDate());


                // emit gets a function that builds the request observable and a consumer that
                // handles the response.
                headerView.emit(requester -> buildBooktimeObservable(earlybird, requester), new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                        Type listType = new TypeToken<List<Midazo>>() {
                        }.getType();
                        // The response data is read as a JsonObject and turned into a list of
                        // Midazo.
                        ArrayList<Midazo> midaZoList = (ArrayList) NetworkManager.getInstance().extractListFromJson((JsonObject) response.data, listType);

                        // An empty result marks the offer as sold out, so the rebind shows the
                        // overlay. The redraw is posted through the tapped view so it runs on the
                        // UI thread.
                        if (midaZoList.size() == 0) {
                            earlybird.setTimeCnt(0);
                            v.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                            return;
                        }

                        Midazo.setLowPrice(midaZoList);

                        // Wraps each tee time in a SelectableItem for the nested adapter.
                        ArrayList arrayList = SelectableItem.create(midaZoList, true, false);

                        midazoAdapter.setArrayList(arrayList);
                        midazoAdapter.getRecycleView().scrollToPosition(0);

                        // Caching the list on the offer lets bind restore it later without a new
                        // request.
                        earlybird.setMidazoList(arrayList);

                        // The item is already selected, so this redraw makes bind show the nested
                        // list.
                        notifyDataSetChanged();
                    }
                });
            }
        };

        /**
         * The requester argument is ignored; only the course sequence and the booking date go into
         * the request.
         */
        private ObservableSource buildBooktimeObservable(Earlybird earlybird, Object requester) {
            return this.headerView.getEarlybirdBooktimeByGfclubObservable(earlybird.getGolfInfoSeq(), earlybird.getBookDate());
        }

        public void setTimer(Earlybird earlybird) {
            long currentTime = StaticDataHelper.getInstance().getCurrentTime();
            Date date = AppUtils.INSTANCE.stringToDateTime(earlybird.getReserveCloseDT());
            // Time left is the booking close time minus the current time from StaticDataHelper.
            long timeOver = date.getTime() - currentTime;

            AppUtils.INSTANCE.logcat_print("TimeOver: " + currentTime+"/"+timeOver, timer.is24HoursOver(timeOver));

            // Beyond the timer's 24-hour check the countdown shows days, otherwise a time count,
            // both in the default price color.
            if (timer.is24HoursOver(timeOver)) {
                timer.setDay(timeOver, ColorRes.default_price);
            } else {
                timer.setTime(timeOver, ColorRes.default_price);
            }
        }
    }

    ;

}
