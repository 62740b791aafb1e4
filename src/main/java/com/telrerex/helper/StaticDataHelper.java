package com.telrerex.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.dramedex.tf1.telrerex.data.model.AreaInfo;
import com.dramedex.tf1.telrerex.data.model.Configuration;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.HolidayInfo;
import com.dramedex.tf1.telrerex.data.model.SearchArea;
import com.dramedex.tf1.telrerex.data.model.Sigungu;
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusInfo;
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo;
import com.dramedex.tf1.telrerex.data.model.guide.GuideList;
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerList;
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerType;
import com.dramedex.tf1.telrerex.data.soruce.dao.AppDatabase;
import com.dramedex.tf1.telrerex.data.soruce.dao.AreasInfoDao;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telrerex.MainApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

/**
 * Holds the static data that the splash downloads (areas, sigungu, golf info, holidays, score
 * card stickers and the version configuration, all kept in the Room database) and the values that
 * screens share while the app runs: the current location and area, the server clock, banner
 * exposure flags and the last screen selections.
 */
public class StaticDataHelper {

    public static final StaticDataHelper instance = new StaticDataHelper();

    public static StaticDataHelper getInstance() {
        return instance;
    }

    // Date formats the server's nowDate is read with, tried in this order
    private static final String[] SERVER_DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMddHHmm", "yyyyMMdd"};

    /** Banner exposures already logged, keyed by event seq. */
    public final HashMap<Integer, Boolean> isShowBanner = new HashMap<>();
    /** Recommendation exposures already logged on the golf detail screen, keyed by golf seq. */
    public final HashMap<Integer, Boolean> isElriTroRecommendShow = new HashMap<>();

    /** Set when the departure changes; the main screen shows its location tooltip once. */
    public boolean isLocChanged = false;
    public boolean showPaymentBanner = true;

    private boolean mainRefresh = false;
    private boolean showCashBackUI = false;
    private boolean showElriTroMemberShipBanner = true;
    private boolean showMyBookingEventBanner = true;

    private String serverTime;
    // Server clock in millis and the elapsed-realtime moment it was read
    private long serverTimeMillis = 0L;
    private long serverTimeElapsed = 0L;

    private Sigungu currentSiGunGu;
    private Location locationCurrent;
    private LocationListener locationListener;

    private JsonObject mainResultJsonObject;
    private ReservPlusInfo reservPlusInfo = new ReservPlusInfo();
    private CheckInInfo checkInInfo;
    private ArrayList<GuideList> guideData = new ArrayList<>();
    private ArrayList<String> profileNoUserImgList = new ArrayList<>();
    private String isToDayGolfChechIn;

    private String youtubeKey;
    private String golfshopUrlMyInfoNavi;
    private String golfshopUrlBottomNavi;
    private String overseaTourUrlBottomNavi;

    private String callbackCode;
    private String entrypoint;

    // Last selections of the golf detail screen, reused when it is opened without them
    private String date;
    private GolfInfo golfInfo;
    private String selectedMidazo;
    private String selectedMidazoHour;

    // Sort orders of the booking manager's tee-time lists
    private int bmOrderType = 1;
    private int bmEndOrderType = 1;

    private StaticDataHelper() {
    }

    private AppDatabase db() {
        return MainApplication.getMainApplication().getDatabase();
    }

    public AreasInfoDao getAreasInfoDao() {
        return db().getAreasInfoDAO();
    }

    /**
     * Forgets what belongs to the signed-in user (location, area, shown banners, selections), as
     * the start does for a new sign-in. The downloaded static tables stay; their versions decide
     * what is fetched again.
     */
    public void initStaticData() {
        isShowBanner.clear();
        isElriTroRecommendShow.clear();
        isLocChanged = false;
        mainRefresh = false;
        mainResultJsonObject = null;
        callbackCode = null;
        entrypoint = null;
        currentSiGunGu = null;
        locationCurrent = null;
        reservPlusInfo = new ReservPlusInfo();
        checkInInfo = null;
        isToDayGolfChechIn = null;
        date = null;
        golfInfo = null;
        selectedMidazo = null;
        selectedMidazoHour = null;
    }

