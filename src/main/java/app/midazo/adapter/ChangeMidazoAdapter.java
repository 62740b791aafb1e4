/*
 * A RecyclerView adapter that draws Midazo rows against one MyBookResult given at construction.
 * onCreateViewHolder inflates one row layout into a ChangeMidazoViewHolder, and bind fills in
 * time, payment type, price text, price colour and up to three option icons, then wires selection
 * through the base class's click listener. formatPriceText and resolvePriceColor both go through
 * calculateDiff, so a row's text and colour always agree on the sign of the difference. When
 * isGreenFeeDP is true, the diff is skipped in both.
 */
package app.midazo.adapter;

import app.common.model.SelectableItem;
import app.resources.R.ColorRes;
import app.resources.R.DrawableIds2;
import app.resources.R.LayoutIds;
import app.resources.R.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

/**
 * Each row shows a Midazo's price as a difference from the MyBookResult passed in.
 */
public class ChangeMidazoAdapter extends ItemListAdapter {

    /**
     * May be null; then every row gets empty price text and colour 0.
     */
    private MyBookResult bookResult;

    public ChangeMidazoAdapter(MyBookResult bookResult) {
        // IDs are not stable: getItemId returns the position, so the ID of an item changes
        // whenever the list shifts.
        this.setHasStableIds(false);
        this.bookResult = bookResult;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates ChangeMidazoViewHolder, so this cast holds.
        onBindViewHolder((ItemListAdapter.BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(final ItemListAdapter.BaseViewHolder holder, final int position) {
        // getItem(position) comes from ItemListAdapter; the holder does all the drawing.
        holder.bind(getItem(position));
    }

    @Override
    public ItemListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_change_midazo_item, parent, false);

        return new ChangeMidazoViewHolder(view);
    }

    public class ChangeMidazoViewHolder extends ItemListAdapter.BaseViewHolder {

        LinearLayout midazoWrapper;
        TextView timeText;
        TextView priceText;
        TextView paymentTypeText;

        ImageView optionIcon1;
        ImageView optionIcon2;
        ImageView optionIcon3;

        /**
         * Slot order used by drawOption: index 0 is filled first, then 1, then 2.
         */
        ImageView[] optionIcons = new ImageView[3];

        public ChangeMidazoViewHolder(View itemView) {
            super(itemView);

            midazoWrapper = itemView.findViewById(ViewIds.midazo_wrapper);

            timeText = itemView.findViewById(ViewIds.midazo_time);
            priceText = itemView.findViewById(ViewIds.midazo_price);
            paymentTypeText = itemView.findViewById(ViewIds.midazo_payment_type);

            optionIcon1 = (ImageView) itemView.findViewById(ViewIds.midazo_option1);
            optionIcon2 = (ImageView) itemView.findViewById(ViewIds.midazo_option2);
            optionIcon3 = (ImageView) itemView.findViewById(ViewIds.midazo_option3);

            optionIcons[0] = optionIcon1;
            optionIcons[1] = optionIcon2;
            optionIcons[2] = optionIcon3;
        }

        /**
         * Gives "" when either argument is null, the booking's own green-fee string when
         * isGreenFeeDP, and otherwise the signed difference with grouping separators and the 원
         * suffix.
         */
        private String formatPriceText(MyBookResult bookResult, Midazo timeSlot) {
            String priceText;

            if (bookResult == null || timeSlot == null) {
                priceText = "";
            } else if (bookResult.isGreenFeeDP()) {
                priceText = bookResult.getGreenFeeString();
            } else {
                long diff = calculateDiff(bookResult, timeSlot);

                // Zero gets its own branch so it reads "+0원". For example, a diff of 15000 gives
                // "+15,000원", and -5000 gives "-5,000원" because %,d already writes the minus sign.
                if (diff == 0)
                    priceText = "+0원";
                else
                    priceText =  (diff > 0 ? "+" : "") + String.format("%,d원", diff);
            }

            return priceText;
        }

        @Override
        public void bind(SelectableItem item) {
            try {
                // setView runs before the cast, so the item holds this view even if the cast below
                // throws.
                item.setView(itemView);

                // A non-Midazo content, or any other exception below, is printed and swallowed,
                // and the views not yet set keep their old values.
                Midazo content = (Midazo) item.getContent();

                // The background selector is set again on every bind, since recycled views may
                // come back from other states.
                midazoWrapper.setBackgroundResource(DrawableIds2.selector_border_midazo);

                itemView.setSelected(item.isSelected());
                timeText.setText(content.getBookTime());

                String paymentMethodStr = content.getPaymentMethodStr();
                // Only that exact payment-method string is shown. Any other value, including null,
                // clears the text so a recycled row does not keep an old label.
                if ("선결제".equals(paymentMethodStr)) {
                    paymentTypeText.setText(paymentMethodStr);
                } else {
                    paymentTypeText.setText("");
                }

                priceText.setText(formatPriceText(bookResult, content));
                priceText.setTextColor(resolvePriceColor(bookResult, content));

                itemView.setTag(item);
                // Tagging the view and attaching the base-class listener make a tap select this
                // item.
                itemView.setOnClickListener(getSelectedOnClickListener(item));

                drawOption(content);

                // isClick is a one-shot flag. Clearing it before performClick keeps a later rebind
                // of the same Midazo from clicking again.
                if (content.isClick) {
                    content.isClick = false;
                    itemView.performClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Each of the three slots takes the next unused letter in the order C, F, I, S, P, N, Y.
         * For example, "FC" gives cart, then food, and the third slot gets no image. With "CFIS",
         * S is left out because the slots run out.
         */
        public void drawOption(Midazo midazo) {
            String paymentOption = midazo.getPaymentOption();
            if (paymentOption == null) {
                paymentOption = "";
            }

            StringBuffer buffer = new StringBuffer("");

            for(ImageView optionIcon : optionIcons) {
                // Clearing the image first means a slot with no letter left shows nothing. Its
                // visibility is not changed here, however.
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
     * Starts from the Midazo's getGreenFeeDC, subtracts its sale fee when it is a membership time
     * and the booking's membership join flag is "Y", and then subtracts the booking's
     * getGreenFeeDC. For example, 120000 - 10000 - 100000 = 10000.
     */
    private long calculateDiff(MyBookResult bookResult, Midazo timeSlot) {
        long nextPrice = timeSlot.getGreenFeeDC();

        // getMembershipInfo is only dereferenced when the Midazo is a membership time. A null here
        // throws, and bind catches it.
        if (timeSlot.isMembershipTime() && bookResult.getMembershipInfo().getJoinYN().equals("Y")) {
            nextPrice = nextPrice - timeSlot.getSaleFee();
        }

        return nextPrice - bookResult.getGreenFeeDC();
    }

    /**
     * Returns a packed colour int, not a resource ID. It is 0 when either argument is null, the
     * 60%-alpha text colour for isGreenFeeDP or a zero diff, a literal ARGB value for a positive
     * diff, and the blue resource for a negative one.
     */
    private int resolvePriceColor(MyBookResult bookResult, Midazo timeSlot) {
        int colorRes = 0;

        if (bookResult != null && timeSlot != null) {
            if (bookResult.isGreenFeeDP()) {
                // Colours are resolved against the application context, so they do not follow the
                // row's own theme.
                colorRes = ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.default_text_black_alpha_60);
            } else {
                long diff = calculateDiff(bookResult, timeSlot);

                if (diff == 0) {
                    colorRes = ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.default_text_black_alpha_60);
                } else {
                    colorRes = diff > 0 ? -65536 : ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.color_blue_2793ff);
                }
            }
        }

        return colorRes;
    }

}
