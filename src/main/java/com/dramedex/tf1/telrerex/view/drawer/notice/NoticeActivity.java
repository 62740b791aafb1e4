/*
 * Shows a list of notices and opens the tapped one in a web view. onCreate sets the layout and
 * calls init, which wires the back button, builds the list adapter with an empty list, creates a
 * NoticeApiHelper and starts the fetch. The result comes back through onDataListener, which reads
 * the notice list from the JSON and replaces the adapter's items. reconnect repeats the whole of
 * init.
 */
package com.dramedex.tf1.telrerex.view.drawer.notice;

import io.reactivex.ObservableSource;

import adapter.NoticeAdapter;
import app.common.model.SelectableItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.Notice;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.custom.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public class NoticeActivity extends BaseActivity implements View.OnClickListener {
    protected ListAdapterManager arrayListAdapter;
    protected NoticeApiHelper noticeApiHelper;

    /**
     * Ignores its argument and asks the helper for a new list request each time it is called.
     */
    private ObservableSource fetchNoticeList(Object obj) {
        return this.noticeApiHelper.getNoticeListObservable();
    }

    public void init() {
        findViewById(ViewIds.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoticeActivity.this.finish();
            }
        });
        initUI();
        // Created after initUI and before updateList, because updateList needs the helper and the
        // response handler needs the adapter.
        this.noticeApiHelper = new NoticeApiHelper(this);
        updateList();
    }

    public void initUI() {
        this.arrayListAdapter = new ListAdapterManager.Builder().recyclerView((RecyclerView) findViewById(ViewIds.recyclerView)).linearLayoutManager(new LinearLayoutManager(this)).adapter(new NoticeAdapter()).setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoticeActivity.this.onClick(view);
            }
        }).buildIn();
        // Gives the adapter an empty list until the first response arrives.
        this.arrayListAdapter.setArrayList(new ArrayList<>());
    }

    @Override
    public void onClick(View view) {
        // The clicked row's tag must hold a Notice. Its seq number is formatted into the detail
        // page path, so seq 12 gives a path ending in /notice/12.
        KakaoWebActivity.startActivity(this, String.format("https://webview.example/notice/%s", Integer.valueOf(((Notice) view.getTag()).getSeq())), "공지사항", false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_notice);
        init();
    }

    public void onDataListener(Response response) {
        // Only SUCCESS updates the list; any other status leaves the current items on screen.
        switch (response.status) {
            case SUCCESS:
                JsonObject jsonObject = (JsonObject) response.data;
                Type type = new TypeToken<List<Notice>>() {
                }.getType();
                // Expects the body shaped as {notice: {list: [...]}}. A missing key makes get()
                // return null, and the chained call then throws NullPointerException.
                updateList((ArrayList) new Gson().fromJson(jsonObject.get("notice").getAsJsonObject().get("list"), type));
                break;
            default:
                break;
        }
    }

    @Override
    public void reconnect() {
        init();
    }

    public void updateList(ArrayList<Notice> arrayList) {
        this.arrayListAdapter.setArrayList(SelectableItem.create(arrayList));
        this.arrayListAdapter.getAdapter().notifyDataSetChanged();
    }

    public void updateList() {
        this.noticeApiHelper.emit(obj -> fetchNoticeList(obj), new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                NoticeActivity.this.onDataListener((Response) obj);
            }
        });
    }
}