    /*
     * Configuration and versions
     */

    public Configuration getConfigurationFromString(String jsonStr) {
        Configuration configuration = new Configuration();
        configuration.jcontent = jsonStr;
        JsonObject json = new Gson().fromJson(jsonStr, JsonObject.class);
        if (json != null && json.has("nowDate") && !json.get("nowDate").isJsonNull()) {
            configuration.nowDate = json.get("nowDate").getAsString();
        }
        return configuration;
    }

    public Configuration getConfigurationFromDB() {
        List<Configuration> list = db().getVersionDAO().getItemsAll();
        if (list == null || list.isEmpty()) return null;
        return list.get(0);
    }

    public void insertConfiguration(String jsonStr) {
        if (jsonStr == null) return;
        db().getVersionDAO().deleteAll();
        db().getVersionDAO().insert(getConfigurationFromString(jsonStr));
    }

    /** Forgets the stored versions, so the next start fetches every table again. */
    public void resetVersionsDB() {
        db().getVersionDAO().deleteAll();
    }

    public boolean isExistVersionsDB() {
        return getConfigurationFromDB() != null;
    }

    /** True when the tables the app cannot run without hold rows. */
    public boolean isExistSizeDB() {
        AppDatabase db = db();
        return !db.getAreasInfoDAO().getItemsAll().isEmpty()
                && !db.getGolfInfoDAO().getItemsAll().isEmpty()
                && !db.getSigunguDAO().getItemsAll().isEmpty();
    }

    /*
     * Static tables, written from the splash's downloads
     */

    private static <T> ArrayList<T> listOf(JsonObject ret, String name, TypeToken<ArrayList<T>> type) {
        JsonElement element = ret.get(name);
        if (element == null || !element.isJsonArray()) return new ArrayList<>();
        ArrayList<T> list = new Gson().fromJson(element, type.getType());
        return list != null ? list : new ArrayList<>();
    }

    public void insertAreas(JsonObject ret) {
        ArrayList<AreaInfo> list = listOf(ret, "list", new TypeToken<ArrayList<AreaInfo>>() {});
        getAreasInfoDao().insertList(list);
    }

    public void insertSigungu(JsonObject ret) {
        ArrayList<Sigungu> list = listOf(ret, "list", new TypeToken<ArrayList<Sigungu>>() {});
        db().getSigunguDAO().insertList(list);
    }

    public void insertHolidayInfo(JsonObject ret) {
        ArrayList<HolidayInfo> list = listOf(ret, "list", new TypeToken<ArrayList<HolidayInfo>>() {});
        db().getHolidayInfoDAO().insertList(list);
    }

    /**
     * Rows replace the stored ones by seq. What only this device knows of a golf course (when it
     * was last viewed, a partnership request) is carried over.
     */
    public void insertGolfInfo(JsonObject ret) {
        ArrayList<GolfInfo> list = listOf(ret, "list", new TypeToken<ArrayList<GolfInfo>>() {});
        for (GolfInfo info : list) {
            GolfInfo saved = db().getGolfInfoDAO().getItemsById(info.seq);
            if (saved != null) {
                info.viewDateTime = saved.viewDateTime;
                info.isPartnershipRequested = saved.isPartnershipRequested;
            }
        }
        db().getGolfInfoDAO().insertList(list);
    }

    public void insertGolfInfo(GolfInfo golfInfo) {
        if (golfInfo == null) return;
        db().getGolfInfoDAO().insert(golfInfo);
    }

    public void updateGolfInfo(GolfInfo golfInfo) {
        if (golfInfo == null) return;
        db().getGolfInfoDAO().update(golfInfo);
    }

    public void insertPartnerGolfInfo(GolfInfo golfInfo) {
        if (golfInfo == null) return;
        golfInfo.isPartnershipRequested = true;
        db().getGolfInfoDAO().insert(golfInfo);
    }

