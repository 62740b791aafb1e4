/*
 * A RecyclerView adapter for Midazo rows with an optional extra row type for search. When
 * setCallBySearch(true) is set, the last position becomes a SubscriptionViewHolder whose item must
 * hold a GolfDetailMidaZo, and every other position is a MidazoViewHolder. bookDate, callBySearch
 * and listPosition are shared adapter state read during binding, so set them before the list is
 * bound. Rows also click themselves automatically, either through a Midazo's isClick flag or when
 * its seq matches the ID stored in ElriTroActivity.
 */
package app.midazo.adapter;

import app.common.model.SelectableItem;
import app.resources.R.ColorRes;
import app.resources.R.DrawableIds2;
import app.resources.R.LayoutIds;
import app.resources.R.StringResources;
import app.resources.R.ViewIds;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerex.view.elritro.ElriTroActivity;
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity;

public class MidazoListAdapter extends ItemListAdapter {

    private String bookDate;
    /**
     * Null with the no-argument constructor. SubscriptionViewHolder reads strings from it and
     * casts it to Activity or VXSearchResultActivity, so search mode needs the Context constructor
     * with a matching activity.
     */
    private Context context;
    /**
     * Decides whether getItemViewType reserves the last position for the subscription row.
     */
    private boolean callBySearch;
    private int listPosition;
    /**
     * Handler() binds to the looper of the thread that builds the adapter, so posted work runs on
     * that thread after the current bind returns.
     */
    Handler handler = new Handler();

    public MidazoListAdapter() {
        this.setHasStableIds(false);
    }

    public MidazoListAdapter(Context context) {
        this.setHasStableIds(false);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Example: with 5 items in search mode, position 4 gets type 1 and positions 0 to 3 get type
     * 0. Outside search mode the base type is used, and onCreateViewHolder maps any value other
     * than 1 to a MidazoViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (callBySearch) {
            if (position == super.getItemCount() - 1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns BaseViewHolder subclasses.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public void setCallBySearch(boolean callBySearch) {
        this.callBySearch = callBySearch;
    }

    public void setListPosition(int listPosition){
        this.listPosition = listPosition;
    }

    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        holder.bind(getItem(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes only from getItemViewType in search mode, so the subscription layout
        // appears only there.
        if (viewType == 1) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_midazo_subscription_item, parent, false);
            return new SubscriptionViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_midazo_item, parent, false);
            return new MidazoViewHolder(view);
        }
    }

    public class MidazoViewHolder extends BaseViewHolder {
        TextView timeText;
        TextView priceText;
        ImageView lowPriceIcon;
        TextView paymentTypeText;
        ImageView optionIcon1;
        ImageView optionIcon2;
        ImageView optionIcon3;
        ImageView[] optionIcons = new ImageView[3];
        /**
         * Captured from the freshly inflated layout at creation, before any setPadding, so
         * non-isJoins rows can be restored after recycling.
         */
        int[] defaultPadding;

        public MidazoViewHolder(View itemView) {
            super(itemView);

            timeText = itemView.findViewById(ViewIds.midazo_time);
            priceText = itemView.findViewById(ViewIds.midazo_price);
            lowPriceIcon = itemView.findViewById(ViewIds.lowPrice);
            paymentTypeText = itemView.findViewById(ViewIds.midazo_payment_type);
            optionIcon1 = (ImageView) itemView.findViewById(ViewIds.midazo_option1);
            optionIcon2 = (ImageView) itemView.findViewById(ViewIds.midazo_option2);
            optionIcon3 = (ImageView) itemView.findViewById(ViewIds.midazo_option3);

            optionIcons[0] = optionIcon1;
            optionIcons[1] = optionIcon2;
            optionIcons[2] = optionIcon3;

            defaultPadding = new int[]{itemView.getPaddingLeft(), itemView.getPaddingTop(),
                    itemView.getPaddingRight(), itemView.getPaddingBottom()};
        }

        @Override
        public void bind(SelectableItem item) {
            try {
                item.setView(itemView);

                Midazo content = (Midazo) item.getContent();
                // Each bound Midazo records the adapter's current listPosition, so set it before
                // binding.
                content.listPosition = listPosition;

                // Padding of 6, 10, 6 and 3 dp (left, top, right, bottom) is set only for isJoins
                // rows; other rows get back the padding the layout gave them.
                if (content.isJoins) {
                    itemView.setPadding(
                            AppUtils.INSTANCE.dpToPx(itemView.getContext(), 6),
                            AppUtils.INSTANCE.dpToPx(itemView.getContext(), 10),
                            AppUtils.INSTANCE.dpToPx(itemView.getContext(), 6),
                            AppUtils.INSTANCE.dpToPx(itemView.getContext(), 3)
                    );
                } else {
                    itemView.setPadding(defaultPadding[0], defaultPadding[1], defaultPadding[2], defaultPadding[3]);
                }

                itemView.setSelected(item.isSelected());
                timeText.setText(content.getBookTime());

                // Unlike the change-booking list, this shows the Midazo's own green-fee string
                // rather than a difference.
                this.priceText.setText(content.getGreenFeeString());

                String paymentMethodStr = content.getPaymentMethodStr();
                if ("선결제".equals(paymentMethodStr)) {
                    paymentTypeText.setText(paymentMethodStr);
                } else {
                    paymentTypeText.setText("");
                }

                // When selected, time and price both use the primary colour. Otherwise the time is
                // gray, and the price is primary only when isLow is set and isGreenFeeDP is not;
                // every other case uses the lighter gray.
                if (item.isSelected()) {
                    timeText.setTextColor(ContextCompat.getColor(timeText.getContext(), ColorRes.COLOR_PRIMARY_600));
                    priceText.setTextColor(ContextCompat.getColor(priceText.getContext(), ColorRes.COLOR_PRIMARY_600));
                } else {
                    timeText.setTextColor(ContextCompat.getColor(timeText.getContext(), ColorRes.COLOR_GRAY_1000));

                    if (content.isLow
                            && !content.isGreenFeeDP()) {
                        priceText.setTextColor(ContextCompat.getColor(priceText.getContext(), ColorRes.COLOR_PRIMARY_600));
                    } else {
                        priceText.setTextColor(ContextCompat.getColor(priceText.getContext(), ColorRes.COLOR_GRAY_500));
                    }
                }

                itemView.setTag(item);
                itemView.setOnClickListener(getSelectedOnClickListener(item));

                // Posted rather than run inline, so the click happens after binding finishes. The
                // stored ID is reset to -1 after a match, so at most one row is clicked per stored
                // value.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        if(content.seq ==  ElriTroActivity.get_midazoId()){
                            itemView.performClick();
                            ElriTroActivity.set_midazoId(-1L);
                        }
                    }
                });

