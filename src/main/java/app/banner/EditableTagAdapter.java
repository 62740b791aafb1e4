/*
 * RecyclerView adapter for tag chips that can be selected, removed, or act as an add-tag entry.
 * Each row binds a SelectableItem wrapping a Tag. The chip body and its close icon both carry that
 * item as their view tag and share the inherited clickListener, so the listener receives the item
 * from whichever view was tapped.
 */
package app.banner;

import app.common.model.SelectableItem;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppUtils;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.tag.Tag;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

/**
 * 태그 어댑터(편집 기능 포함)
 */
public class EditableTagAdapter extends ItemListAdapter{

    /**
     * Status value that marks the add-tag chip; bind shows such a tag's name as is, in a fixed
     * blue.
     */
    public static final int ADD_TAG_CODE = -500;
    public static final int ADD_TAG_CUSTOM = -1000;
    public static final String ADD_TAG_NAME = "+태그추가";


    /**
     * Casts to the inherited BaseViewHolder so binding goes through the overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_main_tag_detali_item, parent, false);
        EditableTagViewHolder holder = new EditableTagViewHolder(view);
        return holder;
    }

    public class EditableTagViewHolder extends BaseViewHolder {
        TextView tagName;
        ViewGroup tagWrapper;
        View closeIcon;


        public EditableTagViewHolder(@NonNull View itemView) {
            super(itemView);

            tagName = itemView.findViewById(ViewIds.main_tag_name);
            tagWrapper = itemView.findViewById(ViewIds.main_tag_name_wrapper);
            closeIcon = itemView.findViewById(ViewIds.icon_close);
        }

        @Override
        public void bind(SelectableItem item) {
            Tag content = (Tag) item.getContent();

            // Other tags get a "#" prefix in translucent black; for example, name "golf" shows as
            // "#golf".
            if(content.getStatus() == ADD_TAG_CODE){
                tagName.setText(content.getTagName());
                tagName.setTextColor(Color.parseColor("#2793ff"));
            } else {
                tagName.setText(String.format("#%s", content.getTagName()));
                tagName.setTextColor(ContextCompat.getColor(tagName.getContext(), ColorRes.default_text_black_alpha_60));
            }

            if(content.isRemoveAble()) {
                closeIcon.setVisibility(View.VISIBLE);
            } else {
                closeIcon.setVisibility(View.GONE);
            }
            // Both views are tagged with the SelectableItem itself, not its Tag content as in the
            // other tag adapters. They are re-tagged on every bind because holders are recycled.
            closeIcon.setTag(item);
            closeIcon.setOnClickListener(clickListener);
            AppUtils.INSTANCE.setSelectWithChild(tagWrapper, item.isSelected());
            tagWrapper.setTag(item);
            tagWrapper.setOnClickListener(clickListener);
        }
    }
}
