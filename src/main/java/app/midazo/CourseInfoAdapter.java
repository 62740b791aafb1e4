/*
 * Shows one row per hole in a list, with the hole number, par, a distance and a tee name. Each
 * row's content is unwrapped from a SelectableItem as a HoleInfo. lenInfo is set on the adapter
 * and read by every view holder during bind. It picks which of the hole's HoleLen entries supplies
 * the distance, and it is also the tee name text. Rows are tagged with their item and share the
 * inherited clickListener.
 */
package app.midazo;

import app.common.model.SelectableItem;
import app.resources.R.LayoutIds;
import app.resources.R.ViewIds;
import app.util.AppUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dramedex.tf1.telrerex.data.model.elritro.HoleInfo;
import com.dramedex.tf1.telrerex.data.model.elritro.HoleLen;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

public class CourseInfoAdapter extends ItemListAdapter {

    /**
     * Compared with each HoleLen name to choose the distance. While it is null, no distance lookup
     * happens, but it is still written to the tee name view.
     */
    String lenInfo;

    public String getLenInfo() {
        return lenInfo;
    }

    public void setLenInfo(String lenInfo) {
        this.lenInfo = lenInfo;
    }
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binding is delegated to the holder, which gets the SelectableItem at this position.
        holder.bind( getItem(position) );
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
        View view = inflater.inflate( LayoutIds.row_course_info, parent, false );
        return new CourseInfoViewHolder( view );
    }


    public class CourseInfoViewHolder extends BaseViewHolder {

        TextView holeNumber;
        TextView par;
        TextView distance;
        TextView teeName;

        public CourseInfoViewHolder(View itemView) {
            super(itemView);

            holeNumber = itemView.findViewById( ViewIds.course_hole_number );
            par = itemView.findViewById( ViewIds.course_par );
            distance = itemView.findViewById( ViewIds.course_distance );
            teeName = itemView.findViewById( ViewIds.course_teename );
        }

        /**
         * Called only from bind after lenInfo has been checked for null, so equals cannot run on
         * null here.
         */
        private boolean isMatchingHole(HoleLen aItem) {
            return lenInfo.equals(aItem.getName());
        }

        @Override
        public void bind(SelectableItem selectableItem) {
            try {
                // If the content is not a HoleInfo, the cast throws and the catch below skips the
                // rest, so a recycled row may keep its old text.
                HoleInfo item = (HoleInfo) selectableItem.getContent();
                AppUtils.INSTANCE.logcat_print("HoleInfo", item);

                holeNumber.setText( String.valueOf(item.getHoleNum()));

                // An empty or null par clears the par text.
                if (!TextUtils.isEmpty(item.getPar()))
                    par.setText( String.valueOf(item.getPar()));
                else
                    par.setText( "" );

                AppUtils.INSTANCE.logcat_print("HoleLen", item.getHoleLen() );
                // Distance comes from the first HoleLen whose name equals lenInfo; no match or an
                // empty length leaves the distance text empty.
                distance.setText( "" );
                if (item.getHoleLen().size() > 0 && lenInfo != null) {
                    HoleLen aDtlHole = AppUtils.INSTANCE.findMatchedItem(item.getHoleLen(),
                            aItem -> isMatchingHole( (HoleLen) aItem) );

                    if (aDtlHole != null && !TextUtils.isEmpty(aDtlHole.getLen()))
                        distance.setText( String.valueOf( aDtlHole.getLen()));
                }

                // Set whether or not a matching HoleLen was found, so a row can show a tee name
                // with an empty distance.
                teeName.setText( lenInfo );

                // The tag is the wrapping SelectableItem rather than the HoleInfo, so the click
                // handler reads the item from the view tag.
                itemView.setTag( selectableItem );
                itemView.setOnClickListener( clickListener );
                itemView.isActivated();

            } catch (Exception e) {
                // Any failure while binding is only printed, and the row keeps whatever fields
                // were set before it.
                e.printStackTrace();
            }
        }
    }


}
