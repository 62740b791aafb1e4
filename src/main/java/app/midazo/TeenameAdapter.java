/*
 * Lists tee names, one row per SelectableItem whose content is a DroneUrlTime. Each row shows the
 * name and reflects the item's selection state on a wrapper view. The wrapper carries the item as
 * its tag for the shared clickListener inherited from ItemListAdapter.
 */
package app.midazo;

import app.common.model.SelectableItem;
import app.resources.R.LayoutIds;
import app.resources.R.ViewIds;
import app.util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dramedex.tf1.telrerex.data.model.elritro.DroneUrlTime;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

public class TeenameAdapter extends ItemListAdapter {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind( getItem(position) );
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
        // Each row uses the tee name layout, and the holder looks up its text and wrapper views
        // once here.
        View view = inflater.inflate( LayoutIds.row_teename_item, parent, false );
        return new TeenameViewHolder( view );
    }

    public class TeenameViewHolder extends BaseViewHolder {

        TextView teeName;
        ViewGroup wrapper;

        public TeenameViewHolder(View itemView) {
            super(itemView);

            teeName = itemView.findViewById( ViewIds.teename );
            wrapper = itemView.findViewById( ViewIds.teename_wrapper );
        }

        @Override
        public void bind(SelectableItem selectableItem) {

            // Content of any other type makes this cast throw, and bind has no catch around it.
            DroneUrlTime item = (DroneUrlTime) selectableItem.getContent();
            teeName.setText(item.getName());

            // Selection is re-applied on each bind, so recycled rows show the current item's state
            // rather than the previous one.
            AppUtils.INSTANCE.setSelectWithChild( wrapper, selectableItem.isSelected() );

            // Unlike the course rows, the tag is the DroneUrlTime content, not the SelectableItem,
            // so a click handler reads the content directly.
            wrapper.setTag(item);
            wrapper.setOnClickListener( clickListener );
        }

    }
}
