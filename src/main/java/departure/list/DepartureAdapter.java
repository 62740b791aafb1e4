/*
 * Shows departure entries in RecyclerView rows: onCreateViewHolder inflates one row layout into a
 * DepartureViewHolder, and bind casts each item's content to a Departure and fills in its name and
 * address. The item's editing flag picks the row mode. In editing mode a check box is shown and
 * the search button toggles the item's checked state. Otherwise the setting button passes clicks
 * to the inherited clickListener, with the Departure as its tag.
 */
package departure.list;

import app.common.model.SelectableItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.departure.Departure;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

public class DepartureAdapter extends ItemListAdapter {

    public DepartureAdapter() {
        super();
        // Stable ids are off, so RecyclerView does not treat getItemId as row identity, and the
        // position-based id below matches that; the ids shift whenever rows are inserted or
        // removed.
        setHasStableIds(false);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a DepartureViewHolder.
        onBindViewHolder(((BaseViewHolder) holder), position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SelectableItem item = getItem(position);
        holder.bind(item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved, and viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_departure_selected, parent, false);
        return new DepartureViewHolder(view);
    }

    public class DepartureViewHolder extends BaseViewHolder {

        TextView nameView;
        TextView addressView;
        TextView settingButton;
        ViewGroup checkBox;
        ViewGroup  searchButton;

        public DepartureViewHolder(View view) {
            super(view);
            nameView = view.findViewById(ViewIds.name);
            addressView = view.findViewById(ViewIds.address);
            settingButton = view.findViewById(ViewIds.btn_setting);
            checkBox = view.findViewById(ViewIds.check_box);
            searchButton = view.findViewById(ViewIds.btn_search_by_golfname_item);

            checkBox.setVisibility(View.GONE);
        }

        @Override
        public void bind(SelectableItem item) {

            Departure departure = (Departure) item.getContent();
            nameView.setText(departure.getName());

            // The road address is preferred. TextUtils.isEmpty is true for null as well as for an
            // empty string, so a missing road address falls back to getAddress().
            if (TextUtils.isEmpty(departure.getRoadAddress())) {
                addressView.setText(departure.getAddress());
            } else {
                addressView.setText(departure.getRoadAddress());
            }

            // Both branches set the visibility of the check box and the setting button on every
            // bind, because holders are recycled; a row last bound in editing mode would otherwise
            // keep its check box shown.
            if (item.isEditing()) {

                checkBox.setVisibility(View.VISIBLE);
                searchButton.setTag(item);
                item.setView(checkBox);

                // The listener reads the item back from the view tag set above, so it toggles
                // whichever item this row was last bound to.
                searchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.INSTANCE.logcat_print("Click", "click");
                        SelectableItem item = (SelectableItem)v.getTag();
                        item.setChecked(!item.isChecked(), true);
                    }
                });

                AppUtils.INSTANCE.updateCheckViewAndChild(checkBox, item);
                settingButton.setVisibility(View.GONE);
            } else {
                settingButton.setTag(departure);
                settingButton.setOnClickListener(clickListener);
                checkBox.setVisibility(View.GONE);
                settingButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
