/*
 * Shows a course's radar grade summary and its reviews in one scrolling list. startActivity
 * serialises the GolfInfoView to JSON in the intent, and onCreate restores it in loadDatas before
 * initUI, which needs it for the toolbar title and the radar row. The list starts empty and gets
 * the radar row first when a star grade exists. It then grows as the endless-scroll listener asks
 * for pages; each page requests 20 reviews through one shared ElriTroApi and appends them.
 * onDestroy disposes that API's work.
 */
package com.telrerex.view.elritro;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.data.model.Review;
import com.dramedex.tf1.telrerex.data.model.elritro.GolfInfoView;
import com.dramedex.tf1.telrerex.data.model.elritro.OldReview;
import com.dramedex.tf1.telrerex.view.custom.EndlessScrollListener;
import com.dramedex.tf1.telrerex.view.elritro.adapter.ElriTroInfoAdapter;
import com.dramedex.tf1.telrerex.view.elritro.adapter.InnerReplyAdapter;

import io.reactivex.Observable;
import app.common.model.SelectableItem;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReplyDetailActivity extends BaseActivity implements View.OnClickListener, EndlessScrollListener.OnLoadMoreListener {
    public static final String KEY_DATA1 = "ReplyDetailActivity_gfName";

    GolfInfoView golfInfo;
    ListAdapterManager recyclerHelper;
    ElriTroApi replyRequest;

    /**
     * The object crosses the intent as a Gson JSON string, so only the fields Gson serialises
     * reach loadDatas.
     */
    public static void startActivity(Activity activity, GolfInfoView golfInfo) {
        Intent intent = new Intent(activity, ReplyDetailActivity.class);
        intent.putExtra(KEY_DATA1, new Gson().toJson(golfInfo));
        activity.startActivity(intent);
    }

    private void initUI() {
        ((TextView) findViewById(ViewIds.toolbar_title)).setText(golfInfo.getFullName());
        // initReply must run before setRadarChart, which adds to the list initReply creates;
        // because that list is still empty then, the radar row lands at position 0 ahead of every
        // review.
        initReply();

        setRadarChart();

        findViewById(ViewIds.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Appends rather than replaces, so pages pile up after the radar row; a null list is ignored,
     * and the whole adapter is refreshed after each page.
     */
    public void addReplys(ArrayList<Review> replys) {
        if (replys == null)
            return;
        recyclerHelper.getArrayList().addAll(SelectableItem.create(replys));
        recyclerHelper.getAdapter().notifyDataSetChanged();
    }

    /**
     * replyRequest is only created on the first page request, so the null check covers an activity
     * closed before any load.
     */
    public void clear() {
        if (replyRequest != null) {
            replyRequest.disposeClear();
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void initReply() {
        // InnerReplyAdapter picks the radar or review layout for each row, and load-more callbacks
        // go to onLoadMoreRecycleView.
        recyclerHelper = new ListAdapterManager.Builder()
                                        .recyclerView(findViewById(ViewIds.recyclerView_reply))
                                        .linearLayoutManager(new LinearLayoutManager(this))
                                        .adapter(new InnerReplyAdapter())
                                        .setClickListener(this::onClick)
                                        .setLoadMoreListener(this::onLoadMoreRecycleView)
                                        .build();

        recyclerHelper.setArrayList(new ArrayList<>());
    }

    public void loadDatas() {
        String gfName = getIntent().getStringExtra(KEY_DATA1);
        // A missing extra makes golfInfo null, since Gson returns null for a null string.
        golfInfo = new Gson().fromJson(gfName, GolfInfoView.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_gf_reply);

        loadDatas();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        clear();
    }

    @Override
    public void onLoadMoreRecycleView(int pageNumber, int totalItemsCount, RecyclerView recyclerView) {
        AppUtils.INSTANCE.logcat_print("Page", pageNumber);

        requestReplyData(pageNumber);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void reconnect() {

    }

    public void requestReplyData(int pageNumber) {
        // Listener page numbers start at 1, so the first page becomes offset 0; page 3 gives (3 -
        // 1) * 20 = 40, and fetchReplyPage then requests 40 to 60.
        pageNumber -= 1;

        int tPageNumber = ((pageNumber) * 20);

        // One ElriTroApi is created lazily and reused for every page, so clear has a single
        // instance to dispose.
        if (replyRequest == null) {
            replyRequest = new ElriTroApi(ReplyDetailActivity.this);
        }
        ElriTroApi request = replyRequest;
        request.emit(o -> fetchReplyPage(request, tPageNumber, o), new Consumer<Response>() {
            @Override
            public void accept(Response result) throws Exception {
                // The response data must be a JsonObject with a reviewlist array; Gson builds
                // OldReview elements from the TypeToken even though the list is declared as
                // Review. Any failure here is swallowed, so that page adds nothing.
                try {
                    Type listType = new TypeToken<List<OldReview>>() {}.getType();
                    JsonArray jsonArray = ((JsonObject)result.data).get("reviewlist").getAsJsonArray();
                    ArrayList<Review> replyList = new Gson().fromJson(jsonArray, listType);
                    addReplys(replyList);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * The next parameter is not used; the range always spans 20 rows from tPageNumber.
     */
    private Observable fetchReplyPage(ElriTroApi request, int tPageNumber, Object next) {
        int nextTPageNumber = tPageNumber + 20;
        return request.getReplyObservable(golfInfo.getGolfInfoSeq(), tPageNumber, nextTPageNumber);
    }

    public void setRadarChart() {
        // These null checks match InnerReplyAdapter's requireNonNull, which throws if this row is
        // bound without a grade; STAR_GRADE is the value that adapter compares against to choose
        // the radar layout.
        if (golfInfo != null && golfInfo.getOldStarGrade() != null) {
            recyclerHelper.getArrayList().add(new SelectableItem(golfInfo, ElriTroInfoAdapter.VIEW_TYPE.STAR_GRADE.value));
        }
    }
}