                // Only the value 1 shows the icon; any other value hides it with GONE, which also
                // frees its space.
                if (content.isLowGuarantee == 1) {
                    lowPriceIcon.setVisibility(View.VISIBLE);
                } else {
                    lowPriceIcon.setVisibility(View.GONE);
                }

                drawOption(content);

                // One-shot auto-click: the flag is cleared first so a rebind does not click the
                // row again.
                if (content.isClick) {
                    content.isClick = false;
                    itemView.performClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same slot rule as ChangeMidazoAdapter.drawOption: each of the three slots takes the
         * next unused letter in the order C, F, I, S, P, N, Y. A null paymentOption is treated
         * as having no letters.
         */
        public void drawOption(Midazo midazo) {
            String paymentOption = midazo.getPaymentOption();
            if (paymentOption == null) {
                paymentOption = "";
            }

            StringBuffer buffer = new StringBuffer("");

            for (ImageView optionIcon : optionIcons) {
                // Clears any image left from a previous bind before the slot is given a new
                // letter.
                optionIcon.setImageResource(0);

                if (paymentOption.contains("C") && !buffer.toString().contains("C")) {
                    buffer.append("C");

                    optionIcon.setVisibility(View.VISIBLE);
                    optionIcon.setImageResource(DrawableIds2.selector_ic_golflist_tag_cart);

                } else if (paymentOption.contains("F") && !buffer.toString().contains("F")) {
                    buffer.append("F");

                    optionIcon.setVisibility(View.VISIBLE);
                    optionIcon.setImageResource(DrawableIds2.selector_ic_golflist_tag_food);

                } else if (paymentOption.contains("I") && !buffer.toString().contains("I")) {
                    buffer.append("I");

                    optionIcon.setVisibility(View.VISIBLE);
                    optionIcon.setImageResource(DrawableIds2.selector_ic_golflist_tag_internet);

                } else if (paymentOption.contains("S") && !buffer.toString().contains("S")) {
                    buffer.append("S");

                    optionIcon.setVisibility(View.VISIBLE);
                    optionIcon.setImageResource(DrawableIds2.ic_golflist_tag_price);

                } else if (paymentOption.contains("P") && !buffer.toString().contains("P")) {
                    buffer.append("P");

                    optionIcon.setVisibility(View.VISIBLE);
                    optionIcon.setImageResource(DrawableIds2.selector_ic_golflist_tag_plus_one);

                } else if (paymentOption.contains("N") && !buffer.toString().contains("N")) {
                    buffer.append("N");

                    optionIcon.setVisibility(View.VISIBLE);
                    optionIcon.setImageResource(DrawableIds2.selector_ic_golflist_tag_no_caddie);

                } else if (paymentOption.contains("Y") && !buffer.toString().contains("Y")) {
                    buffer.append("Y");

                    optionIcon.setVisibility(View.VISIBLE);
                    optionIcon.setImageResource(DrawableIds2.selector_ic_golflist_tag_event);

                }
            }
        }
    }