    /** Marks the course as seen now; recently seen courses are listed by this time. */
    public void updateViewDateTime(GolfInfo golfInfo) {
        if (golfInfo == null) return;
        golfInfo.viewDateTime = getCurrentTime();
        db().getGolfInfoDAO().update(golfInfo);
    }

    /** The sticker table is replaced as a whole: each category keeps its stickers as JSON. */
    public void insertStickerInfo(JsonObject ret) {
        ArrayList<StickerList> list = listOf(ret, "stickerlist", new TypeToken<ArrayList<StickerList>>() {});
        for (StickerList sticker : list) {
            ArrayList<StickerType> stickers = sticker.getList();
            sticker.setStickerListJsonStr(stickers != null ? stickers : new ArrayList<>());
        }
        db().getScoreCardStickerInfoDao().deleteAll();
        db().getScoreCardStickerInfoDao().insertList(list);
    }

    /*
     * Golf courses
     */

    public GolfInfo selectGolfInfo(int seq) {
        return db().getGolfInfoDAO().getItemsById(seq);
    }

    public ArrayList<GolfInfo> getGolfInfoAll() {
        return new ArrayList<>(db().getGolfInfoDAO().getItemsAll());
    }

    public boolean isExistHaveSeenGolfInfo() {
        return !db().getGolfInfoDAO().getItemsOnlyHaveSeen().isEmpty();
    }

    public ArrayList<HolidayInfo> getHolidayInfoList() {
        return new ArrayList<>(db().getHolidayInfoDAO().getItemsAll());
    }

    /*
     * Areas. A first area is a province (area1Name equal to area2Name); its second areas share its
     * area1Name, one of them named "전체" for the whole province.
     */

    public AreaInfo selectAreaInfo(int seq) {
        return getAreasInfoDao().getItemsById(seq);
    }

    public ArrayList<AreaInfo> selectAreaInfoAll() {
        return new ArrayList<>(getAreasInfoDao().getItemsAll());
    }

    public ArrayList<AreaInfo> selectFirstAreaInfos() {
        return new ArrayList<>(getAreasInfoDao().getFirstAreaAll());
    }

    public ArrayList<AreaInfo> selectSecondAreaAll(String area1Name) {
        return new ArrayList<>(getAreasInfoDao().getSecondAreaAll(area1Name));
    }

    /** Each first area with its second areas. */
    public ArrayList<SearchArea> selectAreasBySection() {
        ArrayList<SearchArea> result = new ArrayList<>();
        for (AreaInfo first : getAreasInfoDao().getFirstAreaAll()) {
            SearchArea section = new SearchArea();
            section.setArea(first);
            section.setSubArea(selectSecondAreaAll(first.area1Name));
            result.add(section);
        }
        return result;
    }

    public AreaInfo getFirstAreaWithName(String area1Name) {
        for (AreaInfo first : getAreasInfoDao().getFirstAreaAll()) {
            if (first.area1Name != null && first.area1Name.equals(area1Name)) return first;
        }
        return null;
    }

    /** The first area's seq and the seqs of all its second areas. */
    public ArrayList<Integer> getAreasWithFirstAreaSeq(int firstAreaSeq) {
        ArrayList<Integer> result = new ArrayList<>();
        AreaInfo first = selectAreaInfo(firstAreaSeq);
        if (first == null) return result;
        result.add(first.seq);
        for (AreaInfo area : getAreasInfoDao().getSecondAreaAll(first.area1Name)) {
            if (!result.contains(area.seq)) result.add(area.seq);
        }
        return result;
    }

    /** The distinct first areas that the given areas lie in. */
    public ArrayList<Integer> findFirstAreaFromSeqArray(int[] seqs) {
        LinkedHashSet<Integer> result = new LinkedHashSet<>();
        if (seqs != null) {
            for (int seq : seqs) {
                AreaInfo area = selectAreaInfo(seq);
                if (area == null) continue;
                AreaInfo first = getFirstAreaWithName(area.area1Name);
                if (first != null) result.add(first.seq);
            }
        }
        return new ArrayList<>(result);
    }

