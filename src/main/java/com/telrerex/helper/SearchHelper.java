/*
 * Gives search screens one access point to stored search data: course search history, recent and
 * saved keyword searches and per-date golf info live in DAOs from the application database, while
 * the current search condition is kept through PreferencesHelper. Course details come from
 * StaticDataHelper, and both history list queries also use it to drop entries. Adding a recent
 * search first deletes any entry with the same keyword unique number, then stores a rebuilt
 * condition, optionally under the deleted entry's seq. Static helpers route a keyword result to
 * the screen for its data type and turn GreenFee and TimeZone flag values back into display
 * strings.
 */
package com.telrerex.helper;

import app.resources.StringResources;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.telrerex.MainApplication;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import com.telrerex.view.elritro.ElriTroActivity;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.GolfInfoByDate;
import com.dramedex.tf1.telrerex.data.model.RecentSearchHistory;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.SearchHistory;
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData;
import com.dramedex.tf1.telrerex.data.soruce.dao.AppDatabase;
import com.dramedex.tf1.telrerex.data.soruce.dao.GolfInfoByDateDao;
import com.dramedex.tf1.telrerex.data.soruce.dao.RecentSearchHistoryDao;
import com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao;
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants;
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

public class SearchHelper {

    SearchHistoryDao searchHistoryDao;
    StaticDataHelper staticDataHelper;
    PreferencesHelper preferencesHelper;
    GolfInfoByDateDao golfInfoByDateDao;
    RecentSearchHistoryDao recentSearchHistoryDao;



    /**
     * Each single level is one SearchConstants flag and ALL is the OR of all four, so values can
     * be tested or combined bitwise; getGreenFeeStringId names only an exact single-flag value.
     */
    public enum GreenFee
    {
        ALL(SearchConstants.FILTER_FLAGS[0] | SearchConstants.FILTER_FLAGS[1] | SearchConstants.FILTER_FLAGS[2] | SearchConstants.FILTER_FLAGS[3]),
        CHEAPER(SearchConstants.FILTER_FLAGS[0]),
        LOW(SearchConstants.FILTER_FLAGS[1]),
        NORMAL(SearchConstants.FILTER_FLAGS[2]),
        HIGH(SearchConstants.FILTER_FLAGS[3]);

        private int value;

