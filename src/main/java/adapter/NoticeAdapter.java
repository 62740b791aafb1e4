/*
 * Builds each notice row in code: a small info line over a bold title. onCreateViewHolder makes
 * the views once and gives them to NoticeViewHolder. bind fills the text for each reused holder
 * and attaches the adapter's shared clickListener.
 */
package adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.Notice;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

import app.common.model.SelectableItem;

/**
 * Rows of the notice list: category and date over the title. The row's tag is its Notice, which
 * the screen's click listener opens.
 */
public class NoticeAdapter extends ItemListAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Paddings are in dp scaled by density. At density 3.0 the sides get 60 px and the top and
        // bottom 48 px each.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (20 * density);
        row.setPadding(pad, (int) (16 * density), pad, (int) (16 * density));
        TextView info = new TextView(parent.getContext());
        info.setTextSize(12);
        info.setTextColor(0xFF8C8C96);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(15);
        title.setTextColor(0xFF1E1E23);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(info);
        row.addView(title);
        return new NoticeViewHolder(row, info, title);
    }

    class NoticeViewHolder extends BaseViewHolder {
        final TextView info;
        final TextView title;

        NoticeViewHolder(LinearLayout row, TextView info, TextView title) {
            super(row);
            this.info = info;
            this.title = title;
        }

        /**
         * Called for every reuse of the holder, so every view property that changes per item is
         * set again here.
         */
        @Override
        public void bind(SelectableItem item) {
            Notice notice = (Notice) item.getContent();
            // Null category or date becomes an empty string, so the join below never prints
            // "null".
            String category = notice.getCategory() == null ? "" : notice.getCategory();
            String date = notice.getRegDate() == null ? "" : notice.getRegDate();
            // An empty category shows only the date. Category "A" with date "D" shows "A  D", with
            // two spaces between.
            info.setText(category.isEmpty() ? date : category + "  " + date);
            title.setText(notice.getTitle());
            // The tag is the Notice itself, not the SelectableItem, so the click listener reads
            // the model straight from the view.
            itemView.setTag(notice);
            itemView.setOnClickListener(clickListener);
        }
    }
}
