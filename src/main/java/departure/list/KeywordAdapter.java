/*
 * Shows keyword search results in rows that reuse the departure row layout. The check box is
 * hidden at creation and never shown by bind, so there is no editing mode. Each bind casts the
 * item's content to KeywordResult, picks a display name and an address from its fields, and tags
 * the setting button with the result for the inherited clickListener.
 */
package departure.list;

import app.common.model.SelectableItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.departure.KeywordResult;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

public class KeywordAdapter extends ItemListAdapter {

    public KeywordAdapter() {
        super();
        // Stable ids are off, matching the position-based id below, which changes when rows move.
        setHasStableIds(false);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(((BaseViewHolder) holder), position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SelectableItem item = getItem(position);
        holder.bind(item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout as the departure list; only KeywordViewHolder is created
        // here, which keeps the cast in onBindViewHolder valid.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_departure_selected, parent, false);
        return new KeywordViewHolder(view);
    }

    public class KeywordViewHolder extends BaseViewHolder {

        TextView nameView;
        TextView addressView;
        TextView settingButton;
        ViewGroup checkBox;

        public KeywordViewHolder(View view) {
            super(view);
            nameView = view.findViewById(ViewIds.name);
            addressView = view.findViewById(ViewIds.address);
            settingButton = view.findViewById(ViewIds.btn_setting);
            checkBox = view.findViewById(ViewIds.check_box);
            checkBox.setVisibility(View.GONE);
        }

        @Override
        public void bind(SelectableItem item) {

            KeywordResult resultItem = (KeywordResult) item.getContent();
            // The address is cleared first so that a recycled row shows no stale address when
            // neither address source below has text.
            addressView.setText(null);
            // The name falls back to address_name when place_name is null or empty. The address
            // prefers address_name, then the road address's name. For example, place P with an
            // empty address_name and road address R gives name P and address R.
            if (TextUtils.isEmpty(resultItem.getPlace_name())) {
                nameView.setText(resultItem.getAddress_name());
                if (!TextUtils.isEmpty(resultItem.getAddress_name())){
                    addressView.setText(resultItem.getAddress_name());
                }
                else if (resultItem.getRoad_address() != null && !TextUtils.isEmpty(resultItem.getRoad_address().getAddress_name())) {
                    addressView.setText(resultItem.getRoad_address().getAddress_name());
                }
            } else {
                nameView.setText(resultItem.getPlace_name());
                if (!TextUtils.isEmpty(resultItem.getAddress_name())) {
                    addressView.setText(resultItem.getAddress_name());
                }
                else if (resultItem.getRoad_address() != null && !TextUtils.isEmpty(resultItem.getRoad_address().getAddress_name())) {
                    addressView.setText(resultItem.getRoad_address().getAddress_name());
                }
                addressView.setVisibility(View.VISIBLE);
            }

            settingButton.setTag(resultItem);
            settingButton.setOnClickListener(clickListener);
        }
    }
}
