/*
 * Shows a scrollable seven-column grid of consecutive dates and keeps one of them selected as the
 * focus date. An init call builds the dates list from a start time, initCalendar wraps it in
 * selectable adapter items, and setFocus selects and scrolls to a day. Server booking data comes
 * from getSummaryMidazoObservable, is parsed by calculateServerDates into availableDateStrs, and
 * is applied by requestDates or setEnable, which enable only available days and may move the focus
 * to the nearest one. Days are matched by their dateToString text, so the time of day does not
 * affect a match, and focus changes are reported to a DateChangedListener.
 */
package com.telrerex.view.custom.calendar;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.resources.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.model.SelectableItem;
import app.util.AppUtils;
import app.adapter.ObservableItemList;

import com.telrerex.base.Response;
import com.telrerex.helper.NetworkManager;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.StaticDataHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramedex.tf1.telrerex.data.Constant;
import com.dramedex.tf1.telrerex.data.model.BookDate;
import com.dramedex.tf1.telrerex.data.model.HolidayInfo;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Some init call must run before setFocus, setEnable or requestDates, because they use
 * recyclerHelper, which initCalendar creates.
 */
public class VXCalendarDayAndWeek extends RelativeLayout implements View.OnClickListener {

    Disposable disposable;

    /**
     * Day offset from the start date to the default focus, and also the number of cells setFocus
     * keeps visible before the focused cell.
     */
    public static final int FOCUS_AFTER = 3;
    /**
     * Day counts callers pass as tagDaysAfter; DAYS_AFTER_8WEEK, 56 days or eight full rows of the
     * seven-column grid, is the default.
     */
    public static final int DAYS_AFTER = 28;
    public static final int DAYS_AFTER_6WEEK = 42;
    public static final int DAYS_AFTER_8WEEK = 56;
    public static final int DAYS_AFTER_9WEEK = 60;
    public static final int DAYS_AFTER_62 = 61;
    Date focusDate;
    /**
     * Hour thresholds: when the start time's HOUR_OF_DAY is at or above the value, the list starts
     * one day later, so NORMAL at 18:00 starts tomorrow. HOUR_OF_DAY runs 0 to 23, so
     * ALWAY_SHOW_TODAY never shifts the start.
     */
    public enum SHOW_TODAY_BY_TIMEOVER {
        NORMAL(17),
        BOOKINGMANAGER_MIDAZO(22),
        ALWAY_SHOW_TODAY(24);

        public int value;

        SHOW_TODAY_BY_TIMEOVER(int value) {
            this.value  = value;
        }
    }
    public ObservableItemList adapter;
    public RecyclerView recyclerView;
    /**
     * Date objects behind the grid cells, one per day from the start date; calculateServerDates
     * can append more at the end.
     */
    ArrayList dates;
    ListAdapterManager recyclerHelper;
    DateChangedListener dateChangedListener;
    ScrollChangedListener scrollChangedListener;
    /**
     * showToday is set from the string given to requestDates; tagShowToday is read by
     * initCalendar, so it must be set before init.
     */
    boolean showToday = false;
    boolean tagShowToday = false;
    /**
     * Date strings whose booking time count is above zero, filled by calculateServerDates and null
     * until it runs.
     */
    List availableDateStrs;
    List bookDates;
    /**
     * Static, so the cached main focus date is shared by every instance of this view.
     */
    private static String mainFocusDateStr;

    public VXCalendarDayAndWeek(Context context) {
        super(context);
        inflateLayout();
    }

    public VXCalendarDayAndWeek(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public VXCalendarDayAndWeek(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.LayoutIds.layout_vx_days_calendar, this, false);
        addView(view);
    }

    /**
     * Start date plus FOCUS_AFTER days, keeping the time of day: a server time of Monday 10:00
     * gives Thursday 10:00. The hour check against 24 never adds a day.
     */
    public static Date getDefaultFocusDate() {
        Date startDate = getStartDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        if (calendar.get(Calendar.HOUR_OF_DAY) >= SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY.value) calendar.add(Calendar.DATE, 1);

        calendar.add(Calendar.DATE, FOCUS_AFTER);
        return calendar.getTime();
    }

