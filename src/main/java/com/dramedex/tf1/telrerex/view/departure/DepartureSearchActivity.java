/*
 * Lets the user pick a departure point, either by typing a search that fills a paged result list
 * or by taking the device's current location. Typing runs a keyword search, the Enter key switches
 * to address search, and scrolling to the end of the list loads the next page until a response
 * marks the last one. A chosen row or a located position is stamped with the departure type and
 * sequence from the launching intent, then resolved to a region and passed to
 * SetDepartureConsumer. LocationResultConsumer feeds located positions into that same path, and
 * the static instance lets the consumers close this screen once a save succeeds.
 */
package com.dramedex.tf1.telrerex.view.departure;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.SelectableItem;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramedex.tf1.telrerex.data.model.departure.KeywordResult;
import com.dramedex.tf1.telrerex.domain.kakao.KakaoRestAPI;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.GpsHelper;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.view.custom.EndlessScrollListener;
import com.telrerex.view.custom.base.BaseActivity;

import departure.list.KeywordAdapter;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DepartureSearchActivity extends BaseActivity
        implements View.OnClickListener, EndlessScrollListener.OnLoadMoreListener {
    public static final String TYPE_HOUSE = "TYPE_HOUSE";
    public static final String TYPE_COMPANY = "TYPE_COMPANY";
    public static final String TYPE_CURRENT_LOCATION = "TYPE_CURRENT_LOCATION";
    /**
     * Request code given to startActivityForResult, so the caller matches the returned result by
     * 322.
     */
    public static final int KEY_RETURN = 322;
    public static final String KEY_DATA1 = "DepartureSearchActivity_TYPE";
    public static final String KEY_DATA2 = "DepartureSearchActivity_SEQ";
    /**
     * Most recently created screen; onDestroy clears it only while it still points at the screen
     * being destroyed, so fihishActivity closes the live screen or does nothing.
     */
    static DepartureSearchActivity instance;
    ViewGroup companyButton, houseButton, editButton;
    EditText searchBox;
    View positionIcon;
    ProgressBar progressBar;
    DepartureInteractor departureRepository;
    String departureType;
    long seq;
    ListAdapterManager listController;
    /**
     * True for keyword search and false once Enter switches to address search; it goes back to
     * true only when the search box is emptied.
     */
    boolean keywordMode = true;
    /**
     * Taken from the last response's meta.is_end; while it is true, onLoadMoreRecycleView requests
     * no further pages.
     */
    boolean isEnd = false;
    View searchIconWrapper;
    /**
     * Run of consecutive location lookups that returned null, counted and reset by
     * LocationResultConsumer.
     */
    int failCount = 0;

    /**
     * Static entry point so the consumer classes in this package can switch the loading state of a
     * given screen.
     */
    static void updateLoading(DepartureSearchActivity activity, boolean b) {
        activity.setLoadingVisible(b);
    }

    private void onBackClicked(final View view) {
        this.finish();
    }

    /**
     * While loading, the progress bar replaces the position icon and the current-location button
     * is disabled; that button's listener checks isEnabled, so taps during a lookup are ignored.
     */
    private void setLoadingVisible(boolean b) {
        if (b) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.positionIcon.setVisibility(View.GONE);
        } else {
            this.progressBar.setVisibility(View.GONE);
            this.positionIcon.setVisibility(View.VISIBLE);
        }

        View btnSetLocation = this.findViewById(ViewIds.btn_set_current_location);
        btnSetLocation.setEnabled(!b);
    }

    public static void fihishActivity() {
        if (instance != null) {
            instance.finish();
        }
    }

    /**
     * Passes the departure type and sequence as extras; loadDatas reads them back, and a missing
     * sequence becomes 0.
     */
    public static void startActivityForResult(final Activity activity, final String departureType, final long seq){
        final Intent intent = new Intent( activity, DepartureSearchActivity.class);

        intent.putExtra(KEY_DATA1, departureType);
        intent.putExtra(KEY_DATA2, seq);

        activity.startActivityForResult( intent, KEY_RETURN );
    }

    /**
     * A non-null result goes back as JSON under "result" with RESULT_OK; null finishes with
     * RESULT_CANCELED and an empty intent.
     */
    public void finishActivity(final KeywordResult result) {
        final Intent intent = new Intent();

        if (result != null) {
            intent.putExtra("result", new Gson().toJson(result));
            this.setResult(Activity.RESULT_OK, intent);
        } else {
            this.setResult(Activity.RESULT_CANCELED, intent);
        }

        this.finish();
    }

    /**
     * Both branches parse the reply the same way: "documents" becomes KeywordResult rows and
     * meta.is_end sets isEnd, and only the remote call depends on keywordMode. With append false
     * the list is replaced, and with append true rows are added to the end, so page 1 from typing
     * starts a fresh list and later pages from scrolling accumulate.
     */
    public void getAddressInfo(String query, int page, final boolean append) {
        if (keywordMode) {
            KakaoRestAPI.getKeywordFromKakaoAPI(this, query, page, new Consumer() {
                @Override
                public void accept(Object object) throws Exception {
                    JsonObject json = (JsonObject) object;

                    final Type listType = new TypeToken<List<KeywordResult>>(){}.getType();

                    ArrayList<KeywordResult> results = new Gson().fromJson(json.get("documents"), listType);

                    JsonObject meta = json.get("meta").getAsJsonObject();
                    isEnd = meta.get("is_end").getAsBoolean();

                    if (append) {
                        ArrayList<SelectableItem> selectableItems = SelectableItem.create(results);
                        listController.getArrayList().addAll(selectableItems);
                    } else {
                        // Resetting the scroll listener's page count keeps later load-more page
                        // numbers in step with the new query.
                        listController.getEndlessRecyclerViewScrollListener().initPage();
                        listController.setArrayList(SelectableItem.create(results));
                    }

                    listController.getAdapter().notifyDataSetChanged();
                }
            });
        } else {
            KakaoRestAPI.getAddressFromKakaoAPI(this, query, page, new Consumer() {
                @Override
                public void accept(Object object) throws Exception {
                    JsonObject json = (JsonObject) object;
                    AppUtils.INSTANCE.logcat_print("JJson:", json);

                    final Type listType = new TypeToken<List<KeywordResult>>(){}.getType();

                    ArrayList<KeywordResult> results = new Gson().fromJson(json.get("documents"), listType);

                    JsonObject meta = json.get("meta").getAsJsonObject();
                    isEnd = meta.get("is_end").getAsBoolean();

                    if (append) {
                        ArrayList<SelectableItem> selectableItems = SelectableItem.create(results);
                        listController.getArrayList().addAll(selectableItems);
                    } else {
                        listController.getEndlessRecyclerViewScrollListener().initPage();
                        listController.setArrayList(SelectableItem.create(results));
                    }

                    listController.getAdapter().notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Hides the house, company and edit buttons, then builds the list and input handlers;
     * reconnect runs this again.
     */
    public void init() {
        this.houseButton.setVisibility(View.GONE);
        this.companyButton.setVisibility(View.GONE);
        this.editButton.setVisibility(View.GONE);

        this.initDefaultUI();

        this.findViewById(ViewIds.toolbar_back).setOnClickListener(view -> onBackClicked(view));
    }

    public void initDefaultUI() {
        final DepartureSearchActivity instance = this;

        // Row clicks go to onClick and end-of-list scrolling goes to onLoadMoreRecycleView.
        this.listController = new ListAdapterManager.Builder()
                .recyclerView(this.findViewById(ViewIds.recyclerView_normal))
                .linearLayoutManager(new LinearLayoutManager(instance))
                .adapter(new KeywordAdapter())
                .setLoadMoreListener(this::onLoadMoreRecycleView)
                .setClickListener(this::onClick)
                .build();

        this.listController.setArrayList(new ArrayList<>());

        this.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text empties the list, blanks the stored query and returns to
                // keyword mode.
                if (TextUtils.isEmpty(s)) {
                    listController.setArrayList(new ArrayList<>());
                    listController.getAdapter().notifyDataSetChanged();
                    searchBox.setTag("");
                    searchIconWrapper.setVisibility(View.VISIBLE);
                    keywordMode = true;
                } else {
                    searchIconWrapper.setVisibility(View.GONE);
                    // The tag keeps the last non-empty query, which the Enter key and load-more
                    // paging read back.
                    searchBox.setTag(s.toString());
                    // This goes through getAddressInfo, so once Enter has switched modes, further
                    // typing keeps searching by address.
                    requestAddressInfo(s.toString(), 1, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.searchBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {
                    String query = (String) searchBox.getTag();
                    // Enter on an empty query is consumed without running a search.
                    if (TextUtils.isEmpty(query)) {
                        return true;
                    }
                    keywordMode = false;//change address mode.

                    getAddressInfo(query, 1, false);

                    AppUtils.INSTANCE.hideKeyboard(searchBox);

                    return true;
                }
                return false;
            }
        });

        View btnSetLocation = this.findViewById(ViewIds.btn_set_current_location);
        btnSetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isEnabled()) {
                    return;
                }

                // GPS is turned on first if needed; otherwise the lookup starts, and its result
                // reaches LocationResultConsumer.
                if (!GpsHelper.isGPSOnAfterOnLocationResultPermission(instance)) {
                    GpsHelper.requestGPSOn(instance);
                } else {
                    requestLocation();
                }
            }
        });
    }

    /**
     * Views must be bound here before init uses them; focus and the keyboard are posted 100 ms
     * later instead of running inline.
     */
    public void initLayout() {
        try {
            this.searchBox = this.findViewById(ViewIds.search_box);
            this.companyButton = this.findViewById(ViewIds.btn_company);
            this.houseButton = this.findViewById(ViewIds.btn_house);
            this.progressBar = this.findViewById(ViewIds.progress_bar);
            this.positionIcon = this.findViewById(ViewIds.position_icon);
            this.editButton = this.findViewById(ViewIds.btn_edit);
            this.searchIconWrapper = this.findViewById(ViewIds.icon_search_wrapper);

            Handler hand = new Handler();
            hand.postDelayed(new Runnable() {
                public void run() {
                    searchBox.requestFocus();
                    AppUtils.INSTANCE.showKeyboard(searchBox.getContext(), searchBox);
                }
            }, 100);
        } catch (Exception e) {
        }
    }

    public void loadDatas() {
        Intent data = this.getIntent();

        this.departureType = data.getStringExtra(KEY_DATA1);
        // Becomes 0 when the launching intent carries no sequence.
        this.seq = data.getLongExtra(KEY_DATA2, 0);
    }

    @Override
    public void onClick(View v) {
        // Only the result rows' setting button is handled. Its tag holds that row's KeywordResult,
        // with y read as latitude and x as longitude, so y "37.5" gives latitude 37.5;
        // Double.valueOf throws on a non-numeric string.
        if (v.getId() == ViewIds.btn_setting) {
            KeywordResult keyResult = (KeywordResult) v.getTag();

            Location location = new Location("gps");
            location.setLatitude(Double.valueOf(keyResult.getY()));
            location.setLongitude(Double.valueOf(keyResult.getX()));

            setPlace(keyResult, location, true);
        }
    }


    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.setContentView(LayoutIds.activity_departure);

        // initLayout has to run before init, which reads the bound views, and loadDatas before any
        // selection, so that setPlace has the type and sequence.
        this.initLayout();

        this.instance = this;
        this.departureRepository = new DepartureInteractor(this);
        this.loadDatas();

        this.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location tracking started by requestLocation and puts the loading views back into
        // their idle state.
        StaticDataHelper.getInstance().removeLocationUpdates();
        setLoadingVisible(false);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onLoadMoreRecycleView(int page, int totalItemsCount, RecyclerView view) {
        // Once the last page has been reported, scrolling triggers no request; otherwise page + 1
        // of the tagged query is appended.
        if (isEnd) {
            return;
        }

        this.requestAddressInfo((String) this.searchBox.getTag(), page + 1, true);
    }

    @Override
    public void onLocationResult(final int result) {
        // Codes 100 and 102 end the loading state, 101 retries the lookup, and any other code is
        // ignored.
        if (result == 100 || result == 102) {
            this.setLoadingVisible(false);
        } else if (result == 101) {
            this.requestLocation();
        }
    }

    @Override
    public void reconnect() {
        this.init();
    }

    public void requestAddressInfo(String query, int page, boolean append) {
        AppUtils.INSTANCE.logcat_print("Query" + query, "page" + page);

        getAddressInfo(query, page, append);
    }

    /**
     * Shows loading first; the tracker then reports each result to a LocationResultConsumer bound
     * to this screen.
     */
    public void requestLocation() {
        this.setLoadingVisible(true);
        StaticDataHelper.getInstance().initLocationTracker(this, new LocationResultConsumer(this));
    }

    /**
     * The location is resolved to a region, and SetDepartureConsumer receives that region along
     * with the row and whether it was picked from the list.
     */
    public void requestSetDeparture(final Location aLocation, final KeywordResult aKeywordResult, boolean selectedPlace) {
        StaticDataHelper.getInstance().findNearSiGunGuSeq(this, aLocation,
                new SetDepartureConsumer(this, aKeywordResult, selectedPlace));
    }

    /**
     * Both selection paths pass through here, and each stamps the row with the screen's type
     * string, its sequence and status 0 before saving.
     */
    public void setPlace(KeywordResult result, Location location, boolean selectedPlace) {
        result.setTypeStr(this.departureType);
        result.setStatus(0);
        result.setSeq(this.seq);

        this.requestSetDeparture(location, result, selectedPlace);
    }

}
