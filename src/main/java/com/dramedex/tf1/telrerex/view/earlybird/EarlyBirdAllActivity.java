/*
 * Shows early-bird listings for StaticDataHelper's current SiGunGu seq. On creation it reads a tag
 * from the intent, then asks EarlyBirdApi for a date list and an optional first list, sorts the
 * dates, selects the earliest and fills two RecyclerViews. Tapping a date requests that date's
 * list through RequestCallback, whose RetryCallback can repeat the request. Tapping a listing
 * passes its Midazo seq to PaymentActivity.startActivity, and tapping a course passes its seq to
 * EarlyBirdByGfClubActivity.startActivity. Both request paths end in onDataListener, which routes
 * on the request ID, and a static flag lets other screens ask for a full reload on the next
 * resume.
 */
package com.dramedex.tf1.telrerex.view.earlybird;

import io.reactivex.ObservableSource;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DateListAdapter;
import app.common.model.SelectableItem;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.Earlybird;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.telrerex.helper.ListAdapterManager;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import com.dramedex.tf1.telrerex.view.earlybird.adapter.EarlyBirdAdapter;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.functions.Consumer;

public class EarlyBirdAllActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 골프장 tags (int)
	 */
	public static final String KEY_DATA1 = "TagDetailActivity_tags";

	public static final String KEY_DATA2 = "TagDetailActivity_isFromMain";

	public static final String KEY_DATA3 = "TagDetailActivity_focusTag";

	/**
	 * 화면을 새로 받아오기 위한 플래그
	 */
	static boolean needsRefresh;

	VXCalendarDayAndWeek calendar;

	TextView titleView;

	View progressBar;

	/**
	 * Built once, lazily, in setList; later responses reuse it and only swap its data.
	 */
	ListAdapterManager listHelper;

	/**
	 * Stays null until the first date response, which both setFocus methods check; setDateList
	 * builds a new one on every reload.
	 */
	ListAdapterManager dateListHelper;

	/**
	 * Assigned in init; every request and the disposal in onDestroy go through it, so init must
	 * run before any request.
	 */
	EarlyBirdApi requester;

	GolfInfo golfInfo;

	public static void requestRefresh() {
		needsRefresh = true;
	}

	private String setDateList(ArrayList datelist) {
		ViewGroup wrapper = findViewById(ViewIds.date_list_wrapper);
		wrapper.setVisibility(View.VISIBLE);

		// The decor view is passed only for layout params, with attachToRoot false; the wrapper's
		// old children are removed first, so a reload replaces the date row instead of stacking a
		// second one.
		View recycle_entry = LayoutInflater.from(this)
				.inflate(LayoutIds.view_recycleview, (ViewGroup) getWindow().getDecorView(), false);
		wrapper.removeAllViews();
		wrapper.addView(recycle_entry);

		// Built after the inflated view is added to the wrapper, because the activity's
		// findViewById only finds views in the window hierarchy.
		dateListHelper = new ListAdapterManager.Builder()
                .recyclerView(findViewById(ViewIds.recyclerView_dates))
                .linearLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
                .adapter((new DateListAdapter()))
				.setClickListener(this::onClick)
                .build();
		// Sorts the dates in place, ascending by parsed time, before they are wrapped, so index 0
		// is the earliest date; the raw Object compare forwards to the String overload, so every
		// element must be a parsable String.
		Collections.sort(datelist, new Comparator()
        {
            @Override
            public int compare(Object p1, Object p2)
            {
                return compare((String) p1, (String) p2);
            }
            public int compare(String p1, String p2) {
                long d1 = AppUtils.INSTANCE.stringToDate(p1).getTime();
                long d2 = AppUtils.INSTANCE.stringToDate(p2).getTime();
                // Long.compareTo is used instead of subtracting, since casting the millisecond
                // difference to int could overflow and flip the sign.
                return Long.valueOf(d1).compareTo(d2);
            }
        });

		dateListHelper.setArrayList(SelectableItem.create(datelist));

		// Selects the earliest date; with an empty list setFocus(0) shows the nothing cover
		// instead of indexing.
		return setFocus(0);
	}

	/**
	 * The emit parameter is ignored; the request depends only on the current SiGunGu seq.
	 */
	private ObservableSource getEarlyBirdObservable(Object parameter) {
		return requester.getMainEarlyBirdObservable(StaticDataHelper.getInstance().getCurrentSiGunGu().seq);
	}

	private ObservableSource getEarlyBirdByDateObservable(String param, Object parameter) {
		return requester.getMainEarlyByDateObservable(param, StaticDataHelper.getInstance().getCurrentSiGunGu().seq);
	}

	private void setList(ArrayList list) {

		if (listHelper == null) {
			listHelper = new ListAdapterManager.Builder()
                    .recyclerView(findViewById(ViewIds.recyclerView))
                    .linearLayoutManager(new LinearLayoutManager(getApplicationContext()))
                    .adapter((new EarlyBirdAdapter()))
				.setClickListener(this::onClick)
                    .buildIn();
		}
		listHelper.setArrayList(SelectableItem.create(list));
        listHelper.getAdapter().notifyDataSetChanged();
	}

	public static void startActivity(Context context, int tags) {
		Intent intent = new Intent(context, EarlyBirdAllActivity.class);
		intent.putExtra(KEY_DATA1, tags);
		context.startActivity(intent);
	}

	public void init() {
		progressBar.setVisibility(View.VISIBLE);
		requester = new EarlyBirdApi(this);
		requestEarlyBird();
	}

	public void loadDatas() {
		// Falls back to 0 when the extra is missing, as when the activity is started without going
		// through startActivity.
		int tags = getIntent().getIntExtra(KEY_DATA1, 0);
		golfInfo = StaticDataHelper.getInstance().selectGolfInfo(tags);
	}

	@Override
	public void onClick(View view) {
		// All list rows share this handler and are told apart by view ID; the tag is a
		// SelectableItem wrapping a Midazo or a date String, except on course items, where the tag
		// is the GolfInfo itself.
		if (view.getId() == ViewIds.midazo_wrapper) {
			long seq = ((Midazo)((SelectableItem)view.getTag()).getContent()).seq;
			PaymentActivity.startActivity(this, seq);
		}
		else if (view.getId() == ViewIds.txt_wrapper) {
			String date = (String)((SelectableItem)view.getTag()).getContent();
			// Requests that date's list and moves the highlight at once, without waiting for the
			// response.
			requestListByDate(date);
			setFocus(date);
		}
        else if (view.getId() == ViewIds.gf_item_wrapper) {
            int seq = ((GolfInfo) view.getTag()).getSeq();
            EarlyBirdByGfClubActivity.startActivity(this, seq);
        }
	}

	@Override
	protected void onCreate(Bundle si) {
		super.onCreate(si);
		setContentView(LayoutIds.activity_earlybird_detail);
		titleView = findViewById(ViewIds.toolbar_title);
		progressBar = findViewById(ViewIds.progress_bar);

		findViewById(ViewIds.toolbar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// loadDatas runs before init, and init creates the requester before requestEarlyBird uses
		// it.
		loadDatas();
		init();
	}

	public void onDataListener(Response response) {
		// Only SUCCESS responses update the lists; other statuses fall through, and the calendar
		// is re-enabled in either case.
		switch (response.status) {
			case SUCCESS:
				if (response.requestID == EarlyBirdApi.REQUEST_ID_MAIN_DATE_LIST) {
					setListWithDate(response);
				}
				else if (response.requestID == EarlyBirdApi.REQUEST_ID_MAIN_LIST_ONLY) {
					setListOnly(response);
				}
				break;
			default:
				break;
		}
		if (calendar != null) {
			calendar.setEnabled(true);
		}
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
		// The null check covers a destroy that happens before init has assigned the requester.
		if (requester != null) requester.disposeClear();
    }

	@Override
	protected void onResume() {
		super.onResume();

			// This also runs right after onCreate, so a flag set before launch adds a second load
			// to the one init starts; the flag is cleared only after reconnect has issued the
			// request.
			if (needsRefresh) {
				reconnect();
				needsRefresh = false;
			}
	}

	@Override
	public void reconnect() {
		requestEarlyBird();
	}

	public void requestEarlyBird() {
		// The progress bar is hidden only on this success branch, so after an error it stays
		// visible until a later response succeeds.
		this.requester.emit(parameter -> this.getEarlyBirdObservable(parameter), EarlyBirdApi.REQUEST_ID_MAIN_DATE_LIST, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                accept((Response)obj);
            }

            public void accept(final Response response) throws Exception {
                if (response.isError()) {
                    ErrorCodes.takeAction(EarlyBirdAllActivity.this, response.error, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            accept((JsonObject)obj);
                        }

                        public void accept(final JsonObject event) {
                            // When ErrorCodes calls back, only server errors trigger a full
                            // reload; other errors end here.
                            if (ErrorCodes.isServerError(response.error)) {
                                requestEarlyBird();
                            }
                        }
                    });
                }
                else {
                    onDataListener(response);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
	}

	public void requestListByDate(final String date) {
        // RequestCallback carries the date, so a retry repeats the same date's request.
        this.requester.emit(s -> getEarlyBirdByDateObservable(date, s), EarlyBirdApi.REQUEST_ID_MAIN_LIST_ONLY, new RequestCallback(this, date));
	}

	public void setFocus(String date) {
		// Before the first date list is built, there is nothing to highlight.
		if (dateListHelper == null) return;
		ArrayList<SelectableItem> items = dateListHelper.getArrayList();
		for (SelectableItem item:items) {
			// Only items equal to date are selected and all others are cleared; date must be
			// non-null because equals is called on it.
			if (date.equals(item.getContent())) {
				item.setSelected(true);
			}
			else {
				item.setSelected(false);
			}
		}
		dateListHelper.getAdapter().notifyDataSetChanged();
	}

	public void setListOnly(Response response) {
		// Requires response.data to be a JsonObject holding a golflist array, and Gson maps each
		// element to an Earlybird.
		JsonArray jsonArr = ((JsonObject)response.data).get("golflist").getAsJsonArray();
		Type type = new TypeToken<List<Earlybird>>(){}.getType();
		ArrayList list = (ArrayList)new Gson().fromJson(jsonArr, type);
        setList(list);
	}

	public void setListWithDate(Response response) {
		JsonObject jsonObject = (JsonObject)response.data;
		// Here datelist is required, unlike golflist; the date row is set up before the list below
		// it is filled.
		JsonArray jsonArr = jsonObject.get("datelist").getAsJsonArray();
		Type type = new TypeToken<List<String>>(){}.getType();
		ArrayList list = (ArrayList)new Gson().fromJson(jsonArr, type);
		setDateList(list);
		/**
		 * 목록(golflist)이 optparsing이 되어있으므로 이 부분에서 목록에 대한 예외처리가 필요하다.
		 */
		if (jsonObject.has("golflist")) {
			jsonArr = jsonObject.get("golflist").getAsJsonArray();
			type = new TypeToken<List<Earlybird>>(){}.getType();
			list = (ArrayList)new Gson().fromJson(jsonArr, type);
            setList(list);
		}

	}

	/**
	 * i 번째 날짜에 포커스를 잡고, 그 날짜를 String 타입으로 리턴한다.
	 * 날짜 목록이 없으면 nothing cover를 표시하고 null을 리턴한다.
	 */
	public String setFocus(int i) {
        if (dateListHelper == null) {
			showNothingCover(View.VISIBLE);
			findViewById(ViewIds.date_list_wrapper).setVisibility(View.GONE);
        	return null;
		}

		ArrayList<SelectableItem> arrayList = dateListHelper.getArrayList();
		// Example: an empty datelist reaches this point with size 0, so the cover is shown, the
		// wrapper that setDateList just made visible is hidden again, and null is returned.
		// Otherwise the cover is hidden and i must be a valid index; only the selected flag is set
		// here, with no adapter notify.
		if(arrayList.size()== 0){
			showNothingCover(View.VISIBLE);
			findViewById(ViewIds.date_list_wrapper).setVisibility(View.GONE);
			return null;
		}else{
			showNothingCover(View.GONE);
		}
        arrayList.get(i).setSelected(true);
		return (String)arrayList.get(i).getContent();
	}

	public void showNothingCover(int visibility) {
		findViewById(ViewIds.nothing_cover).setVisibility(visibility);
	}
}
