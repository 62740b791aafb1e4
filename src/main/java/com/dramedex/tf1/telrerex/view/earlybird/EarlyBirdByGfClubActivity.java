/*
 * Screen for one golf club's early-bird tee times. It reads the club number from the intent, looks
 * up its GolfInfo, then asks for the club's date list and the first set of tee times. Picking a
 * date asks for that date's tee times, and tapping a tee time opens payment. Results come back
 * through onDataListener, which routes them by request ID. Tee times are split by hour into four
 * horizontal lists (under 7, 7 to 11, 12 to 15, 16 and up), and each list's wrapper is hidden when
 * its list is empty. A static flag set by requestRefresh makes the next onResume run init again.
 */
package com.dramedex.tf1.telrerex.view.earlybird;

import io.reactivex.Observable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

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

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import com.telrerex.view.elritro.ElriTroActivity;
import com.dramedex.tf1.telrerex.data.Constant;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;
import app.midazo.adapter.MidazoListAdapter;
import adapter.DateListAdapter;
import app.common.model.SelectableItem;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EarlyBirdByGfClubActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Intent extra key under which startActivity stores the club number that loadDatas reads back.
   */
  public static final String KEY_DATA1 = "EarlyBirdByGfClubActivity_gfSeq";
  public static final int KEY_RETURN = Constant.REQUEST_CODE.CODE103;

  /**
   * Replaced on every init; the old instance is cleared first.
   */
  EarlyBirdApi api;

  VXCalendarDayAndWeek calendar;
  TextView toolbarTitle;
  TextView golfClubButton;

  /**
   * Stays null until the first date list is shown, and both setFocus methods do nothing until
   * then.
   */
  ListAdapterManager dateListHolder;

  /**
   * Overwritten by every buildMidazoAdapter call, so it only refers to the list built most
   * recently.
   */
  ListAdapterManager horizontalHolder;
  /**
   * These four are built on the first showTeetimes and reused afterwards, so later calls only swap
   * their data.
   */
  ListAdapterManager dawnHolder;
  ListAdapterManager morningHolder;
  ListAdapterManager afternoonHolder;
  ListAdapterManager nightHolder;

  GolfInfo golfInfo;
  String selectedDate;

  /**
   * Static, so it is shared by every instance of this screen; requestRefresh sets it and onResume
   * clears it after reconnecting.
   */
  static boolean needsRefresh = false;

  /**
   * Each call builds a fresh holder with a horizontal layout, wraps the raw items with
   * SelectableItem.create, and sends clicks to onClick.
   */
  private ListAdapterManager buildMidazoAdapter(RecyclerView recyclerView, List arrayList) {
    horizontalHolder = new ListAdapterManager.Builder()
        .recyclerView(recyclerView)
        .linearLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        .adapter(new MidazoListAdapter())
        .setClickListener(this::onClick)
        .build();

    horizontalHolder.setArrayList(SelectableItem.create(arrayList));
    horizontalHolder.getAdapter().notifyDataSetChanged();

    return horizontalHolder;
  }

  private String showDateList(ArrayList datelist) {
    ViewGroup wrapper = findViewById(ViewIds.date_list_wrapper);
    wrapper.setVisibility(View.VISIBLE);

    // The decor view is passed only so layout params can be resolved; with attachToRoot false, the
    // child is added to the wrapper by hand below.
    View child = LayoutInflater.from(this).inflate(LayoutIds.view_recycleview, (ViewGroup) getWindow().getDecorView(), false);

    wrapper.removeAllViews();
    wrapper.addView(child);

    // Looked up after addView, because the recycler lives inside the child that was just inflated.
    RecyclerView recyclerView = findViewById(ViewIds.recyclerView_dates);
    dateListHolder = new ListAdapterManager.Builder()
        .recyclerView(recyclerView)
        .linearLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        .adapter(new DateListAdapter())
        .setClickListener(this::onClick)
        .build();

    // Sorts the caller's list in place, oldest first, by parsed time, and parses both strings on
    // every comparison. For example, a date a day later than another sorts after it.
    Collections.sort(datelist, new Comparator<String>() {
      @Override
      public int compare(String o1, String o2) {

        long o1Time = AppUtils.INSTANCE.stringToDate(o1).getTime();
        long o2Time = AppUtils.INSTANCE.stringToDate(o2).getTime();

        return Long.valueOf(o1Time).compareTo(o2Time);
      }
    });

    dateListHolder.setArrayList(SelectableItem.create(datelist));

    // Marks index 0 and returns its content; the list must not be empty, which setListWithDate
    // ensures by returning first on an empty date list.
    return setFocus(0);
  }

  /**
   * The argument is ignored; the region always comes from the current SiGunGu held by
   * StaticDataHelper.
   */
  private Observable fetchEarlybirdByGfclub(Object obj){
    return api.getEarlybirdByGfclubObservable(golfInfo.getSeq(), StaticDataHelper.getInstance().getCurrentSiGunGu().seq);
  }

  private Observable fetchBooktimeByGfclub(String selectedDate, Object obj) {
    return api.getEarlybirdBooktimeByGfclubObservable(golfInfo.getSeq(), selectedDate);
  }

  // The hour is taken from the first two characters of the book time
  private static boolean isDawn(Midazo midazo) {
    // For example, "0630" gives "06", which is 6, so it counts as dawn; a first two characters
    // that are not digits makes parseInt throw.
    int bookTime = Integer.parseInt(midazo.getBookTime().substring(0, 2));
    return bookTime < 7;
  }

  private static boolean isMorning(Midazo midazo) {
    int bookTime = Integer.parseInt(midazo.getBookTime().substring(0, 2));
    // Hours 7 to 11.
    return 7 <= bookTime && bookTime < 12;
  }

  private static boolean isAfternoon(Midazo midazo) {
    int bookTime = Integer.parseInt(midazo.getBookTime().substring(0, 2));
    // Hours 12 to 15, so "1545" is afternoon while "1600" is night.
    return 12 <= bookTime && bookTime < 16;
  }

  private static boolean isNight(Midazo midazo) {
    int bookTime = Integer.parseInt(midazo.getBookTime().substring(0, 2));
    // Together the four ranges cover every integer hour without overlap, so each tee time lands in
    // exactly one list.
    return 16 <= bookTime;
  }

  /**
   * Splits the list into four time bands and refreshes each band's list and wrapper in the same
   * order.
   */
  private void showTeetimes(ArrayList midazoList) {
    AppUtils.INSTANCE.logcat_print("Earlybird size", "setMidazoList");
    // Shows the blocking cover when the list is empty and hides it otherwise, before any early
    // return.
    showNothingCover(midazoList.size());

    if (midazoList.size() == 0) {
      return;
    }

    if (midazoList.size() == 0) {
      return;
    }

    List dawnList = AppUtils.INSTANCE.findMatchedItemList(midazoList, u -> isDawn((Midazo) u));
    // Called on each band separately, not on the whole list, so each band is handled on its own.
    Midazo.setLowPrice((ArrayList) dawnList);

    // Built the first time; on later calls the same holder just gets the new items.
    if (dawnHolder == null) {
      dawnHolder = buildMidazoAdapter(findViewById(ViewIds.elritro_dawn_recycleview), dawnList);
    } else {
      dawnHolder.setArrayList(SelectableItem.create(dawnList));
      dawnHolder.getAdapter().notifyDataSetChanged();
    }
    AppUtils.INSTANCE.logcat_print("Dawn", dawnList.size());

    // Hides the whole band, header included, when no tee time falls in it.
    if (dawnList.size() == 0) {
      findViewById(ViewIds.elritro_dawn_wrapper).setVisibility(View.GONE);
    } else {
      findViewById(ViewIds.elritro_dawn_wrapper).setVisibility(View.VISIBLE);
    }

    List morningList = AppUtils.INSTANCE.findMatchedItemList(midazoList, u -> isMorning((Midazo) u));
    Midazo.setLowPrice((ArrayList) morningList);

    if (morningHolder == null) {
      morningHolder = buildMidazoAdapter(findViewById(ViewIds.elritro_morning_recycleview), morningList);
    } else {
      morningHolder.setArrayList(SelectableItem.create(morningList));
      morningHolder.getAdapter().notifyDataSetChanged();
    }
    AppUtils.INSTANCE.logcat_print("morningList", morningList.size());

    if (morningList.size() == 0) {
      findViewById(ViewIds.elritro_morning_wrapper).setVisibility(View.GONE);
    } else {
      findViewById(ViewIds.elritro_morning_wrapper).setVisibility(View.VISIBLE);
    }

    List afternoonList = AppUtils.INSTANCE.findMatchedItemList(midazoList, u -> isAfternoon((Midazo) u));
    Midazo.setLowPrice((ArrayList) afternoonList);

    if (afternoonHolder == null) {
      afternoonHolder = buildMidazoAdapter(findViewById(ViewIds.elritro_afternoon_recycleview), afternoonList);
    } else {
      afternoonHolder.setArrayList(SelectableItem.create(afternoonList));
      afternoonHolder.getAdapter().notifyDataSetChanged();
    }
    AppUtils.INSTANCE.logcat_print("afternoonList", afternoonList.size());

    if (afternoonList.size() == 0) {
      findViewById(ViewIds.elritro_afternoon_wrapper).setVisibility(View.GONE);
    } else {
      findViewById(ViewIds.elritro_afternoon_wrapper).setVisibility(View.VISIBLE);
    }


    List nightList = AppUtils.INSTANCE.findMatchedItemList(midazoList, u -> isNight((Midazo) u));
    Midazo.setLowPrice((ArrayList) nightList);

    if (nightHolder == null) {
      nightHolder = buildMidazoAdapter(findViewById(ViewIds.elritro_night_recycleview), nightList);
    } else {
      nightHolder.setArrayList(SelectableItem.create(nightList));
      nightHolder.getAdapter().notifyDataSetChanged();
    }
    AppUtils.INSTANCE.logcat_print("nightList", nightList.size());

    if (nightList.size() == 0) {
      findViewById(ViewIds.elritro_night_wrapper).setVisibility(View.GONE);
    } else {
      findViewById(ViewIds.elritro_night_wrapper).setVisibility(View.VISIBLE);
    }

  }

  public static void requestRefresh() {
    needsRefresh = true;
  }

  /**
   * Puts the club number in the intent extra that loadDatas reads when the screen starts.
   */
  public static void startActivity(Context context, int gfSeq) {
    Intent intent = new Intent(context, EarlyBirdByGfClubActivity.class);
    intent.putExtra(KEY_DATA1, gfSeq);
    context.startActivity(intent);
  }

  /**
   * Clearing the old api first drops its pending subscriptions before a new one is created and the
   * date list is requested again.
   */
  public void init (){
    if (api != null) {
      api.disposeClear();
    }
    api = new EarlyBirdApi(this);

    requestEarlybirdByGfclub();

    golfClubButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ElriTroActivity.startActivity(EarlyBirdByGfClubActivity.this, golfInfo.getSeq());
      }
    });
  }

  public void loadDatas() {
    // A missing extra gives 0; if no GolfInfo matches, onCreate stops before init.
    int gfSeq = getIntent().getIntExtra(KEY_DATA1, 0);

    golfInfo = StaticDataHelper.getInstance().selectGolfInfo(gfSeq);
  }

  /*
  Click listeners
   */
  @Override
  public void onClick(View v) {
    // The clicked view's tag is cast to SelectableItem; a tee time opens payment with its seq.
    if (v.getId() == ViewIds.midazo_wrapper) {
      SelectableItem selectableItem = (SelectableItem) v.getTag();
      Midazo midazo = (Midazo) selectableItem.getContent();
      PaymentActivity.startActivity(this, midazo.seq);

    } else if (v.getId() == ViewIds.txt_wrapper) {
      SelectableItem selectableItem = (SelectableItem) v.getTag();
      final String date = (String) selectableItem.getContent();
      requestListByDate(date);
      setFocus(date);

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activity_earlybird_by_gfclub);

    toolbarTitle = findViewById(ViewIds.toolbar_title);
    golfClubButton = findViewById(ViewIds.btn_golfclub);

    loadDatas();

    // Without a club, the screen sets up no title, back button or requests.
    if (golfInfo == null) {
      return;
    }

    TextView titleTextView = findViewById(ViewIds.toolbar_title);
    titleTextView.setText(golfInfo.getGolfInfoName());

    findViewById(ViewIds.toolbar_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    init();
  }

  /*
  Listeners
   */
  public void onDataListener(Response response) {
    // LOAD does nothing, and ERROR shows the empty cover; in every case the calendar, when set, is
    // enabled again.
    switch(response.status) {
      case LOAD:
        break;
      case SUCCESS:
        AppUtils.INSTANCE.logcat_print("Request ID", response.requestID);
        if (response.requestID == EarlyBirdApi.REQUEST_ID_MAIN_DATE_LIST){
          setListWithDate(response);
        } else if(response.requestID == EarlyBirdApi.REQUEST_ID_MAIN_LIST_ONLY) {
          setListOnly(response);
        }
        break;
      case ERROR:
        showNothingCover(0);
        break;
    }
    if(calendar != null){
      calendar.setEnabled(true);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (api != null) {
      api.disposeClear();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Refreshes only when flagged and when a club was loaded; the flag is cleared after reconnect
    // so that one request means one refresh.
    if (needsRefresh && golfInfo != null) {
      reconnect();
      needsRefresh = false;
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  public void reconnect() {
    init();
  }

  /*
  Request
   */
  public void requestEarlybirdByGfclub() {
    AppUtils.INSTANCE.logcat_print("requestEarlybirdByGfclub", "requestEarlybirdByGfclub");
    // Errors go to ErrorCodes first; only server errors ask again from inside its callback, and no
    // error reaches onDataListener.
    api.emit((z) -> fetchEarlybirdByGfclub(z), EarlyBirdApi.REQUEST_ID_MAIN_DATE_LIST, new Consumer<Response>() {
      @Override
      public void accept(Response response) throws Exception {

        if (response.isError()) {
          ErrorCodes.takeAction(EarlyBirdByGfClubActivity.this, response.error,  new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject jsonObject) throws Exception {
              if (ErrorCodes.isServerError(response.error)) {
                requestEarlybirdByGfclub();
              }
            }
          });
          return;
        }

        onDataListener(response);
      }
    });
  }

  public void requestListByDate(String date) {
    AppUtils.INSTANCE.logcat_print("requestListByDate", "requestListByDate");
    selectedDate = date;
    // Errors are not passed to ErrorCodes here; they go straight to onDataListener, which shows
    // the empty cover.
    api.emit((z) -> fetchBooktimeByGfclub(date, z), EarlyBirdApi.REQUEST_ID_MAIN_LIST_ONLY, new Consumer<Response>() {
      @Override
      public void accept(Response response) throws Exception {
        onDataListener(response);
      }
    });
  }

  /**
   * Compares each item's content with equals, selects the match and deselects all others, then
   * redraws the list.
   */
  public void setFocus(String date) {
    if (dateListHolder == null) return;
    for (SelectableItem child : dateListHolder.getArrayList()) {
      if (date.equals(child.getContent())) {
        child.setSelected(true);
        continue;
      } else{
        child.setSelected(false);
      }
    }

    dateListHolder.getAdapter().notifyDataSetChanged();
  }

  public void setListOnly(Response response) {
    AppUtils.INSTANCE.logcat_print("setListOnly", "setListOnly");

    // The reply must hold a "list" array; Gson turns it into Midazo objects.
    JsonObject jsonObject = (JsonObject)response.data;

    JsonArray pageJson = jsonObject.get("list").getAsJsonArray();
    Type listType = new TypeToken<List<Midazo>>(){}.getType();

    List<Midazo> teetimes = new Gson().fromJson(pageJson, listType);

    showTeetimes((ArrayList) teetimes);
  }

  public void setListWithDate(Response response) {
    AppUtils.INSTANCE.logcat_print("setListWithDate", "setListWithDate");

    JsonObject jsonObject = null;
    JsonArray json;
    Type dateListType = null;
    Type midazoListType = null;

    jsonObject = (JsonObject)response.data;

    // The reply must hold both "datelist" and "bookTimelist".
    json = jsonObject.get("datelist").getAsJsonArray();
    dateListType = new TypeToken<List<String>>(){}.getType();
    ArrayList<String> datelist = new Gson().fromJson(json, dateListType);

    // With no dates, the cover is shown and the tee-time lists keep whatever they showed before.
    if (datelist.size() == 0){
      showNothingCover(0);
      return;
    }

    // The first date it returns is not used here.
    showDateList(datelist);

    json  = jsonObject.get("bookTimelist").getAsJsonArray();
    midazoListType = new TypeToken<List<Midazo>>(){}.getType();
    ArrayList<Midazo> midazoList = new Gson().fromJson(json, midazoListType);

    showTeetimes(midazoList);
  }

  /**
   * A size of 0 shows the cover; any other size hides it.
   */
  public void showNothingCover(int size) {
    final View view = findViewById(ViewIds.nothing_cover);
    AppUtils.INSTANCE.logcat_print("Earlybird size", size);
    if (size == 0) {
      view.setVisibility(View.VISIBLE);
      // Returning true consumes every touch, so views behind the cover get no input while it is
      // shown.
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          return true;
        }
      });
    } else {
      view.setVisibility(View.GONE);
    }
  }

  /**
   * Selects the item at this position without clearing the others, and returns its content as a
   * String.
   */
  public String setFocus(int position) {
    if (dateListHolder == null) return null;

    ArrayList list = dateListHolder.getArrayList();
    ((SelectableItem)list.get(position)).setSelected(true);

    return (String)(((SelectableItem)list.get(position)).getContent());
  }
}
