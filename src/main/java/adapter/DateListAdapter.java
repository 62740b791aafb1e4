package adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.SelectableItem;
import app.resources.ColorRes;
import app.resources.ViewIds;
import app.util.AppUtils;

import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

/**
 * The strip of dates over the early-bird lists: one label a date ("yyyyMMdd" content, shown as
 * "MM.dd(day)"), the selected one in the primary colour. A tap reaches the screen's click listener
 * with the item as the view's tag and txt_wrapper as its id.
 */
public class DateListAdapter extends ItemListAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setId(ViewIds.txt_wrapper);
        label.setGravity(Gravity.CENTER);
        int pad = AppUtils.INSTANCE.dpToPx(parent.getContext(), 12);
        label.setPadding(pad, pad / 2, pad, pad / 2);
        return new DateViewHolder(label);
    }

    class DateViewHolder extends BaseViewHolder {
        DateViewHolder(TextView itemView) {
            super(itemView);
        }

        @Override
        public void bind(SelectableItem item) {
            TextView label = (TextView) itemView;
            label.setText(AppUtils.INSTANCE.stringToDateWithDayText((String) item.getContent()));
            label.setSelected(item.isSelected());
            label.setTextColor(ContextCompat.getColor(label.getContext(),
                    item.isSelected() ? ColorRes.colorPrimary : ColorRes.default_text_gray));
            label.setTag(item);
            label.setOnClickListener(clickListener);
        }
    }
}
