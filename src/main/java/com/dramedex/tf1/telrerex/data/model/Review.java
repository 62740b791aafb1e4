/*
 * Review summary whose seq, date, tag name, author nickname, image URL, average star score and
 * write tag are all strings. They are exposed through getters only.
 */
package com.dramedex.tf1.telrerex.data.model;

public class Review  {
    String reviewSeq;
    String reviewDate;
    String reviewTagName;
    String userNickName;
    String userImgUrl;
    String avgStarScore;
    String writeTag;

    public String getAvgStarScore() {
        return avgStarScore;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewSeq() {
        return reviewSeq;
    }

    public String getReviewTagName() {
        return reviewTagName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getWriteTag() {
        return writeTag;
    }
}