        GreenFee(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Same flag layout as GreenFee, with ALL as the OR of the four single flags.
     */
    public enum TimeZone {
        ALL(SearchConstants.FILTER_FLAGS[0] | SearchConstants.FILTER_FLAGS[1] | SearchConstants.FILTER_FLAGS[2] | SearchConstants.FILTER_FLAGS[3]),
        DAWN(SearchConstants.FILTER_FLAGS[0]),
        MORNING(SearchConstants.FILTER_FLAGS[1]),
        AFTERNOON(SearchConstants.FILTER_FLAGS[2]),
        NIGHT(SearchConstants.FILTER_FLAGS[3]);

        private int value;

        TimeZone(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }


    /**
     * Public, so callers can build extra instances beside the shared one; it reads
     * MainApplication's database at once, so the application must be set up before first use.
     */
    public SearchHelper() {
        this.staticDataHelper = StaticDataHelper.getInstance();
        this.preferencesHelper = new PreferencesHelper();

        AppDatabase appDatabase = MainApplication.getMainApplication().getDatabase();
        this.searchHistoryDao = appDatabase.getSearchHistoryDAO();
        this.golfInfoByDateDao = appDatabase.getGolfInfoByDateDAO();
        this.recentSearchHistoryDao = appDatabase.getRecentSearchHistoryDAO();
    }

    public static SearchHelper getInstance() {
        return SearchHelperHolder._instance;
    }



    /**
     * A new SimpleDateFormat per call avoids sharing that non-thread-safe class; the output is a
     * four-digit year, two-digit month and two-digit day with no separators, in the default time
     * zone.
     */
    public String dateToString(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(date);
    }

    public ArrayList<GolfInfo> getGolfInfoAll() {
        return staticDataHelper.getGolfInfoAll();
    }



    public void insertGolfInfoByDate(ArrayList<GolfInfoByDate> golfInfoByDates) {
        golfInfoByDateDao.insertList(golfInfoByDates);
    }

    public void deleteAllGolfInfoByDate() {
        golfInfoByDateDao.deleteAll();
    }

    public ArrayList<GolfInfoByDate> selectGolfInfoByDate() {
        return (ArrayList<GolfInfoByDate>) golfInfoByDateDao.getItemsAll();
    }

    /**
     * Wraps the course in a new SearchHistory before the DAO insert; the GolfInfo update below
     * builds the same kind of wrapper.
     */
    public void insertSearchHistory(GolfInfo golfInfo) {
        SearchHistory history = new SearchHistory(golfInfo);
        searchHistoryDao.insert(history);
    }

    public void deleteSearchHistory(int seq) {
        searchHistoryDao.deleteByID(seq);
    }

    public void updateSearchHistory(GolfInfo golfInfo) {
        SearchHistory history = new SearchHistory(golfInfo);
        searchHistoryDao.update(history);
    }

    public void initSearchHistory() {
        searchHistoryDao.deleteAll();
    }

    /**
     * Returns stored course history with the newest seq first, minus the entries the loop below
     * collects.
     */
    public ArrayList<SearchHistory> selectSearchHistoryList() {
        ArrayList<SearchHistory> historyList = (ArrayList<SearchHistory>)searchHistoryDao.getItemsAll();

        // Descending by seq: seqs 3, 9 and 7 come out as 9, 7, 3.
        Collections.sort(historyList, new Comparator<SearchHistory>() {
            @Override
            public int compare(SearchHistory o1, SearchHistory o2) {
                if (o1.seq > o2.seq) {
                    return -1;
                }

                if (o1.seq < o2.seq) {
                    return 1;
                }
                else {
                    return 0;
                }
            }
        });


        // 서버 골프장 정보와 비교하여 목록을 거른다.
        ArrayList<SearchHistory> removeList = new ArrayList<>();
        // Matches are gathered into removeList and removed after the loop, because removing inside
        // a for-each over the same list would throw ConcurrentModificationException.
        for (SearchHistory history:historyList) {
            GolfInfo jContent = history.getjContentWithGolfInfo();
            GolfInfo serverINfo = StaticDataHelper.getInstance().selectGolfInfo(jContent.getSeq());
            if (jContent.isAreaSearch == false) {
                if (serverINfo == null ||
                        serverINfo.getStatus() == null ||
                        "0".equals(serverINfo.getStatus())) {
                    continue;
                }
            }
            removeList.add(history);
        }
        historyList.removeAll(removeList);

        AppUtils.INSTANCE.logcat_print("History Finished Size: ", historyList.size());

        return historyList;
    }

    /**
     * Returns null when nothing was saved under this key pair; otherwise the stored sigungu seq is
     * replaced by StaticDataHelper's current one, and any exception from that lookup leaves the
     * stored value as it was.
     */
    public SearchCondition getSearchCondition() {
        SearchCondition condition = preferencesHelper.load("SEARCH_KEY", "SEARCH_VALUE_CONDITION", SearchCondition.class);
        if (condition != null) {
            try {
                condition.setSigunguSeq(staticDataHelper.getCurrentSiGunGu().seq);
            } catch (Exception e) {
                // do nothing
            }
        }
        return condition;
    }

    /**
     * Saving goes through PreferencesHelper's own method rather than a key pair given here, so
     * getSearchCondition sees the result only if that method writes the same keys.
     */
    public void setSearchCondition(SearchCondition condition) {
        preferencesHelper.saveSearchConditions(condition);
    }



    public void initRecentSearchHistory() {
        recentSearchHistoryDao.deleteAll();
    }

    /**
     * Overload chain: a missing favorite time becomes 0, which the three-argument version treats
     * as a plain recent search and stamps with the current time.
     */
    public void insertRecentSearchHistory(SearchCondition searchCondition) {
        insertRecentSearchHistory(searchCondition, 0);
    }

    /**
     * Goes to the four-argument version, the only path that sets the history's filter type.
     */
    public void insertRecentSearchHistory(SearchCondition searchCondition, SearchResultFilterType searchResultFilterType) {
        insertRecentSearchHistory(searchCondition, 0, false, searchResultFilterType);
    }

    public void insertRecentSearchHistory(SearchCondition searchCondition, long favoriteTime) {
        insertRecentSearchHistory(searchCondition, favoriteTime, false);
    }

    /**
     * Mirrors the four-argument version except that type is never set; keep the two in step when
     * changing either.
     */
    public void insertRecentSearchHistory(SearchCondition searchCondition, long favoriteTime, boolean isFavoriteForward) {
        // A null condition or null keyword data stores nothing; otherwise
        // deleteMatchingRecentHistory removes at most one earlier entry with the same keyword
        // unique number and returns its seq, or -1 when none matched.
        if ( searchCondition != null && searchCondition.keywordSearchData != null ) {
            // 동일한 검색 조건이 목록에 있다면 삭제한다.
            int seq = deleteMatchingRecentHistory(searchCondition);

            // The entry is built from a new SearchCondition made from the caller's, and its sort
            // mode is reset before storing, so every stored entry has a reset sort mode.
            SearchCondition cond = new SearchCondition(searchCondition);

            cond.filter.resetSortMode();

            RecentSearchHistory recentSearchHistory = new RecentSearchHistory(cond);
            // A favoriteTime of 0 marks a recent search; any other value leaves savedTime at its
            // default.
            recentSearchHistory.favoriteTime = favoriteTime;

            // 최근검색기록일때 사용됨.
            if (favoriteTime == 0) {
                long currTime = System.currentTimeMillis();
                recentSearchHistory.savedTime = currTime;
            }

            // Reusing the deleted entry's seq keeps a re-saved favorite under its old seq; when
            // nothing matched, this assigns -1.
            if (isFavoriteForward) {
                recentSearchHistory.seq = seq;
            }

            recentSearchHistoryDao.insert(recentSearchHistory);
        }
    }

    public void insertRecentSearchHistory(SearchCondition searchCondition, long favoriteTime, boolean isFavoriteForward, SearchResultFilterType searchResultFilterType) {
        if ( searchCondition != null && searchCondition.keywordSearchData != null ) {
            // 동일한 검색 조건이 목록에 있다면 삭제한다.
            int seq = deleteMatchingRecentHistory(searchCondition);

            SearchCondition cond = new SearchCondition(searchCondition);

            cond.filter.resetSortMode();

            RecentSearchHistory recentSearchHistory = new RecentSearchHistory(cond);
            recentSearchHistory.favoriteTime = favoriteTime;
            recentSearchHistory.type = searchResultFilterType;

            // 최근검색기록일때 사용됨.
            if (favoriteTime == 0) {
                long currTime = System.currentTimeMillis();
                recentSearchHistory.savedTime = currTime;
            }

            if (isFavoriteForward) {
                recentSearchHistory.seq = seq;
            }

            recentSearchHistoryDao.insert(recentSearchHistory);
        }
    }

    /**
     * Although it shares a name with the GolfInfo update, this overload writes to the
     * recent-search DAO.
     */
    public void updateSearchHistory(SearchCondition searchCondition) {
        RecentSearchHistory recentSearchHistory = new RecentSearchHistory(searchCondition);
        recentSearchHistoryDao.update(recentSearchHistory);
    }

    /**
     * Walks the full list (itemCount 0) from its last element back to its first and deletes the
     * first match it meets by contentId; with two matching entries, only the later-positioned one
     * is removed.
     */
    private int deleteMatchingRecentHistory(SearchCondition searchCondition) {

        // A return of -1 covers both a null condition and no match, so callers cannot tell them
        // apart.
        if (searchCondition == null) return -1;

        ArrayList<RecentSearchHistory> historyList = selectRecentSearchHistoryList(0, false);

        if (historyList == null) return -1;


        for (int i = historyList.size() -1; i >= 0; i--) {

            if (historyList.size() > i) {

                RecentSearchHistory history = historyList.get(i);
                SearchCondition historyCondition = history.getSearchCondition();
                if (historyCondition.getSearchKeywordUniqueNumber() == searchCondition.getSearchKeywordUniqueNumber()) {

                    deleteRecentSearchHistory(history.contentId);
                    return history.seq;

                }
            }
        }

        return -1;
    }

    public void deleteRecentSearchHistory(long contentId) {
        recentSearchHistoryDao.deleteByID(contentId);
    }

    /**
     * True once the DAO's count of saved items reaches 5: a count of 4 gives false, and 5 or more
     * gives true.
     */
    public boolean isOverLimitCountOfSaveKeyword() {
        int itemCount = recentSearchHistoryDao.getItemCountOnlySaved();
        return itemCount >= 5;
    }

    public void deleteRecentSearchAllHistory() {
        recentSearchHistoryDao.deleteAll();
    }

    /**
     * An itemCount above 0 picks a limited query, keyword-only when isRecentKeyword is set; 0 or
     * less returns every row and ignores isRecentKeyword.
     */
    public ArrayList<RecentSearchHistory> selectRecentSearchHistoryList(int itemCount, boolean isRecentKeyword) {

        ArrayList<RecentSearchHistory> historyList = new ArrayList<>();

        // Any Exception or Error is swallowed: if a DAO query throws, the initial empty list is
        // returned, and if filtering throws before removeAll, the queried list comes back
        // unfiltered.
        try {

            if (itemCount > 0) {
                if (isRecentKeyword) {
                    historyList = (ArrayList<RecentSearchHistory>) recentSearchHistoryDao.getRecentKeywordItemWithCountLimit(itemCount);
                }
                else {
                    historyList = (ArrayList<RecentSearchHistory>) recentSearchHistoryDao.getItemsWithCountLimit(itemCount);
                }

            }
            else {
                historyList = (ArrayList<RecentSearchHistory>) recentSearchHistoryDao.getItemsAll();
            }

            // 서버 골프장 정보와 비교하여 목록을 거른다.
            ArrayList<RecentSearchHistory> removeList = new ArrayList<RecentSearchHistory>();
            {
                for (RecentSearchHistory history:historyList) {

                    SearchCondition searchCondition = history.getSearchCondition();
                    // Entries without a condition, keyword data or golf info are kept as they are.
                    if (searchCondition == null || searchCondition.keywordSearchData == null) continue;
                    GolfInfo jContent = searchCondition.keywordSearchData.getGolfInfo();
                    if (jContent == null) continue;

                    GolfInfo serverINfo = StaticDataHelper.getInstance().selectGolfInfo(jContent.getSeq());
                    if (serverINfo != null &&
                            serverINfo.getStatus() != null &&
                            !"0".equals(serverINfo.getStatus())) {
                        removeList.add(history);
                    }
                }
                // Removed after the loop for the same reason as in selectSearchHistoryList.
                historyList.removeAll(removeList);
            }


        } catch(Exception e){
            // do nothing
        } catch (Error error) {
            // do nothing
        }
        return historyList;
    }

    /**
     * Routes a chosen keyword result by its data type, changing searchCondition's type and name
     * for keyword and region searches before the result screen reads it; null keyword data does
     * nothing.
     */
    public static void startSearchResultActivity(FragmentActivity activity, SearchCondition searchCondition, boolean isRemoveActivityTransition)
    {

        KeywordSearchData searchData = searchCondition.keywordSearchData;

        if( searchData == null )
            return;

        switch (searchData.getDataType()) {
            case ALL_KEYWORD_SEARCH: // 전체 키워드 검색
                // Keyword searches use the trimmed input text as the name and region searches use
                // the area name; both can drop the transition animation right after the start
                // call, as overridePendingTransition requires.
                searchCondition.setSearchType(SearchCondition.eSearchType.ALL.value);
                searchCondition.setSearchName(searchData.getInputText().trim());
                VXSearchResultActivity.startActivity(activity, searchCondition, null);
                if (isRemoveActivityTransition) {
                    activity.overridePendingTransition(0,0);
                }
                break;
            case REGION_SEARCH: // 지역 검색
                searchCondition.setSearchType(SearchCondition.eSearchType.REGION.value);
                searchCondition.setSearchName(searchData.getAreaName());
                VXSearchResultActivity.startActivity(activity, searchCondition, null);
                if (isRemoveActivityTransition) {
                    activity.overridePendingTransition(0,0);
                }
                break;
            case RECOMMEND_KEYWORD: // 추천 검색어 검색
                // Recommended keywords reuse the condition unchanged and keep the normal
                // transition.
                VXSearchResultActivity.startActivity(activity, searchCondition, null);
                break;
            case CUSTOMER_ONE_ON_ONE:
                // Builds the support request page address from the device model, a fixed app
                // version string, the OS version property and the logged-in user's id.
                String info_op1 = String.format(
                        "https://cs-center.example/support/android/requests?id_type=KV&locale=ko&channel=1&country_iso=KR&model=%s&app_version=%s&os_version_name=%s&option_param1=%s&navbar=0",
                        android.os.Build.MODEL,
                        "6.26.1",
                        System.getProperty("os.version"),
                        UserInfoManager.getInstance().getUserInfo().getUserId());
                // The cast requires the FragmentActivity to be a BaseActivity, otherwise it throws
                // ClassCastException.
                KakaoWebActivity.startActivity((BaseActivity)activity, info_op1);
                break;
            case CUSTOMER_MAIN:
                KakaoWebActivity.startQnaActivity((BaseActivity)activity);
                break;
            default:
                // Any other type opens the course screen for the golf info's seq and the
                // calendar's focused date, with an extra true flag that the BaseActivity overload
                // omits.
                ElriTroActivity.startActivity(activity, searchData.getGolfInfo().getSeq(), VXCalendarDayAndWeek.getMainFocusDateStr(), true);
                break;
        }

    }


    /**
     * Same routing for a BaseActivity, forwarding searchResultFilterType to the result screen; the
     * support screens need no casts here.
     */
    public static void startSearchResultActivity(BaseActivity activity, SearchCondition searchCondition, boolean isRemoveActivityTransition, SearchResultFilterType searchResultFilterType)
    {

        KeywordSearchData searchData = searchCondition.keywordSearchData;

        if( searchData == null )
            return;

        switch (searchData.getDataType()) {
            case ALL_KEYWORD_SEARCH: // 전체 키워드 검색
                searchCondition.setSearchType(SearchCondition.eSearchType.ALL.value);
                searchCondition.setSearchName(searchData.getInputText().trim());
                VXSearchResultActivity.startActivity(activity, searchCondition, searchResultFilterType);
                if (isRemoveActivityTransition) {
                    activity.overridePendingTransition(0,0);
                }
                break;
            case REGION_SEARCH: // 지역 검색
                searchCondition.setSearchType(SearchCondition.eSearchType.REGION.value);
                searchCondition.setSearchName(searchData.getAreaName());
                VXSearchResultActivity.startActivity(activity, searchCondition, searchResultFilterType);
                if (isRemoveActivityTransition) {
                    activity.overridePendingTransition(0,0);
                }
                break;
            case RECOMMEND_KEYWORD: // 추천 검색어 검색
                VXSearchResultActivity.startActivity(activity, searchCondition, searchResultFilterType);
                break;
            case CUSTOMER_ONE_ON_ONE:
                String info_op1 = String.format(
                        "https://cs-center.example/support/android/requests?id_type=KV&locale=ko&channel=1&country_iso=KR&model=%s&app_version=%s&os_version_name=%s&option_param1=%s&navbar=0",
                        android.os.Build.MODEL,
                        "6.26.1",
                        System.getProperty("os.version"),
                        UserInfoManager.getInstance().getUserInfo().getUserId());
                KakaoWebActivity.startActivity(activity, info_op1);
                break;
            case CUSTOMER_MAIN:
                KakaoWebActivity.startQnaActivity(activity);
                break;
            default:
                ElriTroActivity.startActivity(activity, searchData.getGolfInfo().getSeq(), VXCalendarDayAndWeek.getMainFocusDateStr());
                break;
        }

    }


    /**
     * Compares the value against each single flag by equality; ALL, a combination of flags or any
     * other value gets the generic all string.
     */
    private static int getTimeZoneStringId(int value) {
        if (value == TimeZone.DAWN.getValue()) {
            return StringResources.search_simple_dawn;
        } else if (value == TimeZone.AFTERNOON.getValue()) {
            return StringResources.search_simple_afternoon;
        } else if (value == TimeZone.NIGHT.getValue()) {
            return StringResources.search_simple_night;
        } else if (value == TimeZone.MORNING.getValue()) {
            return StringResources.search_simple_morning;
        } else {
            return StringResources.search_simple_all;
        }
    }

    /**
     * Resolves the text through the context's resources, so it follows the current locale.
     */
    public static String getTimeZoneString(Context context, int value) {
        return context.getString(getTimeZoneStringId(value));
    }

    /**
     * Same equality mapping as getTimeZoneStringId, applied to GreenFee flags.
     */
    private static int getGreenFeeStringId(int value) {
        if (value == GreenFee.CHEAPER.getValue()) {
            return StringResources.search_simple_cheaper;
        } else if (value == GreenFee.NORMAL.getValue()) {
            return StringResources.search_simple_normal;
        } else if (value == GreenFee.HIGH.getValue()) {
            return StringResources.search_simple_high;
        } else if (value == GreenFee.LOW.getValue()) {
            return StringResources.search_simple_low;
        } else {
            return StringResources.search_simple_all;
        }
    }

    public static String getGreenFeeString(Context context, int value) {
        return context.getString(getGreenFeeStringId(value));
    }



    /**
     * Holder idiom: the instance is built when getInstance first initializes this class, and JVM
     * class initialization makes that thread-safe.
     */
    private static abstract class SearchHelperHolder {
        public static final SearchHelper _instance = new SearchHelper();
    }
}
