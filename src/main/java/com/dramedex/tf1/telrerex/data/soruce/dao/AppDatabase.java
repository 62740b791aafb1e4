/*
 * Abstract Room database that acts as the single entry point to the app's tables. Because it
 * extends RoomDatabase, it carries the connection and transaction machinery. It exposes one
 * abstract getter per data-access object, and a concrete subclass must implement each of them.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Each getter returns the accessor for one group of tables; for example, AreasInfoDao works on
     * table_areas_info through an implementation that takes this database in its constructor.
     */
    public abstract AreasInfoDao getAreasInfoDAO();

    public abstract GolfCourseDao getGolfCourseDAO();

    public abstract GolfInfoDao getGolfInfoDAO();

    public abstract GolfInfoByDateDao getGolfInfoByDateDAO();

    public abstract DepartureDao getDepartureDAO();

    public abstract DistanceInfoDao getDistanceInfoDAO();

    public abstract NewsDao getNewsDao();

    public abstract ReadDoneDao getReadDoneDAO();

    public abstract RecentSearchHistoryDao getRecentSearchHistoryDAO();

    public abstract ScorePlusGfRecentSearchHistoryDao getScorePlusGfRecentSearchHistoryDao();

    public abstract ScoreCardStickerInfoDao getScoreCardStickerInfoDao();

    public abstract UserPreferenceDao getUserPreferenceDAO();

    public abstract UserInfoDao getUserInfoDAO();

    public abstract VersionDao getVersionDAO();

    public abstract SearchHistoryDao getSearchHistoryDAO();

    public abstract SigunguDao getSigunguDAO();

    public abstract VisitPlaceDao getVisitPlaceDAO();

    public abstract CalendarDao getCalendarDao();

    public abstract HolidayInfoDao getHolidayInfoDAO();

    public abstract MidazoSubscriptionRecentSearchHistoryDao getMidazoSubscriptionRecentSearchHistoryDao();
}
