/*
 * Shows a paged list of blog reviews for a query passed in the intent. onCreate reads the query,
 * builds the list through ListAdapterManager and requests the first page with the default sort.
 * requestBlogReviews replaces the list with a title row (label, total count, sort) followed by the
 * documents, and onLoadMoreRecycleView appends later pages until the response's is_end flag sets
 * endReached. Both requests search for the query with " cc" appended and ask for pageSize items. A
 * click on a review wrapper opens its URL in KakaoWebActivity.
 */
package com.telrerex.view.elritro;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.SelectableItem;
import app.util.AppUtils;

import com.telrerex.helper.ListAdapterManager;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.data.model.Title;
import com.dramedex.tf1.telrerex.data.model.daumreview.Blog;
import com.dramedex.tf1.telrerex.data.model.daumreview.Document;
import com.dramedex.tf1.telrerex.domain.kakao.KakaoRestAPI;
import com.dramedex.tf1.telrerex.view.custom.EndlessScrollListener;
import com.dramedex.tf1.telrerex.view.elritro.adapter.ReviewMoreAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogMoreActivity extends BaseActivity implements View.OnClickListener, EndlessScrollListener.OnLoadMoreListener {

    /**
     * Intent extra key under which startActivity stores the query and readQuery reads it.
     */
    public static final String KEY_DATA1 = "ReviewMoreActivity_query";
    ListAdapterManager recyclerHelper;
    String query, keyword;
    final int pageSize = 20;
    /**
     * Holds the is_end flag of the latest successful response; once true, onLoadMoreRecycleView
     * stops requesting pages.
     */
    boolean endReached;
    Title title;

    private String readQuery() {
        // Stores the extra in query and also returns it, so onCreate ends with query and keyword
        // holding the same string, or null if the extra is missing.
        String data1 = (query = getIntent().getStringExtra(KEY_DATA1));
        return data1;
    }

    /**
     * Needs setContentView done and keyword set first, since it looks up views and uses keyword
     * for the toolbar title and the first request.
     */
    private void initDefaultUI() {
        ((TextView) findViewById(ViewIds.toolbar_title)).setText(keyword);
        recyclerHelper = new ListAdapterManager.Builder()
                .recyclerView(findViewById(ViewIds.recyclerView))
                .linearLayoutManager(new LinearLayoutManager(getApplicationContext()))
                .adapter(new ReviewMoreAdapter())
                .setClickListener(this)
                .setLoadMoreListener(this)
                .build();
        requestBlogReviews(KakaoRestAPI._blogSortBy);
    }

    public static void startActivity(Context context, String query) {
        Intent intent = new Intent(context, BlogMoreActivity.class);
        intent.putExtra(KEY_DATA1, query);
        context.startActivity(intent);
    }

    @Override
    public void reconnect() {

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == ViewIds.review_blog_wrapper) {
            // The tag is cast to Document, so a wrapper view tagged with anything else throws
            // ClassCastException.
            final Document d = (Document) v.getTag();
            KakaoWebActivity.startActivity(this, d.getUrl(), query);
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_review_more);
        keyword = readQuery();
        initDefaultUI();
        findViewById(ViewIds.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlogMoreActivity.this.finish();
            }
        });
    }

    @Override
    public void onLoadMoreRecycleView(final int page, int total, RecyclerView view) {
        if (endReached) {
            return;
        }
        // Asks for page + 1 with the default sort: if the listener passes page 1, page 2 of 20
        // items is requested, since page 1 was already fetched by requestBlogReviews.
        KakaoRestAPI.getBlogs(getApplicationContext(), String.format("%s cc", query), KakaoRestAPI._blogSortBy, page + 1, pageSize, new Callback<Blog>() {
            @Override
            public void onFailure(Call<Blog> call, Throwable t) {
                // Failures only print the stack trace; the list and endReached stay as they were.
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<Blog> call, Response<Blog> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                Blog blog = response.body();
                endReached = blog.getMeta().is_end();
                // Appends the new documents as REVIEW rows after the existing ones; the full
                // notifyDataSetChanged redraws every row.
                recyclerHelper.getArrayList().addAll(SelectableItem.create(blog.getDocuments(), ReviewMoreAdapter.VIEW_TYPE.REVIEW.getValue()));
                recyclerHelper.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads page 1 with the given sort and, on success, replaces the whole list, so calling it
     * again with another sort starts the list over.
     */
    public void requestBlogReviews(final String sort) {
        AppUtils.INSTANCE.logcat_print("sort by:", sort);
        KakaoRestAPI.getBlogs(getApplicationContext(), String.format("%s cc", keyword), sort, 1, pageSize, new Callback<Blog>() {
            @Override
            public void onFailure(Call<Blog> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<Blog> call, Response<Blog> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                Blog blog = response.body();
                endReached = blog.getMeta().is_end();
                title = new Title();
                title.setTitle(getString(StringResources.subtitle_review));
                title.setCount(blog.getMeta().getTotal_count());
                title.setSort(sort);

                recyclerHelper.getArrayList().clear();
                recyclerHelper.getArrayList().add(new SelectableItem(title, ReviewMoreAdapter.VIEW_TYPE.TITLE.getValue()));
                recyclerHelper.getArrayList().addAll(SelectableItem.create(blog.getDocuments(), ReviewMoreAdapter.VIEW_TYPE.REVIEW.getValue()));
                recyclerHelper.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
