/*
 * Shows blog reviews under a section title in a RecyclerView. Items come from ItemListAdapter.
 * onCreateViewHolder picks a layout and a holder from the view type, and onBindViewHolder hands
 * each item to that holder's bind, which casts the item's content to the type it expects. The
 * title row's sort toggle calls back into the hosting BlogMoreActivity to request reviews again.
 */
package com.dramedex.tf1.telrerex.view.elritro.adapter;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageHelper;
import app.common.model.SelectableItem;

import com.dramedex.tf1.telrerex.data.model.Title;
import com.dramedex.tf1.telrerex.data.model.daumreview.Document;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;
import com.dramedex.tf1.telrerex.view.custom.VXToggleBlogSort;
import com.telrerex.view.elritro.BlogMoreActivity;

public class ReviewMoreAdapter extends ItemListAdapter {
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Binding is left to each holder. The holder's class must match the item's content type, or
     * the cast in bind throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * Maps the numeric view type to a holder: 1 gives a TitleViewHolder and 2 gives a
     * ReviewViewHolder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        if (viewType == VIEW_TYPE.TITLE.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_blog_review_title, parent, false);
            holder = new TitleViewHolder(view);
        }
        else if (viewType == VIEW_TYPE.REVIEW.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.inner_gfcourse_review, parent, false);
            holder = new ReviewViewHolder(view);
        }
        else {
            // Every other value ends up here, including SEEMORE (3), so such rows get the empty
            // layout and an ItemViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_empty, parent, false);
            holder = new ItemViewHolder(view);
        }

        return holder;
    }

    /**
     * These values are the integers compared in onCreateViewHolder, so changing one changes which
     * holder those items get.
     */
    public enum VIEW_TYPE {
        TITLE(1), REVIEW(2), SEEMORE(3);
        private int value;
        VIEW_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public class TitleViewHolder extends BaseViewHolder {
        TextView sectionTitle;
        VXToggleBlogSort blogSortToggle;

        public TitleViewHolder(View itemView) {
            super(itemView);

            this.sectionTitle = itemView.findViewById(ViewIds.section_title);
            this.blogSortToggle = itemView.findViewById(ViewIds.toggle_blog_sort);
            // The cast requires the row's context to be a BlogMoreActivity; in any other host, a
            // toggle change throws ClassCastException. The chosen sort is passed on by name, not
            // as its int code.
            this.blogSortToggle.setToggleChangedListener(new VXToggleBlogSort.ToggleChangedListener() {
                @Override
                public void toggleChanged(VXToggleBlogSort view, int sortBy) {
                    ((BlogMoreActivity)itemView.getContext()).requestBlogReviews(VXToggleBlogSort.getNameOfSortby(sortBy));
                }
            });
        }

        /**
         * Sets the toggle from the item's stored sort, so a recycled row shows the sort of the
         * item it now holds.
         */
        @Override
        public void bind(SelectableItem item) {
            Title content = (Title) item.getContent();
            sectionTitle.setText(content.getTitle());
            blogSortToggle.setToggle(content.getSort());
        }
    }

    public class ReviewViewHolder extends BaseViewHolder {
        TextView titleView;
        TextView contentView;
        TextView dateView;
        TextView writerView;
        ImageView imageView;

        public ReviewViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(ViewIds.review_blog_title);
            contentView = itemView.findViewById(ViewIds.review_blog_content);
            dateView = itemView.findViewById(ViewIds.review_blog_date);
            imageView = itemView.findViewById(ViewIds.review_blog_image);
            writerView = itemView.findViewById(ViewIds.review_blog_writer);
        }

        @Override
        public void bind(SelectableItem item) {
            Document content = (Document) item.getContent();

            // The title, contents and blog name are parsed as HTML so that markup in them renders,
            // while the date is shown as plain text.
            titleView.setText(Html.fromHtml(content.getTitle()));
            contentView.setText(Html.fromHtml(content.getContents()));
            dateView.setText(content.getDatetime());
            writerView.setText(Html.fromHtml(content.getBlogname()));
            ImageHelper.drawImage(imageView, content.getThumbnail());

            // The tag and listener are set on every bind because the row view is reused for other
            // Documents, and the tag must always be the Document now shown.
            itemView.setTag(content);
            itemView.setOnClickListener(clickListener);
        }
    }
}
