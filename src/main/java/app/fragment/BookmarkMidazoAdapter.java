/*
 * Turns a list of selectable items, each holding a BookmarkMidazo, into bookmark rows.
 * onCreateViewHolder inflates the row layout and caches its child views in a
 * BookmarkMidazoViewHolder. onBindViewHolder defers binding to the row's message queue, and bind
 * then fills the text, image, price and checkbox from the item. Taps on the text, delete, share
 * and sold-out delete views all go to the inherited clickListener, which can read the tapped
 * bookmark from the view's tag. A reservation flag of 1 switches the row to the sold-out overlay
 * instead of wiring its checkbox and share views.
 */
package app.fragment;

import app.resources.DrawableIds2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.model.SelectableItem;
import app.util.AppUtils;
import app.util.ImageHelper;

import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkMidazo;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;
import com.dramedex.tf1.telrerex.view.custom.VXCheckBox;

/**
 * Lists bookmarked teetimes. Each row is a selectable item wrapping a BookmarkMidazo.
 */
public class BookmarkMidazoAdapter extends ItemListAdapter {

    /**
     * Stable ids let the list match rows across data changes by the value getItemId returns.
     */
    public BookmarkMidazoAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode widened to long, so a row keeps its id only while its
        // item's hash stays the same.
        return getItem(position).hashCode();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Binding is posted to the row's view. The holder's current position is looked up when
        // the runnable runs.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                int current = holder.getAdapterPosition();
                // getAdapterPosition returns -1 once the holder is no longer tied to an item, and
                // the list may have shrunk since the post; in either case nothing is bound and the
                // row keeps its earlier content.
                if (current >= 0 && current < getItemCount()) {
                    holder.bind(getItem(current));
                }
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row's layout params resolve against it.
        View view =
                inflater.inflate(LayoutIds.row_midazo_bookmark, parent, false);
        return new BookmarkMidazoViewHolder(view);
    }

    public class BookmarkMidazoViewHolder extends BaseViewHolder {

        /**
         * View references are looked up once per holder and reused every time the recycled row is
         * bound again.
         */
        ViewGroup checkboxWrapper;
        VXCheckBox checkbox;
        ImageView golfImage;
        TextView golfName;
        TextView date;
        TextView time;
        TextView event;
        TextView price;
        View marginLeft;
        ImageButton deleteButton;
        ImageButton soldOutDeleteButton;
        ViewGroup itemText;
        ViewGroup shareMidazo;
        ViewGroup soldOut;
        /**
         * Bookmark from the most recent bind; it is replaced on every bind.
         */
        BookmarkMidazo midazo;

        public BookmarkMidazoViewHolder(View itemView) {
            super(itemView);
            checkboxWrapper = itemView.findViewById(ViewIds.checkbox_wrapper);
            checkbox = itemView.findViewById(ViewIds.checkbox);
            golfImage = itemView.findViewById(ViewIds.gf_image);
            golfName = itemView.findViewById(ViewIds.gf_name);
            date = itemView.findViewById(ViewIds.date);
            time = itemView.findViewById(ViewIds.time);
            event = itemView.findViewById(ViewIds.event);
            price = itemView.findViewById(ViewIds.price);
            marginLeft = itemView.findViewById(ViewIds.margin_left);
            deleteButton = itemView.findViewById(ViewIds.item_delete);
            soldOutDeleteButton = itemView.findViewById(ViewIds.sold_out_item_delete);
            shareMidazo = itemView.findViewById(ViewIds.share_midazo);
            itemText = itemView.findViewById(ViewIds.item_text);
            soldOut = itemView.findViewById(ViewIds.sold_out);
        }

        /**
         * Flips the item's checked state on each tap of the checkbox wrapper.
         */
        private static void toggleCheck(SelectableItem item, View view) {
            item.setChecked(!item.isChecked(), true);
        }

        @Override
        public void bind(final SelectableItem item) {
            // The item's content must be a BookmarkMidazo, or this cast throws.
            midazo = (BookmarkMidazo) item.getContent();
            try {
                // Any exception while reading the golf info or drawing its image falls back to
                // drawing the default drawable alone.
                ImageHelper.drawImage(golfImage, midazo.getGolfInfo().getImgC(), DrawableIds2.img_c);
            } catch (Exception e) {
                ImageHelper.drawImage(golfImage, DrawableIds2.img_c);
            }
            golfName.setText(midazo.getGolfInfoName());
            // Book date and book time are combined into one formatted string shown in the date
            // view.
            date.setText(AppUtils.INSTANCE.getFormatDate9(midazo.getBookDate(), midazo.getBookTime()));
            event.setText(midazo.getBookName());
            // The midazo is set as the tag so the shared click listener can tell which bookmark
            // was tapped.
            itemText.setTag(midazo);
            itemText.setOnClickListener(clickListener);
            deleteButton.setTag(midazo);
            deleteButton.setOnClickListener(clickListener);
            price.setText(midazo.getGreenFeeString());
            // Checkbox state is reset from the item on every bind because the recycled holder may
            // have shown another item before.
            checkbox.setChecked(item.isChecked());

            // Reserved teetimes show the sold-out overlay and cannot be checked or shared
            if (midazo.getIsReservation() == 1) {
                soldOut.setVisibility(View.VISIBLE);
                soldOutDeleteButton.setTag(midazo);
                soldOutDeleteButton.setOnClickListener(clickListener);
            } else {
                soldOut.setVisibility(View.GONE);
                // Only rows that are not reservations are handed to the item as its view and get
                // the tap-to-toggle handler.
                item.setView(checkboxWrapper);
                checkboxWrapper.setOnClickListener((view) -> toggleCheck(item, view));
                shareMidazo.setTag(midazo);
                shareMidazo.setOnClickListener(clickListener);
            }
        }
    }
}
