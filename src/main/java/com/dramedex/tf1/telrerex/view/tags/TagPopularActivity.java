/*
 * Shows the results for a chosen tag on a chosen date, with a week calendar on top and a
 * horizontal tag selector. Launch extras carry the tags as JSON, a focus tag and an optional date;
 * loadDatas reads them and init builds the calendar, the result list and the first request. Every
 * request goes through requestListByTag, which records the tag in focusTagSeq and hands a new
 * ResponseHandler to TagRequestManager. Successful data returns through onDataListener, which
 * refreshes the results, may replace the tags with sub-tags and re-highlights currentTag. Date
 * taps, calendar popup picks and tag taps all request page 1 again.
 */
package com.dramedex.tf1.telrerex.view.tags;

import io.reactivex.ObservableSource;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringResources;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.TagDetailAdapter;
import app.common.model.SelectableItem;
import app.adapter.ObservableItemList;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.dramedex.tf1.telrerex.data.model.tag.Tag;
import com.dramedex.tf1.telrerex.data.model.tag.TagResult;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.PopupCalendarHelper;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import com.telrerex.view.elritro.ElriTroActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;
import com.dramedex.tf1.telrerex.view.tags.adapter.TagResultAdapter;
import com.dramedex.tf1.telrerex.view.midazo.GolfInfoMidazoAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TagPopularActivity extends BaseActivity implements View.OnClickListener{

    TextView titleView;
    TextView monthView;
    VXCalendarDayAndWeek calendarView;

    ListAdapterManager resultList;
    ListAdapterManager dateList;
    SearchCondition searchCondition;
    TagRequestManager tagRequestManager;

    /**
     * tags backs the tag selector and is replaced in place by a non-empty subTagList from a
     * response; subTags holds the last parsed subTagList.
     */
    ArrayList<Tag> tags, subTags;
    String dateStr;
    /**
     * currentTag is the tag requested on date changes, while focusTagSeq is overwritten by each
     * requestListByTag so the selector highlights the tag last requested.
     */
    Tag currentTag;
    int focusTagSeq;

    /**
     * Intent extra keys for the tag list JSON, the fromMain flag, the focus tag seq and the
     * optional date string, all read by loadDatas.
     */
    public static final String KEY_DATA1 = "TagDetailActivity_tags";
    public static final String KEY_DATA2 = "TagDetailActivity_isFromMain";
    public static final String KEY_DATA3 = "TagDetailActivity_focusTag";
    public static final String KEY_DATA4 = "TagDetailActivity_date";

    /**
     * When true the toolbar shows a fixed title instead of the tag name; the list-based
     * startActivity overloads set it and the single-tag ones clear it.
     */
    boolean fromMain;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_tag_detail);

        titleView = findViewById(ViewIds.toolbar_title);

        monthView = findViewById(ViewIds.tv_month);
        View backBtn = findViewById(ViewIds.toolbar_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Any exception from loadDatas or init is caught and ignored, so a failure leaves the
        // screen partly set up instead of ending the activity.
        try {
            loadDatas();
            init();
        }catch (Exception e){
        }
    }

    /**
     * The focus tag is chosen before sorting; when no tag matches, the first tag in received order
     * is used, e.g. tags [A seq 5, B seq 7] with focus 9 give currentTag A.
     */
    public void loadDatas(){
        Intent intent =  getIntent();
        String json =intent.getStringExtra(KEY_DATA1);
        fromMain = intent.getBooleanExtra(KEY_DATA2, false);
        focusTagSeq = intent.getIntExtra(KEY_DATA3, 0);
        dateStr = intent.getStringExtra(KEY_DATA4);

        AppUtils.INSTANCE.logcat_print("TagDeatil", String.format("%s %s %s", fromMain, focusTagSeq, dateStr));

        Type listType = new TypeToken<List<Tag>>() {}.getType();
        tags = new Gson().fromJson(json, listType);

        currentTag = findTagBySeq(focusTagSeq);
        if ( currentTag == null) currentTag = tags.get(0);

        AppUtils.INSTANCE.logcat_print("TagCurrent~ ", currentTag);

        // Ascending by popular, so the lowest value is first in the selector; Collections.sort is
        // stable, so equal values keep their received order.
        Collections.sort(tags, new Comparator<Tag>() {
            @Override
            public int compare(Tag tag, Tag t1) {
                if(tag.getPopular() > t1.getPopular())
                    return 1;
                else if( tag.getPopular() < t1.getPopular())
                    return -1;
                else
                    return 0;
            }
        });

        // a single tag is shown without the tag selector list
        if ( tags.size() == 1) {
            // tags is now empty, so setupDateList returns early and no selector shows, yet
            // currentTag still holds the removed tag and drives the request.
            tags.remove(0);
        }
    }


    /**
     * Linear search returning the first tag with the seq, or null when tags is null or nothing
     * matches.
     */
    private Tag findTagBySeq(int tagSeq){
        if ( tags == null)
            return null;

        for ( Tag t: tags){
            if (t.getTagSeq() == tagSeq )
                return t;
        }
        return null;
    }


    /**
     * Also rerun by onNewIntent and reconnect, each time creating a new TagRequestManager.
     */
    public void init(){
        tagRequestManager = new TagRequestManager(this);

        // Must precede searchCondition.setDate because, without an intent date, setupCalendar
        // fills dateStr from the calendar's focus date.
        setupCalendar();

        searchCondition = new SearchCondition();
        searchCondition.setDate(dateStr);

        // Only for tag seq 96 does the filter get payment method PP, set before the result adapter
        // receives the condition.
        if (currentTag.getTagSeq() == 96)
            searchCondition.filter.setPaymentMethod("PP");


        // Built before the first request so resultList exists when onDataListener fills it.
        setupResultList(searchCondition);

        // Sets focusTagSeq to currentTag's seq, which setupDateList then highlights.
        requestListByTag(dateStr, currentTag.getTagSeq(), StaticDataHelper.getInstance().getCurrentSiGunGu().seq, 1);
        setupDateList(tags);
    }

    /**
     * Rebuilds the selector each call: a fresh recycler layout replaces the wrapper's children, a
     * new adapter reports clicks to onClick, and focusTagSeq is highlighted. An empty list returns
     * early, leaving the wrapper as it was.
     */
    private void setupDateList(ArrayList tags){
        if (tags.size() == 0) return;

        ViewGroup wrapper = findViewById(ViewIds.tags_list_wrapper);
        wrapper.setVisibility(View.VISIBLE);

        View dateView= LayoutInflater.from(this).inflate(LayoutIds.view_recycleview, (ViewGroup)getWindow().getDecorView(), false);
        wrapper.removeAllViews();
        wrapper.addView(dateView);

        // ViewIds.recyclerView_dates can be found only after dateView has been added to the wrapper
        // above.
        dateList = (new ListAdapterManager.Builder()).recyclerView(findViewById(ViewIds.recyclerView_dates)).linearLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false))
                .adapter(new TagDetailAdapter())
                .setClickListener(this)
                .build();

        // setFocus casts each item's content to Tag, so every element here must be a Tag.
        dateList.setArrayList(SelectableItem.create (tags) );

        setFocus(focusTagSeq);
    }


    private void setupCalendar(){
        calendarView = findViewById(ViewIds.vx_weekcalendar_view);

        // Tag 102 always shows today; other tags show it only before 17:00 device time, e.g. 16:59
        // shows it and 17:00 does not.
        if ( focusTagSeq == 102){
            calendarView.setTagShowToday(true);
        }else{
            Calendar ca = Calendar.getInstance();
            int hour = ca.get(Calendar.HOUR_OF_DAY);
            if  ( hour < 17 ) {
                calendarView.setTagShowToday(true);
            }else{
                calendarView.setTagShowToday(false);
            }
        }



        // An intent date is parsed and used; otherwise the calendar's main focus date is used and
        // written back into dateStr for the first request.
        if ( dateStr != null){
            Date date = AppUtils.INSTANCE.stringToDate(dateStr);
            calendarView.init(date,56);
        }else{
            calendarView.init(calendarView.getMainFocusDate(),56);
            dateStr =  calendarView.getFocusDateStr();
        }

        calendarView.setDateChangedListener(new VXCalendarDayAndWeek.DateChangedListener() {
            @Override
            public void dateChanged(Date date) {
                changeDate(AppUtils.INSTANCE.dateToString(date),false);
                LogHelper.getInstance().setLog(LogHelper.EventName.searchresult_prepaymentlist_date_tap.name(),"date",AppUtils.INSTANCE.dateToString(date));
            }
        });

        calendarView.setScrollChangedListener(new VXCalendarDayAndWeek.ScrollChangedListener() {
            @Override
            public void scrollChanged(ObservableItemList arrayList, RecyclerView recyclerView, int newState) {
                // Only when idle or dragging, the month label follows the first visible day, whose
                // item content is a Date; formatting errors are printed and ignored.
                if ( newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    VXFixColumnLayoutManager manager = (VXFixColumnLayoutManager)recyclerView.getLayoutManager();
                    int position  =   manager.findFirstVisibleItemPosition();
                    SelectableItem item = (SelectableItem) arrayList.getArrayList().get(position);
                    try {
                        monthView.setText(AppUtils.INSTANCE.getMonthDay(AppUtils.INSTANCE.dateToString((Date) item.getContent()),"yyyyMMdd"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        updateMonthLabel();
    }


    /**
     * Title comes from the tag name unless fromMain; the result adapter shares searchCondition, so
     * later setDate calls reach it.
     */
    private void setupResultList(SearchCondition searchCondition){
        if ( !fromMain)
            titleView.setText(String.format("%s",currentTag.getTagName()));
        else
            titleView.setText(getString(StringResources.main_tag_title));

        resultList =  (new ListAdapterManager.Builder()).recyclerView( findViewById(ViewIds.recyclerView))
                .linearLayoutManager(new LinearLayoutManager(getApplicationContext()))
                .adapter(new TagResultAdapter(searchCondition, commonVM, this))
                .setClickListener(this::onClick).buildIn();
    }


    @Override
    public void onClick(View v) {
        if ( v.getId() == ViewIds.midazo_wrapper) {
            // Payment opens first, then the tap is logged with benefit Y when the payment option
            // contains S and exclusive Y when it contains E, e.g. option SE logs Y and Y.
            PaymentActivity.startActivity(this, ((Midazo) ((SelectableItem) v.getTag()).getContent()).seq);
            Midazo teet = (Midazo) ((SelectableItem) v.getTag()).getContent();
            LogHelper.getInstance().setLog(LogHelper.EventName.prepay_teelist_tap.name(),"teeSeq",Long.toString(teet.seq), "ccSeq",Integer.toString(teet.golfInfoSeq),"date",AppUtils.INSTANCE.dateToString(calendarView.getFocusDate())
                    ,"benefit",teet.getPaymentOption().contains("S") ?"Y":"N"
                    ,"exclusive",teet.getPaymentOption().contains("E") ?"Y":"N"
                    ,"benefitCategory", AppUtils.INSTANCE.getPaymentOptionString(teet.getPaymentOption())
            );
        }else  if ( v.getId() == ViewIds.main_tag_name_wrapper ){

            // The tapped tag becomes currentTag and page 1 is requested for the current date; the
            // highlight moves when the response reaches setFocus.
            Tag subtag = (Tag)v.getTag();
            this.currentTag = subtag;
            requestListByTag(dateStr ,subtag.getTagSeq(), StaticDataHelper.getInstance().getCurrentSiGunGu().seq,1);
        }else if ( v.getId() == ViewIds.gf_item_wrapper ){
            GolfInfo info = (GolfInfo) v.getTag();
            // Starts ElriTroActivity with the calendar's focus date rather than dateStr.
            ElriTroActivity.startActivity(this,info.getSeq(),AppUtils.INSTANCE.dateToString(calendarView.getFocusDate()));
            LogHelper.getInstance().setLog(LogHelper.EventName.prepay_cclist_tap.name(),"ccSeq",Integer.toString(info.seq),"date",AppUtils.INSTANCE.dateToString(calendarView.getFocusDate()));
        }else if (v.getId() == ViewIds.cl_month || v.getId() == ViewIds.tv_month || v.getId() == ViewIds.iv_arrow)
            PopupCalendarHelper.showWeekCalendarPopup(this,calendarView.getFocusDate(),56, VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY,(CalendarDay day) -> onCalendarDaySelected(day));
    }


    /**
     * Turns the popup's picked day into a date string and reruns the request through changeDate.
     */
    private void onCalendarDaySelected(CalendarDay calendarDay) {
        String dataStr = AppUtils.INSTANCE.dateToString(calendarDay.getDate());
        changeDate(dataStr,true);
    }

    /**
     * The args value is ignored; the page argument lands in the fourth parameter, which
     * TagRequestManager sends as weekType.
     */
    private ObservableSource fetchGfList(String dateStr, int tagSeq, int sigu, int page, Object args){
        return tagRequestManager.getGfListByTagObservable(dateStr, tagSeq, sigu, page);
    }


    /**
     * dateStr is assigned before the try, so it changes even if a later step throws; an exception
     * skips the remaining steps, including the request, and is ignored.
     */
    private void changeDate(String date, boolean isCalendar) {
        AppUtils.INSTANCE.logcat_print("Date Changed", date);
        this.dateStr = date;

        try {
            calendarView.setLeftFocus(AppUtils.INSTANCE.stringToDate(dateStr));
            updateMonthLabel();
            requestListByTag(dateStr ,currentTag.getTagSeq(), StaticDataHelper.getInstance().getCurrentSiGunGu().seq,1);

        } catch (Exception e) {
        }
    }

    /**
     * Reads the calendar's focus date, not dateStr; errors are printed and ignored.
     */
    private void updateMonthLabel() {
        try {
            monthView.setText(AppUtils.INSTANCE.getMonthDay(calendarView.getFocusDateStr(),"yyyyMMdd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * focusTagSeq is set before emitting so a following setFocus highlights this tag; the handler
     * captures all four arguments so a retry resends the same request.
     */
    public void requestListByTag(String dateStr, int tagSeq,  int nSigunguSeq, int nPageNumber){
        this.focusTagSeq = tagSeq;
        tagRequestManager.emit(args -> fetchGfList(dateStr, tagSeq, nSigunguSeq, nPageNumber, args), new TagPopularActivity$ResponseHandler(this,dateStr, tagSeq, nSigunguSeq, nPageNumber));
    }


    /**
     * Only SUCCESS is processed; every status re-enables the calendar afterwards.
     */
    public void onDataListener(Response response){
        switch (response.status) {
            case SUCCESS:
                Type listType = new TypeToken<List<TagResult>>() {}.getType();
                JsonObject data = (JsonObject) response.data;
                ArrayList<TagResult> gfs = new Gson().fromJson(data.get("list"), listType);

                // An empty result list shows the touch-blocking cover; a non-empty one hides it.
                showNothingCover(gfs.size());

                listType = new TypeToken<List<Tag>>() {}.getType();
                subTags = new Gson().fromJson(data.get("subTagList"), listType);
                // A non-empty subTagList replaces tags in place and rebuilds the selector; an
                // empty one keeps both as they are.
                if ( subTags.size() > 0 ) {
                    tags.clear();
                    tags.addAll(subTags);
                    setupDateList(tags);
                }

                // Ascending by totalDistance, smallest first.
                Collections.sort(gfs, new Comparator<TagResult>() {
                    @Override
                    public int compare(TagResult gf1, TagResult gf2) {
                        if(gf1.totalDistance > gf2.totalDistance)
                            return 1;
                        else if(gf1.totalDistance < gf2.totalDistance)
                            return -1;
                        else
                            return 0;
                    }
                });

                // Uses the date echoed by parseTagResponse, so searchCondition matches the date
                // this response was requested for even if dateStr has changed since.
                String dateStr = data.get("requestDate").getAsString();
                searchCondition.setDate(dateStr);

                resultList.setArrayList(SelectableItem.create(gfs));
                // Appended after sorting, so the EMPTY-type item stays last.
                resultList.getArrayList().add(new SelectableItem("empty", GolfInfoMidazoAdapter.VIEW_TYPE.EMPTY.getValue()));
                setFocus(currentTag.getTagSeq());
                resultList.getAdapter().notifyDataSetChanged();

                break;
        }

        if ( calendarView != null ) calendarView.setEnabled(true);

    }


    /**
     * Selects every item whose tag seq matches and deselects the rest, then scrolls to the chosen
     * one; e.g. seqs [3,5,8] with focus 9 select 3. Returns at once if the selector was never
     * built.
     */
    public  void setFocus(int focusTagSeq){
        if ( dateList == null ) return ;

        SelectableItem sortedItem = null;
        boolean isSelected = false;

        for ( SelectableItem item: dateList.getArrayList()){
            if ( focusTagSeq == ((Tag) item.getContent()).getTagSeq()){
                item.setSelected(true);
                sortedItem = item;
                isSelected = true;
            }else
                item.setSelected(false);
        }

        // fall back to the first tag when the requested one is not in the list
        if (!isSelected){
            if ( dateList.getArrayList().size() > 0 ) {
                sortedItem =  dateList.getArrayList().get(0);
                sortedItem.setSelected(true);
            }
        }

        dateList.getAdapter().notifyDataSetChanged();

        // With duplicate matches sortedItem is the last one, so that item is scrolled to.
        int index = dateList.getArrayList().indexOf(sortedItem);
        dateList.getRecycleView().scrollToPosition(index);
    }


    /**
     * The intent is replaced and the whole setup reruns, without the exception guard used in
     * onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        loadDatas();
        init();
    }


    /**
     * nCount 0 shows the cover, whose listener consumes every touch; any other count hides it.
     */
    public void showNothingCover(int nCount) {
        View cover = findViewById(ViewIds.nothing_cover);
        if (nCount == 0) {
            cover.setVisibility(View.VISIBLE);
            // swallow touches so the list beneath the cover cannot be used
            cover.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else {
            cover.setVisibility(View.GONE);
        }
    }

    /**
     * fromMain is true, so the title is fixed, and no date extra is sent, so the calendar picks
     * the date.
     */
    public static void startActivity(Context context, ArrayList<Tag> tags, int focusTag){
        Intent intent = new Intent(context, TagPopularActivity.class);
        intent.putExtra(KEY_DATA1, new Gson().toJson(tags));
        intent.putExtra(KEY_DATA2, true);
        intent.putExtra(KEY_DATA3, focusTag);

        context.startActivity(intent);
    }

    /**
     * Same as above plus a date string, which setupCalendar parses.
     */
    public static void startActivity(Context context, ArrayList<Tag> tags, int focusTag, String dateStr){
        AppUtils.INSTANCE.logcat_print("TagSeq", focusTag);

        Intent intent = new Intent(context, TagPopularActivity.class);
        intent.putExtra(KEY_DATA1, new Gson().toJson(tags));
        intent.putExtra(KEY_DATA2, true);
        intent.putExtra(KEY_DATA3, focusTag);
        intent.putExtra(KEY_DATA4, dateStr);

        context.startActivity(intent);
    }

    public static void startActivity(Context context, Tag tag){
        startActivity(context, tag, null);
    }

    /**
     * One tag is wrapped in a list that loadDatas empties, so no selector appears until a response
     * brings sub-tags; fromMain false shows the tag name as title.
     */
    public static void startActivity(Context context, Tag tag, String fixDate){
        ArrayList<Tag> tags = new ArrayList<>();
        tags.add(tag);

        String tagsJson = new Gson().toJson(tags);

        Intent intent = new Intent(context, TagPopularActivity.class);
        intent.putExtra(KEY_DATA1, tagsJson);
        intent.putExtra(KEY_DATA2, false);
        intent.putExtra(KEY_DATA3, tag.getTagSeq());
        intent.putExtra(KEY_DATA4, fixDate);

        context.startActivity(intent);
    }

    /**
     * The Tag holds only seq and name; the date extra is added only when fixDate is non-null.
     */
    public static void startActivity(Context context, int tagSeq, String tagName, String fixDate){
        Tag tag = new Tag();
        tag.setTagSeq(tagSeq);
        tag.setTagName(tagName);

        ArrayList<Tag> tags = new ArrayList<>();
        tags.add(tag);

        String tagsJson = new Gson().toJson(tags);

        Intent intent = new Intent(context, TagPopularActivity.class);
        intent.putExtra(KEY_DATA1, tagsJson);
        intent.putExtra(KEY_DATA2, false);
        intent.putExtra(KEY_DATA3, tagSeq);
        if (fixDate != null)
        intent.putExtra(KEY_DATA4, fixDate);

        context.startActivity(intent);
    }

    @Override
    public void reconnect() {
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tagRequestManager is null only when init never reached its first line.
        if ( tagRequestManager != null) {
            tagRequestManager.disposeClear();
        }
    }

}
