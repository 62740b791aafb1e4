/*
 * RecyclerView adapter for the main screen's tag chips. Each row shows a Tag name with a "#"
 * prefix and mirrors the item's selected state onto the chip and its children. Taps go to the
 * inherited clickListener.
 */
package app.banner;

import app.common.model.SelectableItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.tag.Tag;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

/**
 * 메인 태그 어댑터
 */
public class MainTagAdapter extends ItemListAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes the framework callback to the BaseViewHolder overload.
        onBindViewHolder((ItemListAdapter.BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_main_tag_item, parent, false);
        // Uses row_main_tag_item, the same row layout as TagInfoAdapter.
        MainTagViewHolder holder = new MainTagViewHolder(view);
        return holder;
    }


    public class MainTagViewHolder extends BaseViewHolder {
        // 태그 이름
        TextView tagName;
        // 이름 wrapper
        ViewGroup tagNameWrapper;

        public MainTagViewHolder(View itemView) {
            super(itemView);


            tagName = itemView.findViewById(ViewIds.main_tag_name);
            tagNameWrapper = itemView.findViewById(ViewIds.main_tag_name_wrapper);
        }

        @Override
        public void bind(SelectableItem item) {
                Tag content = (Tag) item.getContent();
                // For example, tag name "night" displays as "#night".
                tagName.setText(String.format("#%s" , content.getTagName()));
                // Selection is re-applied on every bind so a recycled chip does not keep a
                // previous item's state.
                AppUtils.INSTANCE.setSelectWithChild(tagNameWrapper, item.isSelected());
                // The wrapper's tag is the Tag content, not the SelectableItem, so the click
                // listener receives the Tag.
                tagNameWrapper.setTag(content);
                tagNameWrapper.setOnClickListener(clickListener);
        }
    }

}