    public int getWeekType() {
        return 1;
    }

    /**
     * Uses ALWAY_SHOW_TODAY, so the list always begins on the start date's own day.
     */
    public Date init(Date focusDate, int tagDaysAfter) {
        return init(focusDate, tagDaysAfter, SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY);
    }

    public Date init(Date focusDate, int tagDaysAfter, SHOW_TODAY_BY_TIMEOVER tagTimeOver) {

        // The fallback passes the non-null default focus back into this method, so the recursion
        // stops after one step.
        if (focusDate == null) {
            return init(tagDaysAfter);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getStartDate().getTime());
        // Example: with NORMAL and a start of 20:15, the first cell is tomorrow at 20:15.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= tagTimeOver.value) calendar.add(Calendar.DAY_OF_YEAR, 1);

        // The focus is not checked against the built range; a focus outside it leaves no cell
        // selected and scrolls the grid to the top.
        this.focusDate = focusDate;
        this.dates = buildDates(calendar, tagDaysAfter);
        // initCalendar reads dates, so it must follow buildDates, and setFocus needs the items
        // initCalendar creates.
        initCalendar();
        setFocus(this.focusDate);
        recyclerHelper.getAdapter().notifyDataSetChanged();
        return this.focusDate;
    }

    public Date init() {
        return init(getDefaultFocusDate(), DAYS_AFTER_8WEEK);
    }

    public Date init(int tagDaysAfter) {
        return init(getDefaultFocusDate(), tagDaysAfter);
    }

    public Date init(String tagDate) {
        return init(AppUtils.INSTANCE.stringToDate(tagDate), DAYS_AFTER_8WEEK);
    }

    /**
     * The focus is taken before the hour check, so it is always the start plus FOCUS_AFTER days.
     * The caller's calendarStartDate is changed: buildDates advances it by tagDaysAfter days.
     */
    public Date init(Calendar calendarStartDate, int tagDaysAfter) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(calendarStartDate.getTime());
        calendar.add(Calendar.DATE, FOCUS_AFTER);

