/*
 * Holds one golf club's descriptive data: its names, addresses, region areas, images, event text,
 * partner and membership state, and coordinates kept as strings. getCcName picks a display name,
 * and the coordinate getters parse on read, falling back to Constant.GPS defaults. getMapPoints
 * turns a list of clubs into MapPoint pairs of unparsed coordinates. The tags and tours lists are
 * searched by a case-insensitive substring match that returns the first hit. Only icInfo has a
 * @SerializedName, so Gson maps the other fields under their own names.
 */
package com.dramedex.tf1.telrerex.data.model;

import android.text.TextUtils;

import app.util.ObjectDumpBase;

import com.google.gson.annotations.SerializedName;
import com.dramedex.tf1.telrerex.data.Constant;
import com.dramedex.tf1.telrerex.data.model.tag.Tag;

import java.util.ArrayList;

public class GolfInfo extends ObjectDumpBase implements Cloneable {
//Table name
    public static final String _TABLE_NAME = "table_golf_info";
//seq
    public int seq;
//golf info name
    public String golfInfoName;
//nick name
    public String nameInformal;
//synonym
    public String synonym;
//address (도로명 주소)
    public String address;
//address (지번 주소)
    public String addressGibun;
//address short
    public String addressShort;
//area 1
    public String area1;
//area 2
    public String area2;
//status
    public String status;
    public String golfJoinStatus;
//location
    public String latitude;
    public String longitude;
//map
    public String map;
//logo
    public String logo;
//대표이미지
    public String imgURL;
    public String imgA;
    public String imgB;
    public String imgC;
//hole count
    public String holeCount;
    public String eventStartDate;
    public String eventEndDate;
    public String eventDesc;
    public String eventBadge;
    /**
     * The JSON key "ICInfo" fills icInfo, so the key's capitalisation must match exactly.
     */
    @SerializedName("ICInfo")
    public String icInfo;

//회원등급
    public String membershipType;
    /**
     * A new object starts as not requested, with partner status 0, until the data or a setter
     * changes them.
     */
    public boolean isPartnershipRequested = false;
//나의 파트너십 상태
    public int partnerStatus = 0;
//파트너타입
    public String partnerType;
//AD 여부
    public boolean isAD;
     public boolean isAreaSearch = false;
    public boolean isSearched;
//관심골프장 여부
    public boolean isInterested;

    public ArrayList<Tag> tags;
    public ArrayList<TourInfo> tours;
//공란
    public final String DEFAULT_TEXT = "";

    public long viewDateTime;

    /**
     * Unlike the int minGreenFeeDC in GolfInfoConnector, this one is text that defaults to "". The
     * cash-back flag defaults to "N".
     */
    public String minGreenFeeDC="";
    public String isResCashBack="N";


    /**
     * MapPoint is an inner, non-static class, so each instance is tied to a GolfInfo. Its
     * package-private fields hold the coordinate strings exactly as stored, without parsing.
     */
    public class MapPoint {
        String latitude;
        String longitude;
    }

    public MapPoint getMapPoint() {
        MapPoint result = new MapPoint();
        result.latitude=this.latitude;
        result.longitude=this.longitude;
        return result;
    }

///////// GETTER AND SETTER
    public String getLogoUrl() {
        return this.logo;
    }

    public String getMapUrl() {
        return this.map;
    }

    public String getIcInfo() {
        return icInfo;
    }

    /**
     * Returns true only when partnerType is exactly "A1", with case counting. Because the literal
     * is the receiver, a null partnerType gives false.
     */
    public boolean isMidazoAllOpen() {

        return "A1".equals(this.partnerType);
    }
    /**
     * Double.parseDouble throws NullPointerException for a null value and NumberFormatException
     * for text such as "", and both are caught. For example, a latitude of "" returns
     * Constant.GPS.VX_LAT instead of failing.
     */
    public Double getLatitude() {
        try {
            return Double.parseDouble(latitude);
        }catch (Exception e) {
            return Constant.GPS.VX_LAT;
        }
    }

    /**
     * This uses the same fallback as getLatitude, returning Constant.GPS.VX_LON when the longitude
     * is null or unparseable.
     */
    public Double getLongitude() {
        try{
            return Double.parseDouble(longitude);
        }catch (Exception e){
            return Constant.GPS.VX_LON;
        }
    }

