/*
 * Builds each row in code as a vertical LinearLayout holding a bold area line over a second line
 * of course names. onCreateViewHolder creates the views once and passes them to
 * CouponGfViewHolder, which keeps them so bind only changes text. bind writes the texts, then sets
 * the tag and the adapter's shared clickListener, so a tap gives the screen the row's coupon.
 */
package adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.coupon.CouponGf;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

import app.common.model.SelectableItem;

/**
 * Rows of the courses where a coupon can be used: the area as a heading over its course names,
 * one per line. The row's tag is its CouponGf.
 */
public class CouponAdapter extends ItemListAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts dp to pixels. With density 2.0 the side padding is 20 × 2 = 40 px and the
        // vertical padding 28 px.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (20 * density);
        row.setPadding(pad, (int) (14 * density), pad, (int) (14 * density));
        TextView area = new TextView(parent.getContext());
        area.setTextSize(15);
        area.setTextColor(0xFF1E1E23);
        area.setTypeface(Typeface.DEFAULT_BOLD);
        TextView names = new TextView(parent.getContext());
        names.setTextSize(14);
        names.setTextColor(0xFF5A5A64);
        row.addView(area);
        row.addView(names);
        return new CouponGfViewHolder(row, area, names);
    }

    class CouponGfViewHolder extends BaseViewHolder {
        final TextView area;
        final TextView names;

        CouponGfViewHolder(LinearLayout row, TextView area, TextView names) {
            super(row);
            this.area = area;
            this.names = names;
        }

        @Override
        public void bind(SelectableItem item) {
            // The cast expects each item's content to be a CouponGf; any other type throws
            // ClassCastException.
            CouponGf couponGf = (CouponGf) item.getContent();
            area.setText(couponGf.getArea());
            // A null name list shows an empty line. Otherwise the names are joined with newlines,
            // so ["A", "B"] shows as two lines.
            names.setText(couponGf.getGolfInfoName() == null ? "" : TextUtils.join("\n", couponGf.getGolfInfoName()));
            // The tag and listener are set again on every bind because holders are reused; a stale
            // tag would send the wrong coupon.
            itemView.setTag(couponGf);
            itemView.setOnClickListener(clickListener);
        }
    }
}
