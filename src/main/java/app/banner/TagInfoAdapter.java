/*
 * RecyclerView adapter that lists TagInfo entries as "#"-prefixed chips in the shared main tag row
 * layout. Unlike the other tag adapters, it sets no selection state. Taps go to the inherited
 * clickListener with the TagInfo as the wrapper's tag.
 */
package app.banner;

import app.common.model.SelectableItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.data.model.elritro.TagInfo;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

/**
 * 골프장 상세에서 사용하는 태그 리스트 어댑터.
 */
public class TagInfoAdapter extends ItemListAdapter {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes binding through the BaseViewHolder overload.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_main_tag_item, parent, false);
        TagInfoViewHolder holder = new TagInfoViewHolder(view);
        return holder;

    }

    public class TagInfoViewHolder extends BaseViewHolder {

        TextView tagName;
        View tagWrapper;

        public TagInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            tagName = itemView.findViewById(ViewIds.main_tag_name);
            tagWrapper = itemView.findViewById(ViewIds.main_tag_name_wrapper);
            // This uses clickListener as it stands when the holder is created; bind assigns it
            // again, so each bound row uses the current listener.
            tagWrapper.setOnClickListener(clickListener);
        }

        @Override
        public void bind(SelectableItem item){
            TagInfo tag = (TagInfo) item.getContent();
            tagName.setText(String.format("#%s" , tag.getTagName()));

            // Re-tagged on every bind so a recycled chip reports its current TagInfo.
            tagWrapper.setTag(tag);
            tagWrapper.setOnClickListener(clickListener);
        }
    }

}
