/*
 * RecyclerView adapter for tags on a tag detail screen. It uses the same row layout as
 * EditableTagAdapter but has no close icon or add-tag handling. Each row shows the Tag name
 * prefixed with "#" and reflects selection on the wrapper and its children. Taps go to the
 * inherited clickListener with the Tag as the view tag.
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
 * 태그 상세 페이지에서 사용하는 어댑터
 */
public class TagDetailAdapter extends ItemListAdapter {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Delegates to the overload that calls BaseViewHolder.bind.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_main_tag_detali_item, parent, false);
        TagDetailViewHolder holder = new TagDetailViewHolder(view);
        return holder;
    }


    public class TagDetailViewHolder extends BaseViewHolder {
        TextView tagName;
        ViewGroup tagNameWrapper;

        public TagDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            tagName = itemView.findViewById(ViewIds.main_tag_name);
            tagNameWrapper = itemView.findViewById(ViewIds.main_tag_name_wrapper);
        }
        @Override
        public void bind(SelectableItem item) {
            Tag content = (Tag) item.getContent();
            tagName.setText(String.format("#%s" , content.getTagName()));

            // Re-applied on every bind because holders are recycled across positions.
            AppUtils.INSTANCE.setSelectWithChild(tagNameWrapper, item.isSelected());
            // The listener receives the Tag content rather than the SelectableItem.
            tagNameWrapper.setTag(content);
            tagNameWrapper.setOnClickListener(clickListener);
        }

    }
}
