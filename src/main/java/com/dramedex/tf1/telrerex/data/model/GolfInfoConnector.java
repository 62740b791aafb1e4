/*
 * Serves as the abstract base for a search-result row that points to a GolfInfo through
 * golfInfoSeq. getGolfInfo loads that GolfInfo from StaticDataHelper on first use and keeps it in
 * golfInfo. The remaining methods turn the raw fee, distance, score and cash-back values into
 * display text or sort keys. The "Y" flags are compared without regard to case.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.telrerex.helper.StaticDataHelper;

public abstract class GolfInfoConnector extends ObjectDumpBase {
    public int golfInfoSeq;
    public String ad = "";
    public String isResCashBack = "N";
    public String isResCashBackIco = "";
    public GolfInfo golfInfo;

    public long datelow;
    public int minGreenFeeNO;
    public int minGreenFeeDC;
    public int totalTime;
    public float avgStarScore;
    public long totalDistance;

    public long getDatelow() {
        return datelow;
    }

    public int getTotalTime() {
        return totalTime;
    }

    /**
     * The badge value is parsed as a float, and a parse failure leaves f at -1, which matches no
     * branch and gives "". For example, "0" gives "환급할인", "0.5" becomes 5 and gives "5천원환급", "1.5"
     * gives "1.5만원환급", and "2.0" gives "2만원환급". Any other negative value also gives "".
     */
    public String getResCashBackIcoText() {
        String text = "";
        if (isResCashBackIco == null || isResCashBackIco.isEmpty()) {
            return text;
        }

        float f = -1;

        try {
            f = Float.parseFloat(isResCashBackIco);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (f == 0f) {
                text = "환급할인";
            } else if (f > 0 && f < 1) {
                int num = (int) (f * 10);
                text = String.format("%d천원환급", num);
            } else if (f >= 1) {
                if (this.isResCashBackIco.contains(".") && !this.isResCashBackIco.endsWith(".0")) {
                    text = String.format("%.1f만원환급", f);
                } else {
                    int num = (int) f;
                    text = String.format("%d만원환급", num);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    public String getGreenFeeString() {
        // The %,d format adds grouping separators for the default locale, so 150000 becomes
        // "150,000원~".
        return String.format("%,d원~", minGreenFeeDC);
    }

    public int getMinGreenFeeNO() {
        return minGreenFeeNO;
    }

    public String getMinGreenFeeNOString() {
        return String.format("%,d원~", minGreenFeeNO);
    }

    public int getMinGreenFeeDC() {
        return minGreenFeeDC;
    }

    public long getTotalDistance() {
        return totalDistance;
    }
    public String getTotalDistanceString() {

        // The value is divided by 1000 using integer division, so it truncates: 15999 gives "15
        // km" and 999 gives "0 km".
        return String.format("%d km",(int)(totalDistance/1000L));
    }


    public String getAvgStarScore() {
        return String.valueOf(avgStarScore);
    }

    /*
     * The keys SearchFilter sorts result rows by.
     */
    public float getRating() {
        return avgStarScore;
    }

    public long getDistance() {
        return totalDistance;
    }

    public int getGreenFee() {
        return minGreenFeeDC;
    }

    /**
     * Returns null when the linked GolfInfo cannot be loaded.
     */
    public String getHname() {
        GolfInfo info = getGolfInfo();
        return info != null ? info.nameInformal : null;
    }

    public String getAvgStarRoundScore() {
        // Rounds to one decimal place, so 4.26 gives 43 / 10.0, which is "4.3". A whole value such
        // as 4 comes out as "4.0".
        return String.valueOf(Math.round(avgStarScore * 10.0F) / 10.0);
    }

    public int getGolfInfoSeq() {
        return golfInfoSeq;
    }
    /**
     * Every Exception and Error is swallowed, which leaves golfInfo null, so the method returns
     * null and the next call tries the lookup again.
     */
    public GolfInfo getGolfInfo(){
        try {
            if (golfInfo == null) {
                golfInfo = StaticDataHelper.getInstance().selectGolfInfo(golfInfoSeq);
            }
        }catch (Exception e){

        }catch(Error e) {

        }
        return golfInfo;
    }
    /**
     * The argument is used only while nothing is cached, and golfInfoSeq is left unchanged. Unlike
     * the no-argument form, this one lets failures propagate.
     */
    public GolfInfo getGolfInfo(int golfInfoSeq) {
        if (golfInfo == null) {
            golfInfo = StaticDataHelper.getInstance().selectGolfInfo(golfInfoSeq);
        }
        return golfInfo;
    }

    /**
     * Returns true only for "Y" or "y", and null or any other value gives false.
     */
    public boolean isAD() {
        if (ad != null && ad.equalsIgnoreCase("Y")) {
            return true;
        }
        return false;
    }

    public boolean isResCashBack() {
        if (isResCashBack != null && isResCashBack.equalsIgnoreCase("Y")) {
            return true;
        }
        return false;
    }
}