    public int getSeq() {
        return seq;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public String getNameInformal() {
        return nameInformal;
    }

    public String getSynonym() {
        return synonym;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressGibun() {
        return addressGibun;
    }

    public String getAddressShort() {
        return addressShort;
    }

    /**
     * A null or empty area is normalised to "", so callers never receive null from this getter or
     * from getArea2.
     */
    public String getArea1() {
        if(TextUtils.isEmpty(area1))return "";
        return area1;
    }

    public String getArea2() {
        if(TextUtils.isEmpty(area2))return "";
        return area2;
    }

    public String getStatus() {
        return status;
    }

    public String getGolfJoinStatus() {
        return golfJoinStatus;
    }

    public String getMap() {
        return map;
    }

    public String getLogo() {
        return logo;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getImgA() {
        return imgA;
    }

    public String getImgB() {
        return imgB;
    }

    public String getImgC() {
        return imgC;
    }

    public String getHoleCount() {
        return holeCount;
    }

    /**
     * golfInfoName wins whenever it is non-empty, and nameInformal is only the second choice. For
     * example, golfInfoName "" with nameInformal "Lake CC" returns "Lake CC", and if both are null
     * the result is DEFAULT_TEXT.
     */
    public String getCcName() {

        if(!TextUtils.isEmpty(golfInfoName)) {
            return golfInfoName;
        }

        if(!TextUtils.isEmpty(nameInformal)) {
            return nameInformal;
        }

        return DEFAULT_TEXT;
    }


    public String getEventStartDate() {
        return eventStartDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getEventBadge() {
        return eventBadge;
    }

    public boolean isInterested() {
        return isInterested;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setInterested(boolean interested) {
        isInterested = interested;
    }

    public boolean isPartnershipRequested() {
        return isPartnershipRequested;
    }

    public int getPartnerStatus() {
        return partnerStatus;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public boolean isAD() {
        return isAD;
    }
/////// END GETTER AND SETTER


    public void setArea1(String area1) {
        this.area1 = area1;
    }

    public void setArea2(String area2) {
        this.area2 = area2;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    public void setIcInfo(String icInfo) {
        this.icInfo = icInfo;
    }

    public String getDEFAULT_TEXT() {
        return DEFAULT_TEXT;
    }

    public boolean isSearched() {
        return isSearched;
    }

    public void setAD(boolean AD) {
        isAD = AD;
    }

    public boolean isAreaSearch() {
        return isAreaSearch;
    }

    public void setIsAreaSearch(boolean isAreaSearch) {
        this.isAreaSearch = isAreaSearch;
    }

    /**
     * Builds one MapPoint per entry, keeping the input order, and an empty list gives an empty
     * result. A null list, or a null element in it, throws NullPointerException.
     */
    public static ArrayList<MapPoint> getMapPoints(ArrayList<GolfInfo> searchedGolfInfoList) {
        ArrayList<MapPoint> mapPointList = new ArrayList<>();

        for (GolfInfo golfInfo : searchedGolfInfoList) {
            mapPointList.add(golfInfo.getMapPoint());
        }
        return mapPointList;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public void setTours(ArrayList<TourInfo> tours) {
        this.tours = tours;
    }

    public ArrayList<TourInfo> getTours() {
        return tours;
    }

    /**
     * Lowercases both sides and returns the first tag whose name contains the keyword. Null tags
     * and tags with a null name are skipped, and null is returned when nothing matches or the list
     * is null or empty. A null keyword throws as soon as a tag with a name is reached, while an
     * empty keyword matches the first named tag.
     */
    public Tag findContainsTag(String keyword) {
        ArrayList<Tag> tags=getTags();

        if(tags!=null&&!tags.isEmpty()) {
            for(Tag tag:tags) {
                if(tag==null)continue;

                if(tag.tagName!=null&&tag.tagName.toLowerCase().contains(keyword.toLowerCase())) {
                    return tag;
                }
            }
        }
        return null;
    }

    /**
     * For each tour, tourCode is tested before tourName, and the first tour that matches on either
     * one is returned. The null handling and case rules are the same as in findContainsTag.
     */
    public TourInfo findContainsTours(String keyword) {
        ArrayList<TourInfo> tours=getTours();

        if(tours!=null&&!tours.isEmpty()) {
            for(TourInfo tour:tours){
                if(tour==null)continue;

                if(tour.tourCode!=null&&tour.tourCode.toLowerCase().contains(keyword.toLowerCase())) {
                    return tour;
                }
                if(tour.tourName!=null&&tour.tourName.toLowerCase().contains(keyword.toLowerCase())) {
                    return tour;
                }
            }
        }
        return null;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public long getViewDateTime() {
        return viewDateTime;
    }

    public String getIsResCashBack() {
        return isResCashBack;
    }
}
