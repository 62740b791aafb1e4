/*
 * Runs the departure-point screen. It shows home and company shortcut buttons filled from a server
 * list, a list of saved search entries with an edit mode for deleting them, and a current-location
 * button. onCreate binds the views and creates the interactor, and every onResume calls
 * requestData. A successful response stores the parsed list in departures, redraws the shortcuts
 * and wires the buttons. A failure goes to ErrorCodes, and an API_CALL_FAIL result calls
 * reconnect, which runs requestData again. The location button turns on GPS; onLocationResult then
 * starts a fix, and LocationConsumer handles it using retryCount, departures and interactor.
 */
package com.dramedex.tf1.telrerex.view.departure;

import io.reactivex.ObservableSource;

import app.resources.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.MainApplication;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.departure.Departure;
import com.telrerex.helper.DepartureHelper;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.GpsHelper;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.PreferencesHelper;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;

import app.common.model.SelectableItem;
import observation.ObservationManager;
import departure.list.DepartureAdapter;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DepartureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity. The
     * static fihishActivity reads it to close the live screen from outside.
     */
    static DepartureActivity instance;
    View nothingCover;
    ListAdapterManager normalList;
    ListAdapterManager editList;
    DepartureInteractor interactor;
    /**
     * Null until the first successful requestData, then replaced by each later success. Type 1
     * marks the home entry and type 2 the company entry.
     */
    ArrayList<Departure> departures;
    /**
     * The select-all item built by showEditUI; its content is the string "parent", so the group
     * counter can skip it.
     */
    SelectableItem allItem;
    ViewGroup searchBoxWrapper;
    EditText searchBox;

    ViewGroup companyButton;
    ViewGroup houseButton;
    ImageView houseImage;
    TextView houseName;
    ImageView companyImage;
    TextView companyName;
    ViewGroup houseClearButton;
    ViewGroup companyClearButton;
    ViewGroup editButton;

    ViewGroup editView;
    ViewGroup normalView;
    ViewGroup editButtons;

    View editCancelButton;
    View editDeleteButton;

    View toolbarBack;
    TextView toolbarTitle;

    ViewGroup checkboxAll;
    TextView selectCount;

    ProgressBar progressBar;
    View positionIcon;
    /**
     * Counts null location fixes in a row. LocationConsumer raises it and resets it, and onCreate
     * zeroes it.
     */
    int retryCount = 0;

    /**
     * Must run after setContentView and before any other method here, because they all use these
     * fields.
     */
    public void initLayout() {
        try {
            searchBoxWrapper = findViewById(R.id.search_box_wrapper);
            searchBox = findViewById(R.id.search_box);

            companyButton = findViewById(R.id.btn_company);
            houseButton = findViewById(R.id.btn_house);
            houseImage = findViewById(R.id.house_image);
            houseName = findViewById(R.id.house_name);

            companyImage = findViewById(R.id.company_image);
            companyName = findViewById(R.id.company_name);

            houseClearButton = findViewById(R.id.btn_x_house);
            companyClearButton = findViewById(R.id.btn_x_company);
            editButton = findViewById(R.id.btn_edit);

            editView = findViewById(R.id.edit_view);
            normalView = findViewById(R.id.normal_view);

            editButtons = findViewById(R.id.edit_btns);
            editCancelButton = findViewById(R.id.edit_btn_cancel);
            editDeleteButton = findViewById(R.id.edit_btn_delete);
            toolbarBack = findViewById(R.id.toolbar_back);
            toolbarTitle = findViewById(R.id.toolbar_title);

            checkboxAll = findViewById(R.id.checkbox_all);
            selectCount = findViewById(R.id.edit_select_count);
            progressBar = findViewById(R.id.progress_bar);
            positionIcon = findViewById(R.id.position_icon);
            nothingCover = findViewById(R.id.nothing_cover);
        } catch (Exception e) {
        }

    }

    /**
     * Runs only from the success branch of requestData, so every listener it attaches can rely on
     * departures being loaded.
     */
    public void initDefaultUI() {
        initButtonUI();
    }


    public void initButtonUI() {

        editButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showEditUI();
            }
        });
        // Lets the wrapper hold focus, so clearing the search box's focus does not leave the box
        // focused with the keyboard open.
        searchBoxWrapper.setFocusableInTouchMode(true);
        searchBox.clearFocus();
        // Returning true consumes every touch, so the box is never typed into here. On ACTION_DOWN
        // it opens the search screen with the seq of the current departure.
        searchBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DepartureSearchActivity.startActivityForResult(DepartureActivity.this, "TYPE_CURRENT_LOCATION", interactor.findDepartureCurrent(departures).getSeq());
                }
                return true;
            }
        });

        houseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // updateTopUI selects this button and tags it with the home entry only when one
                // exists. Tapping then makes that entry the departure in place of the current one;
                // otherwise the search screen opens in house mode.
                if (v.isSelected()) {
                    Departure department = (Departure) v.getTag();
                    Departure current = interactor.findDepartureCurrent(departures);
                    interactor.requestSetDeparture(DepartureActivity.this, department, current.getSeq(), true);
                    MainApplication.getMainApplication().getLogHelper().logDepartureHomeTap();
                } else {
                    // With no home entry, findHomeLocation returns an empty Departure, so the seq
                    // passed is whatever a fresh Departure holds.
                    DepartureSearchActivity.startActivityForResult(DepartureActivity.this, "TYPE_HOUSE", findHomeLocation().getSeq());
                }
            }
        });
        companyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same rule as the house button, but for the type 2 entry and the company search
                // mode.
                if (v.isSelected()) {
                    Departure department = (Departure) v.getTag();
                    Departure current = interactor.findDepartureCurrent(departures);
                    interactor.requestSetDeparture(DepartureActivity.this, department, current.getSeq(), true);
                    MainApplication.getMainApplication().getLogHelper().logDepartureOfficeTap();
                } else {
                    DepartureSearchActivity.startActivityForResult(DepartureActivity.this, "TYPE_COMPANY", findCompanyLocation().getSeq());
                }
            }
        });
        findViewById(R.id.btn_set_current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setLoading disables this button while a location fix is pending, so repeated
                // taps do nothing.
                if (!v.isEnabled()) {
                    return;
                }
                LogHelper.getInstance().logDepartureCurrentLocationTap();
                // The explanation dialog appears only on the first tap. The flag is saved right
                // after the dialog is shown, whatever the user picks, so later taps go straight to
                // the GPS check.
                if (!PreferencesHelper.getInstance().getLocationPopup()) {
                    showAlert2Btn(getString(R.string.request_gps_permission_user_title)
                            , getString(R.string.request_gps_permission_user_msg), null, new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // When GPS is off, the helper is asked to turn it on. The
                                    // outcome arrives later in onLocationResult.
                                    if (!GpsHelper.isGPSOnAfterOnLocationResultPermission(DepartureActivity.this)) {
                                        GpsHelper.requestGPSOn(DepartureActivity.this);
                                    }
                                }
                            });
                    PreferencesHelper.getInstance().setLocationPopup(true);
                } else {
                    if (!GpsHelper.isGPSOnAfterOnLocationResultPermission(DepartureActivity.this)) {
                        GpsHelper.requestGPSOn(DepartureActivity.this);
                    }
                }
            }
        });
    }

    ;

    /**
     * Restores the default labels and hides both clear buttons. updateTopUI calls it first because
     * it only sets the entries it finds.
     */
    public void resetTopUI() {
        houseButton.setSelected(false);
        houseImage.setSelected(false);
        houseName.setText("집");
        houseName.setSelected(false);
        houseClearButton.setVisibility(View.GONE);

        companyButton.setSelected(false);
        companyImage.setSelected(false);
        companyName.setText("회사");
        companyName.setSelected(false);
        companyClearButton.setVisibility(View.GONE);
    }

    /**
     * Example: a list holding a type 1 entry named A and no type 2 entry gives a selected home
     * button labelled with the home prefix and A, plus a visible clear button. The company side
     * stays in its reset state. If two entries share a type, the later one wins.
     */
    public void updateTopUI(ArrayList<Departure> list) {
        resetTopUI();
        for (Departure d : list) {
            if (d.getType() == 1) {
                houseButton.setSelected(true);
                houseButton.setTag(d);
                houseImage.setSelected(true);
                houseName.setText(String.format("집:%s", d.getName()));
                houseName.setSelected(true);
                houseClearButton.setVisibility(View.VISIBLE);
                houseClearButton.setTag(d);
                houseClearButton.setOnClickListener(removeClickListener);
            }
            if (d.getType() == 2) {
                companyButton.setSelected(true);
                companyButton.setTag(d);
                companyImage.setSelected(true);
                companyName.setText(String.format("회사:%s", d.getName()));
                companyName.setSelected(true);
                companyClearButton.setVisibility(View.VISIBLE);
                companyClearButton.setTag(d);
                companyClearButton.setOnClickListener(removeClickListener);
            }
        }
    }

    /**
     * The tapped clear button's tag is the entry to delete. On success it is removed from
     * departures and the shortcuts are redrawn. On error a toast is shown and nothing local
     * changes.
     */
    View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Departure department = (Departure) v.getTag();
            interactor.emit((o) -> deleteObservable(department, o)
                    , new Consumer<Response>() {
                        @Override
                        public void accept(Response response) throws Exception {
                            if (response.isError()) {
                                AppUtils.INSTANCE.showToast(DepartureActivity.this, "삭제에 실패하였습니다.", Toast.LENGTH_SHORT);
                            } else {
                                departures.remove(department);
                                updateTopUI(departures);
                            }
                        }
                    });
        }

        // The emitted value o is ignored; only the departure decides the request.
        private ObservableSource deleteObservable(Departure department, Object o) {
            return interactor.deleteDepartureObservable(department);
        }
    };

    /**
     * Returns the first type 2 entry, or a new empty Departure when none exists. The caller then
     * reads its seq.
     */
    public Departure findCompanyLocation() {
        for (Departure d : departures) {
            if (d.getType() == 2) {
                return d;
            }
        }
        return new Departure();
    }

    /**
     * Same search as findCompanyLocation for type 1, but it also returns an empty Departure when
     * departures is still null.
     */
    public Departure findHomeLocation() {
        if (departures == null) {
            return new Departure();
        }
        for (Departure d : departures) {
            if (d.getType() == 1) {
                return d;
            }
        }
        return new Departure();
    }

    /**
     * The first call builds the list manager and the back listener. Later calls, one per
     * requestData, only reload the saved entries from DepartureHelper.
     */
    public void initSearchedListUI() {
        if (normalList != null) {

            ArrayList<Departure> list = DepartureHelper.getInstance().getDepartureList();
            if (list != null && list.size() > 0) {
                normalList.setArrayList(SelectableItem.create(list));
                normalList.getAdapter().notifyDataSetChanged();
                // A null or empty list shows the empty cover, and showNothingCover also hides the
                // edit button, so edit mode cannot open on an empty list.
                showNothingCover(false);
            } else {
                showNothingCover(true);
            }

            return;
        }
        // Attached only on the first build. showEditUI and showNormalUI replace it later.
        toolbarBack.setOnClickListener(view -> onBackClick(view));

        normalList = new ListAdapterManager.Builder()
                .recyclerView(findViewById(R.id.recyclerView_normal))
                .linearLayoutManager(new LinearLayoutManager(this))
                .adapter(new DepartureAdapter())
                .setClickListener(this::onClick)
                .buildIn();
        ArrayList<Departure> list = DepartureHelper.getInstance().getDepartureList();
        if (list != null && list.size() > 0) {


            normalList.setArrayList(SelectableItem.create(list));
            normalList.getAdapter().notifyDataSetChanged();
            showNothingCover(false);
        } else {
            showNothingCover(true);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * initSearchedListUI is called right after emit and does not use the response, so the saved
     * list is refreshed whatever the server returns.
     */
    public void requestData() {
        interactor.emit(o -> createDepartureRequest(o),
                new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        if (response.isError() == false) {
                            JsonObject object = (JsonObject) response.data;
                            // A TypeToken is needed because Gson cannot see the element type of a
                            // generic List at runtime.
                            Type listType = new TypeToken<List<Departure>>() {
                            }.getType();
                            // Only the "list" member of the response object is parsed.
                            departures = new Gson().fromJson(object.get("list"), listType);
                            updateTopUI(departures);
                            initDefaultUI();
                        } else {
                            ErrorCodes.takeAction(DepartureActivity.this, response.error, new Consumer<JsonObject>() {
                                @Override
                                public void accept(JsonObject jsonObject) throws Exception {
                                    // Only API_CALL_FAIL leads to reconnect, which repeats
                                    // requestData. Other codes are left to ErrorCodes.takeAction.
                                    int resultCode = jsonObject.get("resultCode").getAsInt();
                                    if (resultCode == ErrorCodes.API_CALL_FAIL.getValue().intValue()) {
                                        reconnect();
                                    }

                                }
                            });
                        }
                    }
                });
        initSearchedListUI();
    }

    private ObservableSource createDepartureRequest(Object o) {
        return interactor.getGetDepartureObservable();
    }


    /**
     * Builds a new edit list manager on every entry into edit mode. It loads the items held by
     * normalList after marking each one as editing and unchecked.
     */
    public void showEditUI() {
        editList = new ListAdapterManager.Builder()
                .recyclerView(findViewById(R.id.recyclerView_edit))
                .linearLayoutManager(new LinearLayoutManager(this))
                .adapter(new DepartureAdapter())
                .setClickListener(this::onClick)
                .buildIn();

        ArrayList<SelectableItem> list = normalList.getArrayList();
        for (SelectableItem item : list) {
            item.setEditing(true);
            item.setChecked(false, false);
        }
        editList.setArrayList(list);
        editList.getAdapter().notifyDataSetChanged();

        //----- check all
        allItem = new SelectableItem("parent", checkboxAll);
        // Captured here so the group observer below can switch its label between select all and
        // unselect all.
        TextView selectAllText = checkboxAll.findViewById(R.id.select_all_text);
        AppUtils.INSTANCE.updateCheckViewAndChild(checkboxAll, allItem);
        // The count starts at zero because every item was just unchecked.
        selectCount.setText(String.format("%s개 선택", 0));
        checkboxAll.setTag(allItem);
        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectableItem item = (SelectableItem) v.getTag();
                // The second argument true is passed only on this user toggle. The observer's own
                // updates to allItem pass false.
                item.setChecked(!item.isChecked(), true);
                AppUtils.INSTANCE.updateCheckViewAndChild(checkboxAll, allItem);
            }
        });
        // Example: with three items and all three checked, count is 3 and equals the list size, so
        // the parent is marked checked and the label reads unselect all. With two checked, the
        // label reads select all and delete stays enabled. With none checked, delete is disabled.
        ObservationManager.getInstance().startObservationForGroup(allItem, list, new Consumer() {

            @Override
            public void accept(Object o) throws Exception {
                ArrayList<SelectableItem> list = (ArrayList<SelectableItem>) o;
                int count = 0;
                for (SelectableItem item : list) {
                    // Skips the parent item, so count covers real entries only.
                    if (item.isChecked() && !"parent".equals(item.getContent())) {
                        count++;
                    }
                }
                if (editList.getArrayList().size() == count) {
                    allItem.setChecked(true, false);
                    selectAllText.setText(getString(R.string.common_unselect_all));
                } else {
                    allItem.setChecked(false, false);
                    selectAllText.setText(getString(R.string.common_select_all));
                }
                selectCount.setText(String.format("%s개 선택", count));
                if (count > 0) {
                    editDeleteButton.setEnabled(true);
                } else {
                    editDeleteButton.setEnabled(false);
                }
            }
        });

        // Puts the select-all item back to unchecked after the observer is registered, for a fresh
        // edit session.
        allItem.setChecked(false, true);

        editDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<SelectableItem> list = editList.getArrayList();
                ArrayList<SelectableItem> rList = new ArrayList<SelectableItem>();
                // Checked items are first gathered into rList, because removing them inside this
                // for-each would throw ConcurrentModificationException.
                for (SelectableItem item : list) {
                    if (item.isChecked()) {
                        rList.add(item);
                    }
                }
                for (SelectableItem item : rList) {
                    Departure departure = (Departure) item.getContent();
                    // Deletes each entry from DepartureHelper's store. The two removeAll calls
                    // then drop them from both on-screen lists before normal mode returns.
                    DepartureHelper.getInstance().delete(departure);
                }
                list.removeAll(rList);
                normalList.getArrayList().removeAll(rList);
                normalList.getAdapter().notifyDataSetChanged();
                editList.getAdapter().notifyDataSetChanged();
                showNormalUI();
            }
        });
        editView.setVisibility(View.VISIBLE);
        normalView.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);

        // In edit mode, the toolbar back button leaves edit mode instead of closing the screen;
        // onKeyDown does the same for the system back key.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNormalUI();
            }
        });
        toolbarTitle.setText("검색 기록 편집");

        editCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNormalUI();
            }
        });

    }

    public void showNothingCover(boolean isShow) {
        if (isShow) {
            // The edit button is hidden whenever the empty cover shows and visible otherwise.
            editButton.setVisibility(View.GONE);
            nothingCover.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.VISIBLE);
            nothingCover.setVisibility(View.GONE);
        }
    }

    public void showNormalUI() {
        normalView.setVisibility(View.VISIBLE);
        editView.setVisibility(View.GONE);
        // Puts back the close-screen behaviour that showEditUI replaced.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("출발지 설정");

        ArrayList<SelectableItem> list = normalList.getArrayList();
        // Clears the editing flag, so the adapter draws the items in normal mode again.
        for (SelectableItem item : list) {
            item.setEditing(false);
        }
        // Deletions in edit mode can empty the list, which is why the cover is re-checked here.
        if (list.size() == 0) {
            showNothingCover(true);
        } else {
            showNothingCover(false);
        }
        normalList.getAdapter().notifyDataSetChanged();
    }

    ;

    /**
     * Click target for both list adapters, set through setClickListener. Only the btn_setting view
     * acts: its tag becomes the departure in place of the current one.
     */
    @Override
    public void onClick(View v) {
        if (R.id.btn_setting == v.getId()) {
            Departure department = (Departure) v.getTag();
            Departure c = interactor.findDepartureCurrent(departures);
            interactor.requestSetDeparture(DepartureActivity.this, department, c.getSeq(), true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_departure);
        initLayout();
        instance = this;
        retryCount = 0;
        // requestData in onResume uses interactor, so it must be created here before the first
        // resume.
        interactor = new DepartureInteractor(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location tracking and clears the spinner, so no fix arrives after the screen is
        // gone.
        StaticDataHelper.getInstance().removeLocationUpdates();
        setLoading(false);
        // Leaves the field alone if a newer instance has already replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    ;

    /**
     * Finishes the live instance with RESULT_OK and an empty Intent. It does nothing when no
     * instance exists.
     */
    public static void fihishActivity() {

        AppUtils.INSTANCE.logcat_print("AAA", instance);
        if (instance != null) {
            Intent intent = new Intent();
            instance.setResult(Activity.RESULT_OK, intent);
            instance.finish();
        }
    }

    ;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the search screen, so the shortcuts and
        // list match the latest data.
        requestData();
    }

    @Override
    public void reconnect() {
        requestData();
    }

    ;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The system back key leaves edit mode first; only a second back press reaches the
            // default handling.
            if (editView.getVisibility() == View.VISIBLE) {
                showNormalUI();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLocationResult(int status) {
        // Statuses 100 and 102 end the spinner, and status 101 starts a location fix for the
        // button. Other values are ignored.
        if (status == 100 || status == 102) {
            setLoading(false);
        } else if (status == 101) {
            View view = findViewById(R.id.btn_set_current_location);
            requestLocation(view);
        }
    }

    /**
     * Shows the spinner and disables the button, then starts the tracker with a new
     * LocationConsumer. That consumer calls back here to retry.
     */
    public void requestLocation(View view) {
        AppUtils.INSTANCE.logcat_print("requestLocation : " + System.currentTimeMillis(), retryCount);
        setLoading(true);
        StaticDataHelper.getInstance().initLocationTracker(DepartureActivity.this, new LocationConsumer(this, view));
    }

    // Lets LocationConsumer toggle the loading state of the activity.
    static void setLoadingOf(DepartureActivity activity, boolean status) {
        activity.setLoading(status);
    }

    /**
     * The button's enabled state is the opposite of the loading flag, and the click listener's
     * isEnabled check depends on this.
     */
    private void setLoading(boolean status) {
        if (status) {
            progressBar.setVisibility(View.VISIBLE);
            positionIcon.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            positionIcon.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btn_set_current_location).setEnabled(!status);
    }

    ;

}
