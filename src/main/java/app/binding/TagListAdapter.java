/*
 * Displays ProfileCode tags in a list. onCreateViewHolder inflates one row layout into a
 * TagViewHolder, and onBindViewHolder passes the SelectableItem at that position to the holder's
 * bind. bind writes the tag name and copies the item's selected flag onto both the ProfileCode and
 * the wrapper view. The wrapper also gets the ProfileCode as its tag and the inherited
 * clickListener, so the click handler can read which code was tapped from the view.
 */
package app.binding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;
import app.common.model.SelectableItem;

import com.dramedex.tf1.telrerex.data.model.profile.ProfileCode;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

public class TagListAdapter extends ItemListAdapter {

    /**
     * Starts true, so every tag shows a leading '#' unless setTagText(false) is called.
     */
    boolean hashPrefix = true;

    /**
     * Only rows bound after the call pick up the change; rows already on screen keep their text
     * until they are rebound.
     */
    public void setTagText(boolean hashPrefix) {
        this.hashPrefix = hashPrefix;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseViewHolder tagViewHolder = holder;
        tagViewHolder.bind(getItem(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View baseView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_main_tag_item, parent, false);
        return new TagViewHolder(baseView);
    }

    public class TagViewHolder extends ItemListAdapter.BaseViewHolder {

        TextView tagName;
        ViewGroup tagNameWrapper;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagName = itemView.findViewById(ViewIds.main_tag_name);
            tagNameWrapper = itemView.findViewById(ViewIds.main_tag_name_wrapper);
        }

        @Override
        public void bind(SelectableItem item) {
            // Throws ClassCastException if the item's content is not a ProfileCode.
            ProfileCode profileCode = (ProfileCode)item.getContent();
            if(hashPrefix) {
                // A code named "golf" is shown as "#golf"; in the else branch it is shown as
                // "golf".
                tagName.setText(String.format("#%s", profileCode.getName()));
            } else {
                tagName.setText(profileCode.getName());
            }
            profileCode.setSelected(item.isSelected());
            AppUtils.INSTANCE.setSelectWithChild(tagNameWrapper, item.isSelected());
            tagNameWrapper.setSelected(item.isSelected());
            tagNameWrapper.setTag(profileCode);
            tagNameWrapper.setOnClickListener(clickListener);
        }
    }
}
