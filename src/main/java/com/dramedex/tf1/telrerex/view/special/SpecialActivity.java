/*
 * Shows a golf course list filtered by date, with a week calendar above it. onCreate reads the
 * starting date from the intent, and init sends a first request with an empty date. Each reply
 * passes through ResponseCallback to onDataListener and then setListWithDate, which rebuilds the
 * calendar from the reply's datelist and then fills the list from its golflist. Date taps, the
 * calendar popup and calendar changes set selectedDate and request again, while row taps open the
 * payment or course screens. selectedDate is the shared state read by the calendar, the click
 * logging and each follow-up request.
 */
package com.dramedex.tf1.telrerex.view.special;

import io.reactivex.ObservableSource;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.SelectableItem;
import app.adapter.ObservableItemList;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.Earlybird;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.PopupCalendarHelper;
import com.telrerex.helper.SearchHelper;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import com.telrerex.view.elritro.ElriTroActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;
import com.dramedex.tf1.telrerex.view.special.adapter.SpecialAdapter;
import com.dramedex.tf1.telrerex.view.midazo.GolfInfoMidazoAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SpecialActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra holding the starting date; startActivity writes it and loadDatas reads it back
     * into selectedDate.
     */
    public static final String KEY_DATA1 = "SpecialActivity_date";

    protected SpecialDataSource dataSource;
    protected ListAdapterManager listManager;
    SearchHelper searchHelper;
    protected SearchCondition searchCondition;

    /**
     * Date the list is shown for. It may be null or empty until setDateList falls back to the
     * user's preferred day or the calendar's focus date.
     */
    String selectedDate;

    TextView titleView;
    TextView monthView;
    VXCalendarDayAndWeek weekCalendarView;

    /**
     * The emitted input is ignored; only the captured date shapes the request.
     */
    private ObservableSource createSpecialListObservable(String date, Object input) {
        return dataSource.getSpecialgolfListObservable(date);
    }

    private void onCalendarDaySelected(CalendarDay calendarDay) {
        // Popup picks take the same path as calendar changes, so the focus, the month title and
        // the list all refresh.
        setSelectedDate(AppUtils.INSTANCE.dateToString(calendarDay.getDate()), true);
    }

    private void setSelectedDate(String selectedDateStr, boolean scroll) {
        selectedDate = selectedDateStr;
        weekCalendarView.setFocus(selectedDate);

        updateMonthTitle();
        // Exceptions from the request are swallowed. A failed emit leaves the calendar on the new
        // date while the old list stays on screen.
        try {
            requestList(selectedDate);
        } catch (Exception e) {
        }
    }

    private void updateMonthTitle() {
        try {
            // The title is read from the calendar's focus, not from selectedDate, so in
            // setSelectedDate it runs after setFocus.
            monthView.setText(AppUtils.INSTANCE.getMonthDay(weekCalendarView.getFocusDateStr(), "yyyyMMdd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDateList(ArrayList<String> dateList) {
        // Server dates are sorted by parsed time in ascending order; entries parsed as day 3, day
        // 1 and day 2 end up as 1, 2, 3.
        Collections.sort(dateList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                long time1 = AppUtils.INSTANCE.stringToDate(o1).getTime();
                long time2 = AppUtils.INSTANCE.stringToDate(o2).getTime();
                return Long.valueOf(time1).compareTo(time2);
            }
        });
        // hasInDate ends true only when the current selectedDate appears in the server's list.
        boolean hasInDate = false;
        for (String date : dateList){
            if(date.equals(selectedDate))
                hasInDate = true;
        }

        // The user's preferred day replaces selectedDate whenever the server does not offer it,
        // and that includes a null or empty selectedDate. With an empty list hasInDate stays
        // false, so the fallback runs.
        if(!hasInDate || (dateList.size() > 0 && TextUtils.isEmpty(selectedDate)))
            selectedDate = UserInfoManager.getInstance().getUserInfo().preferenceDay;

        // preferenceDay can itself be null. In that case the calendar is initialised around its
        // own main focus date and selectedDate is read back from it.
        if (selectedDate != null)
            weekCalendarView.init(AppUtils.INSTANCE.stringToDate(selectedDate), 56);
        else {
            weekCalendarView.init(weekCalendarView.getMainFocusDate(), 56);
            selectedDate = weekCalendarView.getFocusDateStr();
        }

        weekCalendarView.setDateChangedListener(new VXCalendarDayAndWeek.DateChangedListener() {
            @Override
            public void dateChanged(Date date) {
                setSelectedDate(AppUtils.INSTANCE.dateToString(date), false);
            }
        });

        weekCalendarView.setScrollChangedListener(new VXCalendarDayAndWeek.ScrollChangedListener() {
            @Override
            public void scrollChanged(ObservableItemList arrayList, RecyclerView recyclerView, int index) {
                // Only scroll callbacks with index 0 or 1 update the month title. The title comes
                // from the first visible day rather than the focused day, and any failure leaves
                // it unchanged.
                if (index == 0 || index == 1) {
                    try {
                        VXFixColumnLayoutManager layoutManager = (VXFixColumnLayoutManager) recyclerView.getLayoutManager();
                        SelectableItem date = (SelectableItem) arrayList.getArrayList().get(layoutManager.findFirstVisibleItemPosition());
                        try {
                            monthView.setText(AppUtils.INSTANCE.getMonthDay(AppUtils.INSTANCE.dateToString((Date) date.getContent()), "yyyyMMdd"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        updateMonthTitle();
        weekCalendarView.setFocus(selectedDate);

        // 리스트 요청
        requestList(selectedDate);
    }

    public void init() {
        searchHelper = SearchHelper.getInstance();
        // An existing data source is kept across reconnect, while SearchCondition and the list
        // manager are rebuilt on every call.
        if (dataSource == null)
            dataSource = new SpecialDataSource(this);
        searchCondition = new SearchCondition();

        setDefaultUI();
        // The first request sends an empty date, not the intent date. The intent date in
        // selectedDate matters only when the reply's datelist is checked against it.
        requestList("");
    }

    public void initListUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Row clicks from SpecialAdapter are routed to this activity's onClick.
        ListAdapterManager.Builder listManagerBuilder = new ListAdapterManager.Builder()
                .recyclerView((RecyclerView) findViewById(ViewIds.recyclerView))
                .linearLayoutManager(linearLayoutManager)
                .adapter(new SpecialAdapter())
                .setClickListener(this::onClick);

        listManager = listManagerBuilder.build();
    }

    public void loadDatas() {
        selectedDate = getIntent().getStringExtra(KEY_DATA1);

        AppUtils.INSTANCE.logcat_print("DateStr", selectedDate);
    }

    @Override
    public void onClick(View view) {
        // Row tags differ by type: tee-time rows carry a SelectableItem wrapping a Midazo, course
        // rows carry the GolfInfo itself.
        if (view.getId() == ViewIds.midazo_wrapper) {
            Midazo midazo = (Midazo) ((SelectableItem) view.getTag()).getContent();

            LogHelper.getInstance().setLog(LogHelper.EventName.benefit_teelist_tap.getSpan(), "benefitCategory", AppUtils.getPaymentOptionString(midazo.getPaymentOption()), "ccSeq", midazo.seq+"");
            PaymentActivity.startActivity(this, midazo.seq);
        }
        else if (view.getId() == ViewIds.gf_item_wrapper) {
            GolfInfo golfInfo = (GolfInfo) view.getTag();

            // The screen title is forwarded to the course screen and stays empty if the title view
            // was not found.
            String title = "";
            if (titleView != null)
                title = titleView.getText().toString();
            LogHelper.getInstance().setLog(LogHelper.EventName.benefit_cclist_tap.getSpan(), "ccSeq", golfInfo.getSeq()+"", "date", selectedDate+"");
            ElriTroActivity.startActivity(this, golfInfo.getSeq(), selectedDate, title);
        }
        else if(view.getId() == ViewIds.cl_month || view.getId() == ViewIds.tv_month || view.getId() == ViewIds.iv_arrow) {
            // The popup opens on the calendar's current focus and reports the picked day to
            // onCalendarDaySelected.
            PopupCalendarHelper.showWeekCalendarPopup(this, weekCalendarView.getFocusDate(), 56,
                    VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY,
                    o -> onCalendarDaySelected(o));
        }
        else {
            // Any other clicked view is treated as a date chip whose tag wraps a date string, and
            // a different tag fails the cast. Unlike setSelectedDate, this path moves neither the
            // calendar focus nor the month title.
            SelectableItem selectableDate = (SelectableItem) view.getTag();
            String date = (String) selectableDate.getContent();
            selectedDate = date;
            requestList(date);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_special);

        titleView = (TextView) findViewById(ViewIds.tv_title);
        monthView = (TextView) findViewById(ViewIds.tv_month);
        weekCalendarView = (VXCalendarDayAndWeek) findViewById(ViewIds.vx_weekcalendar_view);

        // The views are found first because init builds the UI from them, and loadDatas runs
        // before init so selectedDate already holds the intent date when the first reply arrives.
        loadDatas();
        init();
    }

    public void onDataListener(Response response) {
        if (!response.isError()) {
            setListWithDate(response);
        }
    }

    @Override
    protected void onDestroy() {
        // 자원 해제
        dataSource.disposeClear();

        super.onDestroy();
    }

    @Override
    public void reconnect() {
        // Re-running init rebuilds the list UI and repeats the empty-date first request.
        init();
    }

    public void requestList(String date) {
        // The callback keeps this date, so an error retry repeats this exact date even if
        // selectedDate has changed meanwhile.
        dataSource.emit(input -> createSpecialListObservable(date, input), SpecialDataSource.REQUEST_WITH_DATE, new ResponseCallback(this, date));
    }

    public void setDefaultUI() {
        setTopUI();
        initListUI();
    }

    public void setList(ArrayList<Earlybird> itemList) {
        // The empty-cover check uses the raw item count, taken before the trailing spacer is
        // added.
        showNothingCover(itemList.size());
        if (itemList.isEmpty() == false) {
            for (GolfInfoConnector connector : itemList) {
                LogHelper.getInstance().setLog(LogHelper.EventName.benefit_cclist_show.getSpan(), "ccSeq", connector.getGolfInfoSeq()+"");
            }
        }
        listManager.setArrayList(SelectableItem.create(itemList, true, false));

        // 아래 여백을 주기위해 가장 마지막에 빈 아이템이 필요함..
        listManager.getArrayList().add(new SelectableItem("empty", GolfInfoMidazoAdapter.VIEW_TYPE.EMPTY.getValue()));

        // 거리순 정렬
        sortList(listManager.getArrayList());

        listManager.getAdapter().notifyDataSetChanged();
    }

    public void setListWithDate(Response response) {
        Gson gson = new Gson();

        // data is cast to JsonObject, so any other payload throws here. datelist is handled before
        // golflist, so the calendar and selectedDate are settled before the list is drawn.
        JsonObject dataFromServer = (JsonObject) response.data;

        AppUtils.INSTANCE.logcat_print("Special List: ", dataFromServer);

        // 날짜 세팅
        if(dataFromServer.has("datelist")) {
            JsonArray dateListArray = dataFromServer.get("datelist").getAsJsonArray();
            Type type = new TypeToken<List<String>>(){}.getType();
            setDateList((ArrayList<String>) gson.fromJson(dateListArray, type));
        }

        // 리스트 세팅
        if(dataFromServer.has("golflist")) {
            JsonArray golflistArray = dataFromServer.get("golflist").getAsJsonArray();
            Type type = new TypeToken<List<Earlybird>>(){}.getType();
            setList((ArrayList<Earlybird>) gson.fromJson(golflistArray, type));
        }

        // If the response carries a non-empty requested date, the calendar refocuses on it, and
        // the calendar is then re-enabled either way.
        String selectDate = (String) response.requestedData;
        if(!TextUtils.isEmpty(selectDate))
            weekCalendarView.setFocus(selectDate);
        weekCalendarView.setEnabled(true);
    }

    public void setTopUI() {
        findViewById(ViewIds.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialActivity.this.finish();
            }
        });
    }

    public void showNothingCover(int size) {
        View nothingCover = findViewById(ViewIds.nothing_cover);
        if (size == 0) {
            nothingCover.setVisibility(View.VISIBLE);

            // 터치 반응 피하기
            nothingCover.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
        else {
            nothingCover.setVisibility(View.GONE);
        }
    }

    public void sortList(ArrayList<SelectableItem> originList) {
        Collections.sort(originList, new Comparator<SelectableItem>() {
            public int compare(SelectableItem o1, SelectableItem o2) {
                // Course items are ordered by ascending total distance, and any String-content
                // item such as the "empty" spacer sorts after them because Boolean.compare(true,
                // false) is positive. Distances 7 and 3 plus the spacer come out as 3, 7, spacer.
                if(!(o1.getContent() instanceof String) && !(o2.getContent() instanceof String)) {
                    GolfInfoConnector item1 = (Earlybird) o1.getContent();
                    GolfInfoConnector item2 = (Earlybird) o2.getContent();
                    return Long.valueOf(item1.getTotalDistance()).compareTo(Long.valueOf(item2.getTotalDistance()));
                }
                else
                    return Boolean.compare(o1.getContent() instanceof String, o2.getContent() instanceof String);
            }
        });
    }

    public void updateList(ArrayList<SelectableItem> tempList) {
        showNothingCover(tempList.size());
        // Empty input shows the cover and returns without replacing the adapter's current list.
        if (tempList.size() == 0)
            return;

        // 거리순 정렬
        sortList(tempList);

        // 아래 여백을 주기위해 가장 마지막에 빈 아이템이 필요함..
        tempList.add(new SelectableItem("empty", GolfInfoMidazoAdapter.VIEW_TYPE.EMPTY.getValue()));

        listManager.setArrayList(tempList);
        listManager.getAdapter().notifyDataSetChanged();
    }

    public static void startActivity(Context context, String date) {
        Intent intent = new Intent(context, SpecialActivity.class);
        intent.putExtra(KEY_DATA1, date);
        context.startActivity(intent);
    }
}