    /**
     * The first areas chosen as a whole: the first area itself, its "전체" entry, or every one of
     * its second areas is among the given seqs.
     */
    public ArrayList<Integer> findCompleteFirstAreaFromSeqArray(int[] seqs) {
        ArrayList<Integer> result = new ArrayList<>();
        if (seqs == null) return result;
        ArrayList<Integer> given = new ArrayList<>();
        for (int seq : seqs) given.add(seq);
        for (Integer firstSeq : findFirstAreaFromSeqArray(seqs)) {
            AreaInfo first = selectAreaInfo(firstSeq);
            boolean whole = given.contains(firstSeq);
            boolean allSecond = true;
            for (AreaInfo area : getAreasInfoDao().getSecondAreaAll(first.area1Name)) {
                if (given.contains(area.seq)) {
                    if (AreaInfo.AREA_ALL.equals(area.area2Name)) whole = true;
                } else if (!AreaInfo.AREA_ALL.equals(area.area2Name)) {
                    allSecond = false;
                }
            }
            if (whole || allSecond) result.add(firstSeq);
        }
        return result;
    }

    /** The given areas that are first areas themselves. */
    public ArrayList<AreaInfo> getOnlyFirstAreas(int[] seqs) {
        ArrayList<AreaInfo> result = new ArrayList<>();
        if (seqs == null) return result;
        for (int seq : seqs) {
            AreaInfo area = selectAreaInfo(seq);
            if (area != null && area.area1Name != null && area.area1Name.equals(area.area2Name) && !result.contains(area)) {
                result.add(area);
            }
        }
        return result;
    }

    /** Drops the leading province name of an address, e.g. "경기 용인시" gives "용인시". */
    public String removeFirstAreaName(String address) {
        if (address == null) return null;
        String trimmed = address.trim();
        for (AreaInfo first : getAreasInfoDao().getFirstAreaAll()) {
            String name = first.area1Name;
            if (name != null && !name.isEmpty() && trimmed.startsWith(name + " ")) {
                return trimmed.substring(name.length()).trim();
            }
        }
        return address;
    }

    /*
     * Location and the current area
     */

    /** Sets the user's departure as the current location and area. */
    public void initLocation(double latitude, double longitude, String address, int sigunguSeq) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        locationCurrent = location;