    /**
     * Bound only to the search-mode last row, whose content must be a GolfDetailMidaZo.
     */
    public class SubscriptionViewHolder extends BaseViewHolder {
        private final TextView wantMidazoText;
        private final TextView subscriptionText;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);

            // Both TextViews are looked up once; bind only changes their text, flags and state.
            wantMidazoText = itemView.findViewById(ViewIds.tv_want_midazo);
            subscriptionText = itemView.findViewById(ViewIds.tv_subscription_do);
        }

        @Override
        public void bind(SelectableItem item) {
            // Any exception, such as a null ServiceApplyInfo or apply type, is logged and the row's
            // text and click listener are cleared.
            try {
                GolfDetailMidaZo golfDetailMidaZo = (GolfDetailMidaZo) item.getContent();
                ServiceApplyInfo serviceApplyInfo = golfDetailMidaZo.getServiceApplyInfo();

                // The apply type picks the message: "11", "21" and "31" each map to a string
                // resource. Any other value leaves subscriptionText as it was.
                if (serviceApplyInfo.getApplyType().equals("11")) {
                    subscriptionText.setText(context.getString(StringResources.search_midazo_subsciption_reopen_msg));
                } else if (serviceApplyInfo.getApplyType().equals("21")) {
                    subscriptionText.setText(context.getString(StringResources.search_midazo_subsciption_open_msg));
                } else if (serviceApplyInfo.getApplyType().equals("31")) {
                    subscriptionText.setText(context.getString(StringResources.search_midazo_subsciption_alarm_msg));
                }

                wantMidazoText.setText(context.getString(StringResources.midazo_search_result_title));
                // The link text is disabled and underlined, and taps are taken by the whole row
                // below.
                subscriptionText.setEnabled(false);
                subscriptionText.setPaintFlags(subscriptionText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // Runs later, outside bind's try. A Context that is not an Activity, or for "31"
                // not a VXSearchResultActivity, throws ClassCastException at tap time. "11" opens
                // the detail screen with "REOPEN", "21" with "OPEN", and "31" asks the search
                // screen's view model for the reopen list, each passing bookDate and
                // getGolfInfoSeq.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (serviceApplyInfo.getApplyType().equals("11")) {
                            BrilemexSubscriptionDetailActivity.startActivity((Activity) context, serviceApplyInfo.getGolfInfoSeq(), "REOPEN", bookDate);

                        } else if (serviceApplyInfo.getApplyType().equals("21")) {
                            BrilemexSubscriptionDetailActivity.startActivity((Activity) context, serviceApplyInfo.getGolfInfoSeq(), "OPEN", bookDate);

                        } else if (serviceApplyInfo.getApplyType().equals("31")) {
                            ((VXSearchResultActivity) context).commonVM.requestMidazoReOpenList(bookDate, serviceApplyInfo.getGolfInfoSeq(), null);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                subscriptionText.setText("");
                itemView.setOnClickListener(null);
            }
        }
    }
}
