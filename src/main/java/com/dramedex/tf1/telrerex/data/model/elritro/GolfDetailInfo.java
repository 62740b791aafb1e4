/*
 * Detail record for one golf course: address, fees, course text, contacts, video link, ratings,
 * reviews, tags and tours. Most getters return fields as stored, but a few derive values.
 * getMainMovie strips a short-link prefix, and isExistCourseInfo tests for any non-blank course
 * line. getGolfInfo lazily loads a GolfInfo through StaticDataHelper using golfInfoSeq and caches
 * it.
 */
package com.dramedex.tf1.telrerex.data.model.elritro;

import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.Review;
import com.dramedex.tf1.telrerex.data.model.StarGrade;
import com.dramedex.tf1.telrerex.data.model.tag.Tag;
import com.telrerex.helper.StaticDataHelper;

import java.util.ArrayList;

public class GolfDetailInfo {
    public String addressGibun;
    String cartFee;
    ArrayList<String> courseInfo; // boolean isExistCourseInfo()로 체크
    String fullName;
    com.dramedex.tf1.telrerex.data.model.payment.GolfNoticeInfo golfNoticeInfo;
    String holeCount;
    String homepage;
    String ICInfo;
    String mainMovie;           // 메인 무비
    String phoneNum;
    String caddieFeeText;
    String courseText;
    String membershipType;
    int golfInfoSeq;
    int reviewCnt;
    StarGrade starGrade;
    String golfFoodViewURL;              // 골프 음식 URL
    String golfFoodViewYN;
    ArrayList<Review> reviewlist;
    ArrayList<Tag> tagInfo;
    ArrayList<com.dramedex.tf1.telrerex.data.model.TourInfo> tourInfo;

    GolfInfo golfInfo;

    public String getAddressGibun() {
            return addressGibun;
    }

    public String getCartFee() {
        return cartFee;
    }

    public ArrayList<String> getCourseInfo() {
        return courseInfo;
    }

    public String getFullName() {
        return fullName;
    }

    public com.dramedex.tf1.telrerex.data.model.payment.GolfNoticeInfo getGolfNoticeInfo() {
        return golfNoticeInfo;
    }

    public String getHoleCount() {
        return holeCount;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getICInfo() {
        return ICInfo;
    }

    public String getMainMovie() {
        if (mainMovie == null) {
            return null;
        }
        return mainMovie.replaceAll("https://youtu.be/","");
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getMembershipType() {
        return membershipType;
    }

    /**
     * Returns true once any entry is non-null and not all whitespace. A null or empty list, or one
     * holding only null and blank strings, gives false.
     */
    public boolean isExistCourseInfo() {
        if(courseInfo != null && ! courseInfo.isEmpty()) {
            for (String str : courseInfo) {
                if (str != null && str.trim().length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getCaddieFeeText() {
        return caddieFeeText;
    }

    public String getGolfFoodViewURL() {
        return golfFoodViewURL;
    }

    public String getGolfFoodViewYN() {
        return golfFoodViewYN;
    }

    /**
     * Looks the GolfInfo up by golfInfoSeq on the first call and caches the result. If the lookup
     * returns null, the next call looks it up again.
     */
    public GolfInfo getGolfInfo() {
        if(golfInfo == null) {
            golfInfo = StaticDataHelper.getInstance().selectGolfInfo(getGolfInfoSeq());
        }
        return golfInfo;
    }

    public int getGolfInfoSeq() {
        return golfInfoSeq;
    }

    public ArrayList<Review> getReviewlist() {
        return reviewlist;
    }

    public int getReviewCnt() {
        return reviewCnt;
    }

    public StarGrade getStarGrade() {
        return starGrade;
    }

    public ArrayList<Tag> getTagInfo() {
        return tagInfo;
    }

    public ArrayList<com.dramedex.tf1.telrerex.data.model.TourInfo> getTourInfo() {
        return tourInfo;
    }

    /**
     * Empties the list in place and keeps the same list object. Does nothing when the list is
     * null, and leaves reviewCnt unchanged.
     */
    public void resetReview() {
        if(reviewlist != null)
            reviewlist.clear();
    }

    public String getCourseText() {
        return courseText;
    }

    public void setCaddieFeeText(String caddieFeeText) {
        this.caddieFeeText = caddieFeeText;
    }

}