        this.focusDate = calendar.getTime();
        if (calendarStartDate.get(Calendar.HOUR_OF_DAY) >= SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY.value) calendarStartDate.add(Calendar.DAY_OF_YEAR, 1);
        this.dates = buildDates(calendarStartDate, tagDaysAfter);
        initCalendar();
        setFocus(focusDate);
        recyclerHelper.getAdapter().notifyDataSetChanged();
        return this.focusDate;
    }

    /**
     * Each Date keeps the start's time of day: a start of Monday 14:30 with 3 gives Monday,
     * Tuesday and Wednesday at 14:30, and zero or less gives an empty list. The passed calendar is
     * advanced as it goes.
     */
    private ArrayList buildDates(Calendar calendarStartDate, int tagDaysAfter) {
        ArrayList dates = new ArrayList();

        for (int i = 0; i < tagDaysAfter; i++) {
            Date dateTime = calendarStartDate.getTime();
            dates.add(dateTime);
            calendarStartDate.add(Calendar.DAY_OF_YEAR, 1);
        }
        return dates;
    }

    /**
     * Server time from StaticDataHelper; if reading it throws any Exception or Error, the device's
     * current time is used instead.
     */
    public static Date getStartDate() {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime());
        } catch (Exception e) {
        } catch (Error e) { }
        return calendar.getTime();
    }

    /**
     * Unlike getStartDate, a failure reading the server time is not caught here.
     */
    public static Date getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime());
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Each call replaces adapter and recyclerHelper, so earlier selection and enabled states are
     * dropped.
     */
    public void initCalendar() {
        adapter = new ObservableItemList();
        if (tagShowToday) adapter.setShowToday(true);

        VXFixColumnLayoutManager gridLayoutManager = new VXFixColumnLayoutManager(getContext(), 7);

        //  recyclerView 설정 및 layout 설정. linearLayoutManager,  행을 정의한다.
        recyclerView = findViewById(R.id.recyclerView_days);
        recyclerHelper = new ListAdapterManager.Builder()
                .recyclerView(recyclerView)
                .linearLayoutManager(gridLayoutManager)
                .adapter(adapter)
                .setClickListener(this::onClick)
                .build();

        // Only scroll state changes are forwarded, with the current adapter; scroll offsets are
        // not.
        recyclerHelper.getRecycleView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollChangedListener != null) scrollChangedListener.scrollChanged(adapter, recyclerView, newState);
            }
        });
        // Items are built from dates once here; dates added later reach the grid only when
        // setEnable(Boolean) rebuilds the items.
        recyclerHelper.setArrayList(SelectableItem.create(dates, true, true));

    }

    /**
     * Every date is kept, since the filter always passes, and formatted with dateToString in list
     * order.
     */
    public List<String> getDateStrList() {
        List<String> dateStrs = AppUtils.INSTANCE.convertMatchedItemList(dates, date -> true, date -> AppUtils.INSTANCE.dateToString((Date) date));
        return dateStrs;
    }

    /**
     * Falls back to the shared main focus date when the current focus formats to an empty string,
     * and keeps that fallback as focusDate.
     */
    public Date getFocusDate() {
        if (TextUtils.isEmpty(AppUtils.INSTANCE.dateToString(focusDate))) {
            focusDate = getMainFocusDate();
        }
        return focusDate;
    }

    /**
     * On first use this caches device time plus FOCUS_AFTER days, not the server time getStartDate
     * uses; later calls parse the cached string, which getMainFocusDateStr and setMainFocusDate
     * share.
     */
    public Date getMainFocusDate() {
        if (mainFocusDateStr == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, VXCalendarDayAndWeek.FOCUS_AFTER);
            if (calendar.get(Calendar.HOUR_OF_DAY) >= SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY.value) calendar.add(Calendar.DAY_OF_YEAR, 1);
            mainFocusDateStr = AppUtils.INSTANCE.dateToString(calendar.getTime());
            return calendar.getTime();
        } else {
            return AppUtils.INSTANCE.stringToDate(mainFocusDateStr);
        }
    }

    /**
     * Same computation as getMainFocusDate but returns the string; whichever method runs first
     * fills the cache for both.
     */
    public static String getMainFocusDateStr() {
        if (mainFocusDateStr == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, VXCalendarDayAndWeek.FOCUS_AFTER);
            if (calendar.get(Calendar.HOUR_OF_DAY) >= SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY.value) calendar.add(Calendar.DAY_OF_YEAR, 1);
            mainFocusDateStr = AppUtils.INSTANCE.dateToString(calendar.getTime());
            return mainFocusDateStr;
        }
        return mainFocusDateStr;
    }

    /**
     * Overwrites the cached main focus date for every instance.
     */
    public void setMainFocusDate(Date date) {
        mainFocusDateStr = AppUtils.INSTANCE.dateToString(date);
    }

    /**
     * A null focus is replaced by the main focus date and stays set afterwards.
     */
    public String getFocusDateStr() {
        if (focusDate == null) {
            focusDate = getMainFocusDate();
            return AppUtils.INSTANCE.dateToString(focusDate);
        } else {
            return AppUtils.INSTANCE.dateToString(focusDate);
        }
    }

    public void setFocus(String optimumDateStr) {
        setFocus(AppUtils.INSTANCE.stringToDate(optimumDateStr));
    }

    /**
     * Clears every selection, then selects each cell whose dateToString matches; if several match,
     * the last one sets the scroll position.
     */
    public void setFocus(Date optimumDate) {
        this.focusDate = optimumDate;

        for (SelectableItem item : recyclerHelper.getArrayList()) {
            item.setSelected(false);
        }

        int position = 0;
        int focusPosition = 0;
        for(SelectableItem item : recyclerHelper.getArrayList()) {
            Date date = (Date) item.getContent();
            if (AppUtils.INSTANCE.dateToString(date).equals(AppUtils.INSTANCE.dateToString(optimumDate))) {
                item.setSelected(true);
                focusPosition = position;
            }
            position++;
        }

        // Keeps FOCUS_AFTER cells ahead of the focus: a focus at position 10 scrolls to 7, showing
        // cells 7 to 9 first. Positions 0 to 2 all scroll to 0, since the branch below turns 1 and
        // 2 into 0.
        if (focusPosition >= FOCUS_AFTER) {
            ((VXFixColumnLayoutManager)recyclerHelper.getRecycleView().getLayoutManager()).scrollToPositionWithOffset(focusPosition - VXCalendarDayAndWeek.FOCUS_AFTER , 0);
        } else {
            if (focusPosition == 2) {
                focusPosition -= 2;
            } else if (focusPosition == 1) {
                focusPosition -= 1;
            }
            ((VXFixColumnLayoutManager)recyclerHelper.getRecycleView().getLayoutManager()).scrollToPositionWithOffset(focusPosition, 0);
        }

        recyclerHelper.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same selection as setFocus, but the focused cell becomes the first visible position, with no
     * cells kept ahead of it.
     */
    public void setLeftFocus(Date optimumDate) {
        this.focusDate = optimumDate;

        for (SelectableItem item : recyclerHelper.getArrayList()) {
            item.setSelected(false);
        }

        int position = 0;
        int focusPosition = 0;
        for(SelectableItem item : recyclerHelper.getArrayList()) {
            Date date = (Date) item.getContent();
            if (AppUtils.INSTANCE.dateToString(date).equals(AppUtils.INSTANCE.dateToString(optimumDate))) {
                item.setSelected(true);
                focusPosition = position;
            }
            position++;
        }

        ((VXFixColumnLayoutManager)recyclerHelper.getRecycleView().getLayoutManager()).scrollToPositionWithOffset(focusPosition, 0);

        recyclerHelper.getAdapter().notifyDataSetChanged();
    }

    /**
     * z is the index of focusDate's day (the cells keep the start's time of day, so days are
     * matched by dateToString, as setFocus does). With no match, z equals the list size. The
     * nearest available cell wins. Ties keep the earlier position because the test is strict: z 5 with dates available at 3 and 7 picks 3. Needs focusDate and availableDateStrs
     * non-null. Selects but does not scroll or clear other selections.
     */
    public Date setFocusAvailableDate() {
        int z = 0;
        for(SelectableItem item : recyclerHelper.getArrayList()) {
            Date date = (Date) item.getContent();
            if (AppUtils.INSTANCE.dateToString(focusDate).equals(AppUtils.INSTANCE.dateToString(date))) {
                break;
            }
            z++;
        }

        int result = Integer.MAX_VALUE;
        int position = 0;
        SelectableItem focusItem = null;
        for(SelectableItem item : recyclerHelper.getArrayList()) {
            Date date = (Date) item.getContent();
            String dateStr = AppUtils.INSTANCE.dateToString(date);

            // A date string listed twice in availableDateStrs is compared again but cannot replace
            // the first pick, because the distance test is strict.
            for (int i = 0; i < availableDateStrs.size(); i++) {
                if (dateStr.equals(availableDateStrs.get(i))) {
                    int target = (z - position);

                    if (Math.abs(target) < result) {
                        result = Math.abs(target);
                        focusItem = item;
                    }
                }
            }
            position++;
        }

        // When no available date is in the grid, nothing is selected and null is returned, which
        // setEnable then stores as focusDate.
        if (focusItem != null) {
            focusItem.setSelected(true);
            return (Date) focusItem.getContent();
        } else {
            return null;
        }
    }

    /**
     * Each cell's tag holds its Date; clicks while this view is disabled are only logged and
     * change nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            if (!isEnabled()) {
                AppUtils.INSTANCE.logcat_print("달력 Disable", "달력 Enable 시켜주세요!!");
                return;
            }

            focusDate = (Date) v.getTag();
            // The listener is told before setFocus runs, so it gets the new date while the
            // previous cell is still selected.
            if (dateChangedListener != null) {
                dateChangedListener.dateChanged(focusDate);
            }

            setFocus(focusDate);
            LogHelper.getInstance().logSearchResultS3_date_tap(AppUtils.INSTANCE.dateToString(focusDate), true);
        } catch (Exception e) {}
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases any subscription held in disposable when the view leaves the window.
        if (disposable != null) disposable.dispose();
    }

    /**
     * Compares the date's dateToString text with each holiday's holiday string; a null list or
     * date gives false, and null entries are skipped.
     */
    public static boolean isHoliday(Date date, ArrayList<HolidayInfo> holidays) {
        if (holidays == null || date == null) return false;

        boolean result = false;
        String targetDate = AppUtils.INSTANCE.dateToString(date);
        for (HolidayInfo holiday : holidays) {
            if (holiday != null && holiday.holiday != null && holiday.holiday.equals(targetDate)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Maps the body's resultCode: 200 gives a success Response and any other value an error
     * Response; result must be a JsonObject.
     */
    private static Response toResponse(Object result) {
        if (((JsonObject)result).get("resultCode").getAsInt() != 200) {
            return Response.error(result);
        }
        return Response.success(result);
    }

    /**
     * Builds a request for /search/summarybyseq from sendData, sent through the call that adds the
     * user ID, and passes each result through toResponse.
     */
    public Observable<Response> getSummaryMidazoObservable(JsonObject sendData) {
        AppUtils.INSTANCE.logcat_print("Request", sendData);
        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/search/summarybyseq", sendData);
        return NetworkManager.getInstance().createNetworkObservable(getContext(),
                pageHolder,
                ph -> NetworkManager.getInstance().requestDefaultCallWithUserID((PageManager.PageHolder) ph),
                (response) -> toResponse(response));
    }

    /**
     * throw null raises a NullPointerException, so an error response goes straight to the catch
     * and changes nothing. Only the exact string "true" turns showToday on, and that disables the
     * grid whatever enable says.
     */
    public void requestDates(Response response, String showToday, String selectedDate, Boolean enable) {

        try {
            if (response.isError()) throw null;
            if (showToday.equals("true")) {
                this.showToday = true;
            } else {
                this.showToday = false;
            }
            adapter.setShowToday(this.showToday);

            if (this.showToday) {
                setEnable(false);
            } else {
                setEnable(enable);
            }
            // Runs last, so the final selection and focusDate are selectedDate, even after
            // setEnable chose the nearest available date and reported it.
            setFocus(selectedDate);
        } catch (Exception e) {}
        
    }

    /**
     * Needs dates from init. A server date missing from dates is appended at the end, out of
     * order, and appears only after setEnable(Boolean) rebuilds the items; a book date one day
     * past a 56-day list becomes cell 57. Only dates with a time count above zero become
     * available.
     */
    public void calculateServerDates(JsonArray midaZoCntBySeqComplexList) {

        try {
            Type listType = new TypeToken<List<BookDate>>(){}.getType();
            bookDates = new Gson().fromJson(midaZoCntBySeqComplexList, listType);
            List<String> availableDates = new ArrayList<>();
            for (BookDate bookDate : (List<BookDate>)bookDates) {
                boolean find = false;
                for (Date date : (List<Date>)dates) {
                    if (bookDate != null && bookDate.getBookDate().equals(AppUtils.INSTANCE.dateToString(date))) {
                        find = true;
                        break;
                    }
                }
                if (find == false) dates.add(AppUtils.INSTANCE.stringToDate(bookDate.getBookDate()));
                if (bookDate.getTimeCnt() > 0) availableDates.add(bookDate.getBookDate());
            }

            availableDateStrs = availableDates;
        } catch (Exception e) {}
    }

    private static boolean containsDate(List availableDates, SelectableItem item) {
        Date date = (Date) item.getContent();
        String dateStr = AppUtils.INSTANCE.dateToString(date);
        for (String date2 : (List<String>)availableDates) {
            if (date2.equals(dateStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the items from dates, which drops earlier flags and picks up dates added by
     * calculateServerDates, then applies availableDateStrs, so calculateServerDates must run
     * first.
     */
    public void setEnable(Boolean isEnabled) {
        try {
            recyclerHelper.setArrayList(SelectableItem.create(this.dates, true, true));
            setEnable(this.availableDateStrs, isEnabled);
        } catch (Exception e) {}

    }

    /**
     * Disables and deselects every cell, then enables those listed in availableDates. With
     * isEnabled the focus moves to the nearest available date, possibly null; without it no cell
     * stays selected. Either way the listener gets the current focus.
     */
    public void setEnable(List<String> availableDates, boolean isEnabled) {
        try {
            for (SelectableItem dateItem : recyclerHelper.getArrayList()) {
                dateItem.setEnabled(false);
                dateItem.setSelected(false);
            }
            List<SelectableItem> enableItems = AppUtils.INSTANCE.findMatchedItemList(recyclerHelper.getArrayList(), item -> containsDate(availableDates, (SelectableItem) item));
            for (SelectableItem dateItem : enableItems) {
                dateItem.setEnabled(true);
            }
            if (isEnabled) focusDate = setFocusAvailableDate();
            if (dateChangedListener != null) {
                dateChangedListener.dateChanged(focusDate);
            }
            recyclerHelper.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {}
    }

    public void setDateChangedListener(DateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }
    public void setBookDateChangedListener(BookDateChangedListener bookDateChangedListener) { }

    public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    /**
     * Read by initCalendar, so it affects only init calls made after it.
     */
    public void setTagShowToday(boolean tagShowToday) {
        this.tagShowToday = tagShowToday;
    }

    /**
     * Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each maps to a
     * Constant.DAYS string, and any other value leaves the empty string.
     */
    public static String getDayOfTheWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String dayOfTheWeek = "";
        switch (dayOfWeek) {
            case 1:
                dayOfTheWeek = Constant.DAYS.SUN_DAY;
                break;
            case 2:
                dayOfTheWeek = Constant.DAYS.MON_DAY;
                break;
            case 3:
                dayOfTheWeek = Constant.DAYS.TUES_DAY;
                break;
            case 4:
                dayOfTheWeek = Constant.DAYS.WEDNES_DAY;
                break;
            case 5:
                dayOfTheWeek = Constant.DAYS.THURS_DAY;
                break;
            case 6:
                dayOfTheWeek = Constant.DAYS.FRI_DAY;
                break;
            case 7:
                dayOfTheWeek = Constant.DAYS.SATUR_DAY;
                break;
        }
        return dayOfTheWeek;
    }
    /**
     * A parse failure is printed and gives the empty string.
     */
    public static String getDayOfTheWeek(String dateString) {
        String dayOfTheWeek = "";

        try {
            Date date = AppUtils.INSTANCE.stringToDate(dateString);
            dayOfTheWeek = getDayOfTheWeek(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayOfTheWeek;
    }

    /**
     * Called from onClick and from setEnable with the new focus, which can be null after
     * setEnable.
     */
    public interface DateChangedListener {
        public void dateChanged(Date date);
    }

    public interface BookDateChangedListener {

    }

    /**
     * Receives each scroll state change of the grid, together with the current adapter.
     */
    public interface ScrollChangedListener {
        public void scrollChanged(ObservableItemList observableList, RecyclerView recyclerView, int newState);
    }
}