        Sigungu sigungu = db().getSigunguDAO().getItem(sigunguSeq);
        if (sigungu == null) {
            sigungu = new Sigungu();
            sigungu.seq = sigunguSeq;
            sigungu.latitude = String.valueOf(latitude);
            sigungu.longitude = String.valueOf(longitude);
        }
        sigungu.address = address;
        currentSiGunGu = sigungu;
    }

    public Sigungu getCurrentSiGunGu() {
        return currentSiGunGu;
    }

    public void setCurrentSiGunGu(Sigungu currentSiGunGu) {
        this.currentSiGunGu = currentSiGunGu;
    }

    public Location getLocationCurrent() {
        return locationCurrent;
    }

    public void setLocationCurrent(Location locationCurrent) {
        this.locationCurrent = locationCurrent;
    }

    /**
     * Asks the device for one location fix and hands it to the consumer; null when no provider
     * is on or the permission is missing, so that callers can retry.
     */
    @SuppressLint("MissingPermission")
    public void initLocationTracker(Context context, Consumer<Location> consumer) {
        removeLocationUpdates();
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null) {
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) provider = LocationManager.GPS_PROVIDER;
            else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) provider = LocationManager.NETWORK_PROVIDER;
        }
        try {
            if (provider == null) {
                consumer.accept(null);
                return;
            }
            final LocationManager locationManager = manager;
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    locationManager.removeUpdates(this);
                    locationListener = null;
                    try {
                        consumer.accept(location);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            manager.requestLocationUpdates(provider, 0L, 0f, locationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            locationListener = null;
            try {
                consumer.accept(null);
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeLocationUpdates() {
        if (locationListener == null) return;
        LocationManager manager = (LocationManager) MainApplication.getMainApplication().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(locationListener);
        locationListener = null;
    }

    /**
     * Hands the consumer the stored area nearest to the location, with the location's dong from
     * the device's geocoder (the area's name when it has none). When no area is stored, the
     * consumer gets an area with seq 0.
     */
    public void findNearSiGunGuSeq(Context context, Location location, Consumer consumer) {
        Sigungu nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (Sigungu sigungu : db().getSigunguDAO().getItemsAll()) {
            try {
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        Double.parseDouble(sigungu.latitude), Double.parseDouble(sigungu.longitude), distance);
                if (distance[0] < nearestDistance) {
                    nearestDistance = distance[0];
                    nearest = sigungu;
                }
            } catch (Exception ignored) {
                // a row without coordinates can't be the nearest
            }
        }
        if (nearest == null) {
            nearest = new Sigungu();
            nearest.seq = 0;
        }
        String dong = null;
        try {
            List<Address> addresses = new Geocoder(context, Locale.KOREA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                dong = address.getThoroughfare() != null ? address.getThoroughfare() : address.getSubLocality();
                if (nearest.address == null) nearest.address = address.getAddressLine(0);
            }
        } catch (Exception ignored) {
            // no geocoder on this device
        }
        nearest.dong = dong != null ? dong : nearest.name;
        try {
            consumer.accept(nearest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Server clock
     */

    public String getServerTime() {
        return serverTime;
    }

    /** Takes the server's time of the configuration; the clock runs on from it. */
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
        if (serverTime == null) return;
        for (String format : SERVER_DATE_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.KOREA);
                parser.setLenient(false);
                Date parsed = parser.parse(serverTime);
                if (parsed != null) {
                    serverTimeMillis = parsed.getTime();
                    serverTimeElapsed = SystemClock.elapsedRealtime();
                    return;
                }
            } catch (Exception ignored) {
                // try the next format
            }
        }
    }

    /** The server's time now when it is known, else the device's. */
    public long getCurrentTime() {
        if (serverTimeMillis <= 0L) return System.currentTimeMillis();
        return serverTimeMillis + (SystemClock.elapsedRealtime() - serverTimeElapsed);
    }

    public String getCurrentDateString() {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(new Date(getCurrentTime()));
    }

    /*
     * Banner flags
     */

    public boolean getIsShowBanner(int seq) {
        Boolean shown = isShowBanner.get(seq);
        return shown != null && shown;
    }

    public boolean getIsShowRecommend(int seq) {
        Boolean shown = isElriTroRecommendShow.get(seq);
        return shown != null && shown;
    }

    public boolean isShowPaymentBanner() {
        return showPaymentBanner;
    }

    public boolean isShowCashBackUI() {
        return showCashBackUI;
    }

    public void setShowCashBackUI(boolean showCashBackUI) {
        this.showCashBackUI = showCashBackUI;
    }

    public boolean isShowElriTroMemberShipBanner() {
        return showElriTroMemberShipBanner;
    }

    public void setShowElriTroMemberShipBanner(boolean show) {
        this.showElriTroMemberShipBanner = show;
    }

    public boolean isShowMyBookingEventBanner() {
        return showMyBookingEventBanner;
    }

    public void setShowMyBookingEventBanner(boolean show) {
        this.showMyBookingEventBanner = show;
    }

    /*
     * Values shared between screens
     */

    public boolean getMainRefresh() {
        return mainRefresh;
    }

    public void setMainRefresh(boolean mainRefresh) {
        this.mainRefresh = mainRefresh;
    }

    public JsonObject getMainResultJsonObject() {
        return mainResultJsonObject;
    }

    public void setMainResultJsonObject(JsonObject mainResultJsonObject) {
        this.mainResultJsonObject = mainResultJsonObject;
    }

    public ReservPlusInfo getReservPlusInfo() {
        return reservPlusInfo;
    }

    public void setReservPlusInfo(ReservPlusInfo reservPlusInfo) {
        this.reservPlusInfo = reservPlusInfo;
    }

    public CheckInInfo getCheckInInfo() {
        return checkInInfo;
    }

    public void setCheckInInfo(CheckInInfo checkInInfo) {
        this.checkInInfo = checkInInfo;
    }

    public ArrayList<GuideList> getGuideData() {
        return guideData;
    }

    public void setGuideData(ArrayList<GuideList> guideData) {
        this.guideData = guideData != null ? guideData : new ArrayList<>();
    }

    public ArrayList<String> getProfileNoUserImgList() {
        return profileNoUserImgList;
    }

    public void setProfileNoUserImgList(ArrayList<String> profileNoUserImgList) {
        this.profileNoUserImgList = profileNoUserImgList != null ? profileNoUserImgList : new ArrayList<>();
    }

    /** The placeholder profile image at the index, "" when there is none. */
    public String getProfileNoUserImg(int index) {
        if (index < 0 || index >= profileNoUserImgList.size()) return "";
        return profileNoUserImgList.get(index);
    }

    public String getIsToDayGolfChechIn() {
        return isToDayGolfChechIn;
    }

    public void setIsToDayGolfChechIn(String isToDayGolfChechIn) {
        this.isToDayGolfChechIn = isToDayGolfChechIn;
    }

    public String getYoutubeKey() {
        return youtubeKey;
    }

    public void setYoutubeKey(String youtubeKey) {
        this.youtubeKey = youtubeKey;
    }

    public String getGolfshopUrlMyInfoNavi() {
        return golfshopUrlMyInfoNavi;
    }

    public void setGolfshopUrlMyInfoNavi(String golfshopUrlMyInfoNavi) {
        this.golfshopUrlMyInfoNavi = golfshopUrlMyInfoNavi;
    }

    public String getGolfshopUrlBottomNavi() {
        return golfshopUrlBottomNavi;
    }

    public void setGolfshopUrlBottomNavi(String golfshopUrlBottomNavi) {
        this.golfshopUrlBottomNavi = golfshopUrlBottomNavi;
    }

    public String getOverseaTourUrlBottomNavi() {
        return overseaTourUrlBottomNavi;
    }

    public void setOverseaTourUrlBottomNavi(String overseaTourUrlBottomNavi) {
        this.overseaTourUrlBottomNavi = overseaTourUrlBottomNavi;
    }

    public String getCallbackCode() {
        return callbackCode;
    }

    public void setCallbackCode(String callbackCode) {
        this.callbackCode = callbackCode;
    }

    public String getEntrypoint() {
        return entrypoint;
    }

    public void setEntrypoint(String entrypoint) {
        this.entrypoint = entrypoint;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public GolfInfo getGolfInfo() {
        return golfInfo;
    }

    public void setGolfInfo(GolfInfo golfInfo) {
        this.golfInfo = golfInfo;
    }

    public String getSelectedMidazo() {
        return selectedMidazo;
    }

    public void setSelectedMidazo(String selectedMidazo) {
        this.selectedMidazo = selectedMidazo;
    }

    public String getSelectedMidazoHour() {
        return selectedMidazoHour;
    }

    public void setSelectedMidazoHour(String selectedMidazoHour) {
        this.selectedMidazoHour = selectedMidazoHour;
    }

    public int getBmOrderType() {
        return bmOrderType;
    }

    public void setBMOrderType(int bmOrderType) {
        this.bmOrderType = bmOrderType;
    }

    public int getBmEndOrderType() {
        return bmEndOrderType;
    }

    public void setBMEndOrderType(int bmEndOrderType) {
        this.bmEndOrderType = bmEndOrderType;
    }
}
