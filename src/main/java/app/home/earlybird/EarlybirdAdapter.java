/*
 * Binds one Earlybird per row of a list into a golf-course row layout. onCreateViewHolder inflates
 * row_main_earlybird_item into an EarlybirdViewHolder, and onBindViewHolder casts each holder to
 * that type and calls its two-argument bind. That bind reads the Earlybird and its GolfInfo from
 * the item's content and writes them into the cached views. The Earlybird is also stored as the
 * row's tag for the shared click listener.
 */
package app.home.earlybird;

import app.common.model.SelectableItem;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.ImageHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dramedex.tf1.telrerex.data.model.Earlybird;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

public class EarlybirdAdapter extends ItemListAdapter {

    StaticDataHelper dataHelper = StaticDataHelper.getInstance();

    /**
     * Every holder is cast to EarlybirdViewHolder, so a subclass that creates other holder types
     * must override this method.
     */
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        ((EarlybirdViewHolder) holder).bind(getItem(position), position);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself; parent is passed only so
        // the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_main_earlybird_item, parent, false);
        EarlybirdViewHolder holder = new EarlybirdViewHolder(v);
        return holder;
    }


    public class EarlybirdViewHolder extends BaseViewHolder {

        TextView nameText;
        TextView addressText;
        TextView ratingText;
        TextView priceText;
        TextView discountText;
        TextView distanceText;
        ImageView imageView;
        TextView dateText;

        View midazoWrapper;

        /**
         * Looks up each child view once per holder, so later binds on recycled rows only set
         * values.
         */
        public EarlybirdViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(ViewIds.gf_name);
            this.addressText = itemView.findViewById(ViewIds.gf_address);
            this.distanceText = itemView.findViewById(ViewIds.gf_distance);
            this.ratingText = itemView.findViewById(ViewIds.gf_rating);
            this.priceText = itemView.findViewById(ViewIds.gf_price);
            this.discountText = itemView.findViewById(ViewIds.discount_rate);
            this.imageView = itemView.findViewById(ViewIds.gf_image);
            this.dateText = itemView.findViewById(ViewIds.earlybird_date);

            this.midazoWrapper = itemView.findViewById(ViewIds.midazo_all_open_wrapper);
        }

        /**
         * This single-argument bind does nothing; all work happens in the overload that also takes
         * the position.
         */
        @Override
        public void bind(SelectableItem item) {
        }

        public void bind(SelectableItem item, final int position) {
            // The cast needs the item's content to be an Earlybird, or it throws
            // ClassCastException.
            Earlybird earlybird = (Earlybird) item.getContent();
            GolfInfo golfInfo = earlybird.getGolfInfo();

            // The tag carries the Earlybird so the shared clickListener can tell which row was
            // tapped.
            itemView.setTag(earlybird);
            itemView.setOnClickListener(clickListener);

            // The doubled percent prints a literal sign, so a rate of 30 shows as "30%".
            discountText.setText(String.format("%s%%", earlybird.getDiscountRate()));

            // With no GolfInfo, only the discount, tag and listener are refreshed, and the other
            // views keep whatever a recycled row last showed.
            if(golfInfo != null) {

                ImageHelper.drawImage(imageView, golfInfo.getImgA(), DrawableIds.img_a);

                nameText.setText(golfInfo.getNameInformal());
                addressText.setText(String.format("%s", golfInfo.getAddressShort()));
                ratingText.setText(earlybird.getAvgStarScore());
                priceText.setText(String.format("%s~", AppUtils.INSTANCE.numberWithComma(earlybird.getDatelow())));
                // Dividing by 1000L truncates, so a distance of 12500 shows "12 km".
                distanceText.setText(String.format("%d km", earlybird.getTotalDistance() / 1000L));
                dateText.setText(AppUtils.INSTANCE.stringDateForamtToFormat("yyyyMMdd", "MM월dd일", earlybird.getBookDate()));

                // Both branches set visibility because a recycled row may carry the previous
                // item's state.
                if (golfInfo.isMidazoAllOpen()) midazoWrapper.setVisibility(View.VISIBLE);
                else midazoWrapper.setVisibility(View.GONE);
            }
        }

    }
}
