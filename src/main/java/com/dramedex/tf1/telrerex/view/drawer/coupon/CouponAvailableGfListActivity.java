/*
 * Shows the coupon entries for one id passed in the launching Intent. onCreate reads that id, then
 * init wires the list and back button, creates the CouponGfApiHelper and sends the first request.
 * requestCouponGf hands the helper's observable to emit; on success it parses the reply's "list"
 * array into CouponGf items and redraws. Errors go to ErrorCodes, whose callback retries. A static
 * flag lets other screens ask for a reload on the next resume.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon;

import io.reactivex.ObservableSource;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.coupon.CouponGf;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

import adapter.CouponAdapter;
import app.common.model.SelectableItem;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CouponAvailableGfListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The flag is static, so every instance shares it: requestRefresh sets it from anywhere, and
     * the next instance to reach onResume reloads and clears it.
     */
    static boolean needsRefresh;
    public static final String KEY_DATA1 = "ElriTroActivity_gfSeq";

    int gfSeq;

    CouponGfApiHelper viewModel;
    ListAdapterManager recyclerHelper;

    /**
     * The token is ignored. Each call builds a fresh observable for the current gfSeq, which is
     * sent to the server as couponSeq.
     */
    private ObservableSource fetchCouponGolfInfo(Object token){
        return viewModel.getCouponGolfInfoObservable(gfSeq);
    }

    public static void requestRefresh(){
        needsRefresh = true;
    }
    /**
     * The id travels as a long extra and is narrowed to int in loadDatas.
     */
    public static void startActivity(Context context, long gfSeq) {
        Intent intent = new Intent(context, CouponAvailableGfListActivity.class);
        intent.putExtra(KEY_DATA1, gfSeq);
        context.startActivity(intent);
    }

    public CouponGfApiHelper getCouponViewModel() {
        return viewModel;
    }

    public void init() {
        recyclerHelper = new ListAdapterManager.Builder()
                .recyclerView(findViewById(ViewIds.recyclerView))
                .linearLayoutManager(new LinearLayoutManager(this))
                .adapter(new CouponAdapter())
                .setClickListener(this).build();

        // Starts with an empty list so the adapter has data before the first reply arrives.
        recyclerHelper.setArrayList(new ArrayList<>());

        findViewById(ViewIds.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The success callback uses recyclerHelper, so it must exist before this first request is
        // sent.
        viewModel = new CouponGfApiHelper(this);
        requestCouponGf();
    }

    public void loadDatas() {
        // A missing extra gives 0. The cast keeps only the low 32 bits, so 4294967297 becomes 1.
        gfSeq = (int) getIntent().getLongExtra(KEY_DATA1, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_coupon_detail);
        // loadDatas must run before init, because init sends the first request using gfSeq.
        loadDatas();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(needsRefresh){
            reconnect();
            needsRefresh = false;
        }
    }

    @Override
    public void reconnect(){
        requestCouponGf();
    }

    public void requestCouponGf(){
        viewModel.emit(this::fetchCouponGolfInfo, new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {

                if(response.isError()){
                    // ErrorCodes decides how to handle the error. Its callback re-runs the whole
                    // request, so each time it fires, another request goes out.
                    ErrorCodes.takeAction(CouponAvailableGfListActivity.this, response.error, new Consumer<JsonObject>() {
                        @Override
                        public void accept(JsonObject jsonObject) throws Exception {
                            requestCouponGf();
                        }
                    });
                } else {
                    JsonObject result = (JsonObject) response.data;
                    AppUtils.INSTANCE.logcat_print("Result", result);
                    Type listType = new TypeToken<List<CouponGf>>(){}.getType();
                    // The TypeToken keeps the element type CouponGf at run time, so Gson builds
                    // CouponGf objects rather than generic maps.
                    ArrayList<CouponGf> list = new Gson().fromJson(result.get("list"), listType);
                    recyclerHelper.setArrayList(SelectableItem.create(list));
                    recyclerHelper.getAdapter().notifyDataSetChanged();;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
