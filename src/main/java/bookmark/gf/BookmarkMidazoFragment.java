/*
 * Shows the user's bookmarked tee times (BookmarkMidazo) as a checkable recycler list, with a
 * select-all row, bulk delete and a group vote that is shared through the Kakao share client.
 * update() stores incoming data in teetimes. Once the view exists, updateUI() rebuilds the
 * SelectableItem rows and keeps their checked state, wires the select-all, delete, spinner and
 * vote controls, and calls setupSelectAll(). setupSelectAll() registers an observer that keeps the
 * count label, delete button and vote group in step with the checks. Deletions go through
 * ElriTroApi and votes through InterestApi, and their Response callbacks either prune rows or
 * start the share flow. A vote is only sent for two or more checked rows, and it may first pass
 * through a notification-permission popup.
 */
package bookmark.gf;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import app.common.model.SelectableItem;
import app.fragment.BookmarkMidazoAdapter;
import observation.ObservationManager;

import com.google.gson.JsonObject;
import com.kakao.sdk.share.ShareClient;
import com.kakao.sdk.share.model.SharingResult;
import com.telrerex.MainApplication;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkGf;
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkMidazo;
import com.telrerex.helper.LogHelper;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.telrerex.helper.PopupHelper;
import com.telrerex.helper.NotificationHelper;
import com.telrerex.helper.ListAdapterManager;
import com.dramedex.tf1.telrerex.view.custom.VXCheckBox;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.base.BaseFragment;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.InterestApi;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;
import com.telrerex.view.elritro.ElriTroApi;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BookmarkMidazoFragment extends BaseFragment implements View.OnClickListener, ItemListAdapter.ActionListener {
    /**
     * Static, so the flag is shared by every instance. It is set when the popup's OK button sends
     * the user to system notification settings, and onResume clears it when the user comes back.
     */
    static boolean notificationSettingOpened = false;
    ViewGroup nothingCoverLayout;
    ViewGroup contentLayout;
    ViewGroup checkboxAllLayout;
    VXCheckBox selectAllCheckBox;
    TextView selectCountText;
    TextView deleteButton;
    ViewGroup voteButtonGroup;
    View rootView;
    Spinner voteTimeSpinner;
    TextView selectAllText;
    BookmarkActivity activity;
    SelectableItem selectAllItem;
    /**
     * Last known number of checked rows, written by onDeleteClick and by the select-all observer;
     * onDeleteClick puts it into the delete confirmation text.
     */
    int checkedCount;
    /**
     * Row list as of the last updateUI with data; stays null until then, and updateUI compares new
     * data against it to carry checked state over.
     */
    ArrayList itemList = null;
    public ListAdapterManager mRecycleViewHelper;
    NotificationHelper notificationHelper = new NotificationHelper();
    /**
     * Latest data handed to update(); when null or empty, updateUI shows the empty cover instead
     * of the list.
     */
    ArrayList teetimes;

    /**
     * Success callback for a single-row delete started from onClick. On an error Response nothing
     * changes; otherwise matching rows are dropped by seq, select-all observation and the adapter
     * are refreshed, and the checked count is rebuilt for the label and the vote group.
     */
    private void removeItems(ArrayList<BookmarkMidazo> items, Response response) {
        if (response.isError()) {
            return;
        }
        Iterator<SelectableItem> rowIterator = mRecycleViewHelper.getArrayList().iterator();
        while (rowIterator.hasNext()) {
            Object content = rowIterator.next().getContent();
            for (BookmarkMidazo item : items) {
                // The instanceof test skips rows whose content is not a BookmarkMidazo, such as
                // the "parent" marker, before the cast.
                if (content instanceof BookmarkMidazo && ((BookmarkMidazo) content).seq == item.seq) {
                    // The break matters: calling iterator.remove() a second time for the same
                    // element would throw IllegalStateException.
                    rowIterator.remove();
                    break;
                }
            }
        }
        // Must run after the removal so the select-all group is rebuilt from the surviving rows
        // only.
        setupSelectAll();
        refreshUI();

        Iterator<SelectableItem> iterator = itemList.iterator();
        ArrayList recycleList = mRecycleViewHelper.getArrayList();
        while (iterator.hasNext()) {
            for (BookmarkMidazo item : items) {
                SelectableItem listItem = iterator.next();
                if (((BookmarkMidazo) listItem.getContent()).seq == item.seq) {
                    iterator.remove();
                }
            }
        }

        int selectedcount = 0;
        // The select-all box is unchecked only when something was actually passed in for removal.
        if (items.size() > 0) {
            selectAllCheckBox.setChecked(false);
        }

        // Counts checks on the helper's current rows, so the label and vote state match what is
        // still shown.
        for (SelectableItem item : (ArrayList<SelectableItem>) recycleList) {
            if (item.isChecked()) {
                selectedcount++;
            }
        }

        // A vote needs two or more checked rows: one checked leaves the group disabled, two
        // enables it.
        AppUtils.INSTANCE.setEnableWithChild(voteButtonGroup, selectedcount > 1 ? true : false);
        selectCountText.setText(String.format("%s개 선택", selectedcount));
    }

    /**
     * Builds the request that clears interest (the false argument) for the given seqs, with isGf
     * passed through unchanged; the emitted value o is not used.
     */
    private static Observable deleteBookmarkObservable(ElriTroApi api, boolean isGf, ArrayList<Long> ids, Object o) {
        return api.getSetInterestObservable(isGf, AppUtils.INSTANCE.listToLongArray(ids), false);
    }

    /**
     * Success callback for the bulk delete. It removes exactly the rows that were checked when the
     * request was built (deleteTarget), so rows checked afterwards stay; an error Response changes
     * nothing, and any exception in the update is swallowed.
     */
    private void onBookmarkDeleted(ArrayList<SelectableItem> deleteTarget, Response response) {
        if (response.isError()) {
            return;
        }
        try {
            mRecycleViewHelper.getArrayList().removeAll(deleteTarget);
            setupSelectAll();
            refreshUI();

            if (activity != null) {
                // 티타임 목록이 비고 골프장 관심 목록이 있으면 화면 1로 전환
                if (mRecycleViewHelper.getArrayList().size() <= 0 && activity.mBookmarkGfFragment.getRecycleViewHelper().getArrayList().size() > 0) {
                    activity.setCurrentScreen(1);
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * voteTime is the number parsed from the spinner label in requestVote; o is not used.
     */
    private static Observable voteObservable(InterestApi api, ArrayList<Long> ids, int voteTime, Object o) {
        return api.getVoteObservable(AppUtils.INSTANCE.listToLongArray(ids), voteTime);
    }

    /**
     * Share callback for one tee time. On a non-null result it starts the returned intent and logs
     * the share with club name, formatted date and time, weekday and discounted fee; on a null
     * result nothing happens. It returns null because the Kotlin callback type expects Unit.
     */
    private Unit onMidazoShared(BookmarkMidazo tag, SharingResult sharingResult, Throwable throwable) {
        if (sharingResult != null) {
            activity.startActivity(sharingResult.getIntent());

            LogHelper.getInstance().log_bookmarkpage_midazo_share_tap(tag.getGolfInfoName(),
                    AppUtils.INSTANCE.getFormatDate3(tag.getBookDate()) + " " + AppUtils.INSTANCE.getFormatTime(tag.getBookTime()),
                    VXCalendarDayAndWeek.getDayOfTheWeek(AppUtils.INSTANCE.stringToDate(tag.getBookDate())),
                    "" + tag.getGreenFeeDC()
            );
        }
        return null;
    }

    /**
     * Share callback for a vote; it opens the returned intent when there is one and returns null
     * for the Kotlin Unit type.
     */
    private Unit onVoteShared(SharingResult sharingResult, Throwable throwable) {
        if (sharingResult != null) {
            activity.startActivity(sharingResult.getIntent());
        }
        return null;
    }

    /**
     * If notifications are still off, the flag is set and system settings are opened without
     * voting now; if they are on, the vote is sent. The popup is dismissed in both cases.
     */
    private void onNotificationPopupOk(PopupWindow popupWindow, View view) {
        if (NotificationHelper.isSystemNotificationEnabled(activity) == false) {
            notificationSettingOpened = true;
            NotificationHelper.goToNotificationSettings(activity);
        } else {
            requestVote();
        }
        activity.dismissPopup(popupWindow);
    }

    /**
     * Fills in the popup text and button labels, then sets click listeners on the cancel and OK
     * buttons that route to this fragment's handlers.
     */
    private void setupNotificationPopup(PopupWindow popupWindow) {
        String popupMessage = "투표 종료시 결과를 알림으로 보내드릴 수 있도록 알림을 ON 해주세요";
        PopupHelper.setContent(popupWindow, popupMessage);
        PopupHelper.setOKBtn(popupWindow, "알림 켜기");
        PopupHelper.setCancelBtn(popupWindow, "다음에");

        TextView laterButton = popupWindow.getContentView().findViewById(ViewIds.popup_default_cancel_btn);
        laterButton.setOnClickListener(v -> onNotificationPopupLater(popupWindow, v));

        TextView okButton = popupWindow.getContentView().findViewById(ViewIds.popup_default_ok_btn);
        okButton.setOnClickListener(v -> onNotificationPopupOk(popupWindow, v));
    }

    /**
     * Stores the current date as pushNDate; checkPushNotificationAgreePopup compares that value
     * with a date one month back to decide whether to skip the popup.
     */
    private void onNotificationPopupLater(PopupWindow popupWindow, View view) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        userInfo.pushNDate = AppUtils.INSTANCE.dateToString(new Date());
        UserInfoManager.getInstance().updateUserInfo(userInfo);
        activity.dismissPopup(popupWindow);
    }

    /**
     * The clicked layout's tag is the selectAllItem set in updateUI; its check is toggled and the
     * layout and its children are redrawn from it.
     */
    private void onSelectAllClick(View view) {
        SelectableItem selectableItem = (SelectableItem) view.getTag();
        boolean checked = !selectableItem.isChecked();
        selectableItem.setChecked(checked, true);

        AppUtils.INSTANCE.updateCheckViewAndChild(checkboxAllLayout, selectAllItem);
    }

    /**
     * Runs only while the button is enabled. It puts every row into editing mode, counts the
     * checked rows, and shows the confirm dialog only when at least one is checked;
     * DeleteConfirmListener then calls requestDeleteInterest.
     */
    private void onDeleteClick(View view) {
        if (view.isEnabled()) {
            try {
                int count = 0;
                for (SelectableItem item : mRecycleViewHelper.getArrayList()) {
                    item.setEditing(true);
                    if (item.isChecked()) {
                        count++;
                    }
                }
                checkedCount = count;

                if (checkedCount > 0) {
                    activity.showAlert2Btn("", String.format("선택하신 %s개 티타임을 관심 리스트에서\n삭제하시겠습니까?", checkedCount), "삭제하기", "닫기",
                            null, new DeleteConfirmListener(BookmarkMidazoFragment.this), new CancelListener(BookmarkMidazoFragment.this));
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * The vote goes through the notification check first, which either calls requestVote or shows
     * the popup.
     */
    private void onVoteClick(View view) {
        checkPushNotificationAgreePopup();
    }

    /**
     * Row clicks are routed to onClick and adapter events to onAction; the list starts empty so
     * getArrayList() is non-null before any data arrives.
     */
    private void setupRecyclerView(View view) {
        mRecycleViewHelper = new ListAdapterManager
                .Builder()
                .recyclerView(view.findViewById(ViewIds.recyclerView))
                .linearLayoutManager(new LinearLayoutManager(view.getContext()))
                .adapter(new BookmarkMidazoAdapter())
                .setClickListener(this::onClick)
                .setActionListener(this::onAction)
                .buildIn();

        mRecycleViewHelper.setArrayList(new ArrayList<>());
    }

    /**
     * Collects the rows that take part in select-all: the "parent" marker and reservation rows
     * (getIsReservation() == 1) are left out. The observer registered on that group recomputes the
     * count, labels and button states each time it fires.
     */
    private void setupSelectAll() {
        TextView selectAllText = checkboxAllLayout.findViewById(ViewIds.select_all_text);
        ArrayList<SelectableItem> selectableList = new ArrayList<>();
        for (SelectableItem selectableItem : mRecycleViewHelper.getArrayList()) {
            // The "parent" marker is not a BookmarkMidazo and must be skipped before the cast.
            if (!"parent".equals(selectableItem.getContent())) {
                if (((BookmarkMidazo) selectableItem.getContent()).getIsReservation() != 1) {
                    selectableList.add(selectableItem);
                }
            }
        }

        ObservationManager.getInstance().startObservationForGroupSingle(selectAllItem, selectableList, new Consumer<ArrayList<SelectableItem>>() {
            @Override
            public void accept(ArrayList<SelectableItem> items) throws Exception {
                int selectedcount = 0;
                for (SelectableItem item : items) {
                    if (item.isChecked() && !"parent".equals(item.getContent())) {
                        selectedcount++;
                    }
                }

                // Select-all shows as checked only when at least one row is selectable and all of
                // them are checked; for example, 3 of 3 gives the "unselect all" label, 2 of 3
                // gives "select all", and an empty group never counts as all checked.
                if (selectedcount > 0 && selectableList.size() == selectedcount) {
                    selectAllItem.setChecked(true, false);
                    selectAllText.setText(getString(StringResources.common_unselect_all));
                } else {
                    selectAllItem.setChecked(false, false);
                    selectAllText.setText(getString(StringResources.common_select_all));
                }

                selectCountText.setText(String.format("%s개 선택", selectedcount));

                BookmarkMidazoFragment.this.checkedCount = selectedcount;
                // One checked row enables delete but not vote; two or more enable both; zero
                // disables both and hides the label.
                if (selectedcount > 0) {
                    if (selectedcount > 1) {
                        AppUtils.INSTANCE.setEnableWithChild(voteButtonGroup, true);
                    } else {
                        AppUtils.INSTANCE.setEnableWithChild(voteButtonGroup, false);
                    }

                    selectCountText.setVisibility(View.VISIBLE);
                    deleteButton.setEnabled(true);
                } else {
                    selectCountText.setVisibility(View.INVISIBLE);
                    AppUtils.INSTANCE.setEnableWithChild(voteButtonGroup, false);
                    deleteButton.setEnabled(false);
                }
            }
        });

        // Initialize
        int selectedcount = 0;
        // Sets the initial label before the observer fires; with nothing checked the label is GONE
        // here and takes no space, while the observer uses INVISIBLE.
        for (SelectableItem item : selectableList) {
            if (item.isChecked() && !"parent".equals(item.getContent())) {
                selectedcount++;
            }
        }

        if (selectedcount > 0) {
            selectCountText.setText(String.format("%s개 선택", selectedcount));
            selectCountText.setVisibility(View.VISIBLE);
        } else {
            selectCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first BookmarkMidazoFragment already held by the activity's fragment manager,
     * and falls back to the passed instance only when none is found.
     */
    public static BookmarkMidazoFragment setFragment(BaseActivity activity, BookmarkMidazoFragment mBookmarkMidazoFragment) {
        List<Fragment> fragList = activity.getSupportFragmentManager().getFragments();
        BookmarkMidazoFragment tempFrag = null;

        for(Fragment frag : fragList) {
            if(frag instanceof BookmarkMidazoFragment) {
                tempFrag = (BookmarkMidazoFragment)frag;
                break;
            }
        }
        return tempFrag != null ? tempFrag : mBookmarkMidazoFragment;
    }

    /**
     * The cutoff is today minus one calendar month, formatted as yyyyMMdd. With notifications on,
     * the vote goes straight out; with them off, a stored pushNDate at or after the cutoff (for
     * example, set three weeks ago) also votes, while a null or older one shows the popup. The
     * string comparison orders correctly only if pushNDate uses the same fixed-width yyyyMMdd
     * form.
     */
    public void checkPushNotificationAgreePopup() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        String dateStr = userInfo.pushNDate;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.MONTH, -1);
        String pushNDateStr = format.format(calendar.getTime());

        boolean enabled = NotificationHelper.isSystemNotificationEnabled(activity);
        if (enabled == false) {
            if ((dateStr != null) && (dateStr.compareTo(pushNDateStr) >= 0)) {
                requestVote();
            } else {
                showPushNotificationAgreePopup();
            }
        } else {
            requestVote();
        }
    }

    /**
     * Returns null until setupRecyclerView has created the helper in onCreateView.
     */
    public ArrayList<SelectableItem> getObservableItemList() {
        if (mRecycleViewHelper != null) {
            return mRecycleViewHelper.getArrayList();
        }
        return null;
    }

    public ListAdapterManager getRecycleViewHelper() {
        return mRecycleViewHelper;
    }

    @Override
    public void onAction(ItemListAdapter.ItemEvent itemEvent) {
        boolean isViewClick = itemEvent instanceof ItemListAdapter.ViewClickEvent;
    }

    /**
     * Dispatches by view id and casts the view's tag to BookmarkMidazo. An item_text tap opens
     * payment for that seq and logs two events; either delete id removes that single tee time;
     * share_midazo shares it.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.item_text) {
            BookmarkMidazo bookmarkMidazo = (BookmarkMidazo) view.getTag();
            PaymentActivity.startActivity(activity, bookmarkMidazo.seq);
            LogHelper.getInstance().log_bookmarkpage_midazo_list_item_tap(bookmarkMidazo.getGolfInfoName());
            LogHelper.getInstance().log_bookmarkpage_list_item_tap(bookmarkMidazo.getGolfInfoName());
        } else if (view.getId() == ViewIds.item_delete || view.getId() == ViewIds.sold_out_item_delete) {
            BookmarkMidazo tag = (BookmarkMidazo) view.getTag();
            ArrayList<BookmarkMidazo> newList = SelectableItem.uncoverList(mRecycleViewHelper.getArrayList(), BookmarkMidazo.class);
            Iterator<BookmarkMidazo> iterator = newList.iterator();
            // A request is made only if a row with the tag's seq is still listed, and the break
            // sends at most one request.
            while (iterator.hasNext()) {
                BookmarkMidazo listItem = iterator.next();
                if (listItem.getSeq() == (tag.getSeq())) {
                    ArrayList<Long> ids = new ArrayList<>();
                    ArrayList<BookmarkMidazo> items = new ArrayList<>();
                    ids.add(tag.seq);
                    items.add(listItem);
                    requestDeleteBookmark(ids, false, o -> removeItems(items, (Response) o));
                    break;
                }
            }
        } else if (view.getId() == ViewIds.share_midazo) {
            BookmarkMidazo tag = (BookmarkMidazo) view.getTag();
            shareKakao(tag);
        }
    }

    /**
     * The inflated root is kept in rootView and reused on later calls, but views are looked up
     * again and a new list helper is built each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_bookmark_midazo_list, container, false);
        }

        nothingCoverLayout = rootView.findViewById(ViewIds.nothing_cover);
        contentLayout = rootView.findViewById(ViewIds.layout_all);
        checkboxAllLayout = rootView.findViewById(ViewIds.checkbox_all);
        selectAllCheckBox = rootView.findViewById(ViewIds.cb_select_all);
        selectCountText = rootView.findViewById(ViewIds.edit_select_count);
        deleteButton = rootView.findViewById(ViewIds.select_delete);
        voteButtonGroup = rootView.findViewById(ViewIds.vote_btn_group);
        voteTimeSpinner = rootView.findViewById(ViewIds.vote_set_time);
        selectAllText = checkboxAllLayout.findViewById(ViewIds.select_all_text);

        // The host must be a BookmarkActivity, or this cast throws ClassCastException.
        activity = (BookmarkActivity) getActivity();

        setupRecyclerView(rootView);

        //Calling updateUI after all views are inflated and in screen
        rootView.post(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the flag set by onNotificationPopupOk when the user returns from system settings.
        if (notificationSettingOpened) {
            notificationSettingOpened = false;
            NotificationHelper.isSystemNotificationEnabled(activity);
        }
    }

    /**
     * Redraws the list and shows the empty cover when no rows remain; it never hides the cover,
     * and exceptions, such as a helper not yet created, are swallowed.
     */
    public void refreshUI() {
        try {
            mRecycleViewHelper.getAdapter().notifyDataSetChanged();
            if (mRecycleViewHelper.getArrayList().size() == 0) {
                showNothingCover(true);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Each call builds a new ElriTroApi. emit obtains its observable from deleteBookmarkObservable
     * and passes the result to consumer, which the callers cast to Response.
     */
    public void requestDeleteBookmark(ArrayList<Long> items, boolean isGf, Consumer consumer) {
        ElriTroApi api = new ElriTroApi(activity);
        api.emit(o -> deleteBookmarkObservable(api, isGf, items, o), consumer);
    }

    /**
     * Gathers every checked row and its seq, widening a BookmarkGf int seq to long; isGf ends up
     * matching the content type of the last checked row. The checked rows are kept in deleteTarget
     * so only they are removed on success.
     */
    public void requestDeleteInterest() {
        ArrayList<SelectableItem> midazoList = mRecycleViewHelper.getArrayList();
        ArrayList<SelectableItem> deleteTarget = new ArrayList<>();
        ArrayList<Long> seqs = new ArrayList<>();
        boolean isGf = false;
        for (SelectableItem item : midazoList) {
            if (item.isChecked()) {
                deleteTarget.add(item);
                if (item.getContent() instanceof BookmarkMidazo) {
                    seqs.add(((BookmarkMidazo) item.getContent()).getSeq());
                    isGf = false;
                } else {
                    seqs.add((long) ((BookmarkGf) item.getContent()).getSeq());
                    isGf = true;
                }
            }
        }
        requestDeleteBookmark(seqs, isGf, o -> onBookmarkDeleted(deleteTarget, (Response) o));
    }

    /**
     * Collects the seqs of checked rows and returns without a request unless there are at least
     * two.
     */
    public void requestVote() {
        ArrayList<SelectableItem> midazoList = mRecycleViewHelper.getArrayList();
        ArrayList<SelectableItem> voteTarget = new ArrayList<>();
        ArrayList<Long> seqs = new ArrayList<>();
        for (SelectableItem item : midazoList) {
            if (item.isChecked()) {
                voteTarget.add(item);
                if (item.getContent() instanceof BookmarkMidazo) {
                    seqs.add(((BookmarkMidazo) item.getContent()).getSeq());
                } else {
                    seqs.add((long) ((BookmarkGf) item.getContent()).getSeq());
                }
            }
        }

        if (seqs.isEmpty()) {
            return;
        }

        if (seqs.size() < 2) {
            return;
        }

        // Only the digits of the spinner label are kept, so a label such as "12 hours" gives 12; a
        // label without digits makes parseInt throw NumberFormatException.
        String voteTimeString = voteTimeSpinner.getSelectedItem().toString().replaceAll("[^0-9]", "");
        int voteTime = Integer.parseInt(voteTimeString);

        InterestApi api = new InterestApi(activity);
        api.emit(o -> voteObservable(api, seqs, voteTime, o), new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {
                if (response.isError()) {
                    // Errors go to ErrorCodes.takeAction. Only for server errors is the whole vote
                    // retried, which re-reads whatever is checked at that moment.
                    ErrorCodes.takeAction(activity, response.error, new Consumer<JsonObject>() {
                        @Override
                        public void accept(JsonObject jsonObject) throws Exception {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestVote();
                            }
                        }
                    });
                } else {
                    // On success the response must hold voteUrl, finishDate and voteSeq; a missing
                    // key makes get() return null and the getAsString call fail.
                    JsonObject data = (JsonObject) response.data;
                    String voteUrl = data.get("voteUrl").getAsString();
                    String closeDate = data.get("finishDate").getAsString();
                    String voteSeq = data.get("voteSeq").getAsString();

                    shareKakao(voteUrl, closeDate, voteSeq);
                }
            }
        });

        // This log runs once per issued request with the number of tee times, whatever the
        // response.
        LogHelper.getInstance().log_bookmarkpage_midazo_teetimevote_tap(seqs.size());
    }

    /**
     * Each time the page becomes visible it hides the activity's edit button; activity is null
     * before onCreateView, so the call is skipped then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (activity != null)
                activity.showEditButton(false);
        }
    }

    /**
     * Builds the share template arguments for one tee time and uses a fixed image when the club
     * has no imgA. Both platform deep links carry the same golfInfo seq, bookDate and tee-time
     * seq. The result is handled by onMidazoShared.
     */
    public void shareKakao(BookmarkMidazo tag) {
        Map<String, String> templateArgs = new HashMap<>();

        templateArgs.put("clubNm", tag.getGolfInfoName());

        if (TextUtils.isEmpty(tag.getGolfInfo().getImgA())) {
            templateArgs.put("clubImg", "https://cf-images.golfapp.example/golfInfo/0/imgA.jpg");
        }
        else {
            templateArgs.put("clubImg", tag.getGolfInfo().getImgA());
        }


        templateArgs.put("roundingDate", AppUtils.INSTANCE.getFormatDate4(tag.getBookDate() + tag.getBookTime()));
        templateArgs.put("option", tag.getBookName());
        templateArgs.put("price", AppUtils.INSTANCE.numberToWon(tag.getGreenFeeDC()));
        templateArgs.put("SCHEME_A", "golfapp://golfapp_host");
        templateArgs.put("PARAM_A", String.format("type=detailView&seq=%s&date=%s&selectedMidaZoSeq=%s", tag.golfInfo.getSeq(), tag.bookDate, tag.getSeq()));
        templateArgs.put("MARKET_A", "market://details?id=" + activity.getPackageName());
        templateArgs.put("SCHEME_I", "golfapp://golfapp_host");
        templateArgs.put("PARAM_I", String.format("type=detailView&seq=%s&date=%s&selectedMidaZoSeq=%s", tag.golfInfo.getSeq(), tag.bookDate, tag.getSeq()));
        templateArgs.put("MARKET_I", "https://itunes.apple.com/app/idAPP_STORE_ID");

        ShareClient.getInstance().shareCustom(activity, Long.valueOf(23334), templateArgs,(sharingResult, throwable) -> onMidazoShared(tag, sharingResult, throwable));
    }

    /**
     * Swaps the empty cover and the list content; the edit button is hidden only while the
     * activity is on screen 0.
     */
    public void showNothingCover(boolean shwo) {
        if (shwo) {
            nothingCoverLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            if (activity != null && activity.getCurrentScreen() == 0)
                activity.showEditButton(false);
        } else {
            nothingCoverLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showPushNotificationAgreePopup() {
        activity.showPopup(popupWindow -> {
            setupNotificationPopup(popupWindow);
        });
    }

    /**
     * Stores the data now but rebuilds only if the view exists; otherwise the updateUI posted from
     * onCreateView picks up teetimes.
     */
    public void update(ArrayList<BookmarkMidazo> arrayList) {
        this.teetimes = arrayList;
        if (rootView != null) {
            updateUI();
        }
    }

    /**
     * Rebuilds the rows from teetimes, using the pair golfInfoSeq and seq as each row's identity.
     * The first call with data only takes over the helper's list; later calls merge with itemList
     * so checks survive a refresh.
     */
    public void updateUI() {
        if (teetimes == null || teetimes.size() == 0) {
            showNothingCover(true);
        } else {
            showNothingCover(false);

            AppUtils.INSTANCE.setEnableWithChild(voteButtonGroup, false);

            if (itemList == null) {
                itemList = mRecycleViewHelper.getArrayList();
            } else {
                // These two passes give itemList the same key set as teetimes: unknown pairs are
                // added, then pairs missing from the new data are removed.
                ArrayList<SelectableItem> newList = SelectableItem.create(teetimes);
                // item add
                for (SelectableItem newItem : newList) {
                    Boolean isRemove = false;
                    for (SelectableItem currentItem : (ArrayList<SelectableItem>) itemList) {
                        if (((BookmarkMidazo) newItem.getContent()).golfInfoSeq == ((BookmarkMidazo) currentItem.getContent()).golfInfoSeq &&
                                ((BookmarkMidazo) newItem.getContent()).seq == ((BookmarkMidazo) currentItem.getContent()).seq) {
                            isRemove = true;
                            break;
                        }
                    }
                    if (isRemove == false) {
                        itemList.add(newItem);
                    }
                }

                // item remove
                Iterator<SelectableItem> iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    Boolean isRemove = false;
                    SelectableItem currentItem = iterator.next();
                    for (SelectableItem newItem : newList) {
                        if (((BookmarkMidazo) newItem.getContent()).golfInfoSeq == ((BookmarkMidazo) currentItem.getContent()).golfInfoSeq &&
                                ((BookmarkMidazo) newItem.getContent()).seq == ((BookmarkMidazo) currentItem.getContent()).seq) {
                            isRemove = true;
                            break;
                        }
                    }
                    if (isRemove == false) {
                        iterator.remove();
                    }
                }
            }

            // These are fresh rows; each takes its checked state from the old row with the same
            // pair, so an old checked row with golfInfoSeq 5 and seq 9 makes the new (5, 9) row
            // checked.
            ArrayList<SelectableItem> newList = SelectableItem.create(teetimes);
            for (SelectableItem currentItem : (ArrayList<SelectableItem>) itemList) {
                for (SelectableItem newItem : newList) {
                    if (((BookmarkMidazo) newItem.getContent()).golfInfoSeq == ((BookmarkMidazo) currentItem.getContent()).golfInfoSeq &&
                            ((BookmarkMidazo) newItem.getContent()).seq == ((BookmarkMidazo) currentItem.getContent()).seq) {
                        if (newItem.isChecked() != currentItem.isChecked()) {
                            newItem.setChecked(currentItem.isChecked(), true);
                        }
                    }
                }
            }


            // itemList is then read back from the helper so the next update compares against the
            // rows now shown.
            mRecycleViewHelper.setArrayList(newList);
            itemList = mRecycleViewHelper.getArrayList();
            int selectedcount = 0;

            ArrayList<SelectableItem> recyclerDataList = mRecycleViewHelper.getArrayList();
            for (SelectableItem item : recyclerDataList) {
                item.setEditing(true);
                if (item.isChecked()) {
                    selectedcount++;
                }
            }

            // A new select-all item is made on every rebuild; it is stored as the layout's tag so
            // onSelectAllClick finds it.
            selectAllItem = new SelectableItem("parent", checkboxAllLayout);
            // This counts all rows, including reservation rows that setupSelectAll leaves out; the
            // observer set up below recomputes from the filtered group.
            boolean bAllCheck = selectedcount == recyclerDataList.size();

            if (bAllCheck) {
                selectAllText.setText(getString(StringResources.common_unselect_all));
            } else {
                selectAllText.setText(getString(StringResources.common_select_all));
            }
            if (selectedcount > 1) {
                AppUtils.INSTANCE.setEnableWithChild(voteButtonGroup, true);
            } else {
                AppUtils.INSTANCE.setEnableWithChild(voteButtonGroup, false);
            }

            selectAllItem.setChecked(bAllCheck, true);

            AppUtils.INSTANCE.updateCheckViewAndChild(checkboxAllLayout, selectAllItem);

            selectCountText.setText(String.format("%s개 선택", selectedcount));
            checkboxAllLayout.setTag(selectAllItem);
            checkboxAllLayout.setOnClickListener(v -> onSelectAllClick(v));

            deleteButton.setOnClickListener(v -> onDeleteClick(v));
            // The spinner listener only logs the chosen value; requestVote reads the spinner again
            // when voting.
            voteTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                    String voteTimeString = parent.getSelectedItem().toString().replaceAll("[^0-9]", "");
                    MainApplication.getMainApplication().getLogHelper().log_bookmarkpage_midazo_setting_tap(voteTimeString);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            voteButtonGroup.setOnClickListener(v -> onVoteClick(v));

            // Must run after selectAllItem is replaced, so the observation is tied to the new item
            // and the current rows.
            setupSelectAll();

            mRecycleViewHelper.getAdapter().notifyDataSetChanged();

        }
    }

    /**
     * Shares a created vote: the template gets the close date and the vote URL under two keys, the
     * user arguments identify the user, the event and the vote seq, and onVoteShared opens the
     * result.
     */
    public void shareKakao(String voteUrl, String closeDate, String voteSeq) {
        Map<String, String> templateArgs = new HashMap<>();

        templateArgs.put("finishDate", closeDate);
        templateArgs.put("REGI_WEB_DOMAIN", voteUrl);
        templateArgs.put("midaZoVoteUrl", voteUrl);

        Map<String, String> userArgs = new HashMap<>();

        userArgs.put("userID", String.valueOf(UserInfoManager.getInstance().getUserInfo().getUserId()));
        userArgs.put("eventName", "티타임투표");
        userArgs.put("seq", voteSeq);

        ShareClient.getInstance().shareCustom(activity, 23333, templateArgs, userArgs,(sharingResult, throwable) -> onVoteShared(sharingResult, throwable));
    }
}
