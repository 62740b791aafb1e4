/*
 * Extends GolfInfoConnector with a banner and a green fee display string.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.AppUtils;

public class Prefer extends GolfInfoConnector{
    //이달의 골프장
    Banner banner;
    String greenFeeDP;


    public Banner getBanner() {
        return banner;
    }

    /**
     * When greenFeeDP is numeric, or the digit check throws, the fee comes from getDatelow() with
     * grouping, so 150000 becomes "150,000원~". Otherwise the stored text is returned as is.
     */
    @Override
    public String getGreenFeeString() {
        try { if( AppUtils.isDigit(greenFeeDP) )
                return String.format("%,d원~", getDatelow());
        } catch (Exception e) { return String.format("%,d원~", getDatelow()); }
        return greenFeeDP;
    }

    /**
     * True when greenFeeDP is text to show as is, the inverse of the numeric case.
     */
    public boolean isGreenFeeDP() {
        return !AppUtils.isDigit(greenFeeDP);
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
