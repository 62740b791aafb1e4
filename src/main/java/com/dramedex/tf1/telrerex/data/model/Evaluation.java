/*
 * Evaluation of a golf course: per-category scores, tags and a list of JoinReview entries. merge
 * copies the scores from an EvaluationRes and splits its comma-separated tag text into writeTag,
 * and getJoinReview(long) finds the entry for one user id. All list fields start empty rather than
 * null.
 */
package com.dramedex.tf1.telrerex.data.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Evaluation {

	/****************************************************************************************/
	/*
	Nominal Variables
	 */
	long resSeq;
	long golfInfoSeq;
	float avgStarScore;
	float caddie;
	float facility;
	float food;
	float green;
	float scene;
	String userNickName;
	String writeTagStr;

	/**
	 * Lists start empty so that adding and searching work before any setter runs, and the setters
	 * replace the list objects themselves.
	 */
	ArrayList<Integer> reviewTag = new ArrayList<>();
	ArrayList<String> reviewTagName = new ArrayList<>();
	ArrayList<String> writeTag = new ArrayList<>();
	ArrayList<JoinReview> joinReview = new ArrayList<>();

	//////////////////////////////////////////////////////////////////////////////////
	/*
	Methods
	 */
	public void addJoinReview(JoinReview joinReview) {
		// Appends to whichever list is current, including one passed in through setJoinReview.
		this.joinReview.add(joinReview);
	}

	public void clearJoinReview() {
		this.joinReview.clear();
	}

	//////////////////////////////////////////////////////////////////////////////////
	/*
	Getters & Setters
	 */
	public float getAvgStarScore() {
		return avgStarScore;
	}

	public float getCaddie() {
		return caddie;
	}

	public float getFacility() {
		return facility;
	}

	public float getFood() {
		return food;
	}

	public long getGolfInfoSeq() {
		return golfInfoSeq;
	}

	public float getGreen() {
		return green;
	}

	public ArrayList<JoinReview> getJoinReview() {
		return joinReview;
	}

	public JoinReview getJoinReview(long myId) {
		JoinReview joinReview;
		// Linear scan that returns the first entry whose user id equals myId, skipping null
		// entries, and returns null when none matches.
		for (int i = 0; i < this.joinReview.size(); i++) {
			joinReview = this.joinReview.get(i);
			// longValue() is called on the result of getUserID(), so an entry whose user id is
			// null throws NullPointerException.
			if (joinReview != null && joinReview.getUserID ().longValue () == myId)
				return joinReview;
		}
		return null;
	}

	public long getResSeq() {
		return resSeq;
	}

	public ArrayList<Integer> getReviewTag() {
		return reviewTag;
	}

	public ArrayList<String> getReviewTagName() {
		return reviewTagName;
	}

	public float getScene() {
		return scene;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public ArrayList<String> getWriteTag() {
		return writeTag;
	}

	public String getWriteTagStr() {
		return writeTagStr;
	}

	public void merge(EvaluationRes er) {
		// Copies avgStarScore and the five category scores, and leaves resSeq, golfInfoSeq,
		// userNickName and writeTagStr of this object unchanged.
		this.avgStarScore = er.avgStarScore;
		this.caddie = er.caddie;
		this.facility = er.facility;
		this.food = er.food;
		this.green = er.green;
		this.scene = er.scene;

		// TextUtils.isEmpty skips both null and empty text. StringTokenizer drops empty pieces, so
		// "a,,b" adds "a" and "b", and it does not trim, so "a, b" adds " b". Tags are appended
		// without clearing, so merging the same result twice adds each tag twice.
		if (!TextUtils.isEmpty(er.getWriteTagStr())) {
			StringTokenizer st = new StringTokenizer(er.getWriteTagStr(), ",");
			while(st.hasMoreTokens()) {
				this.getWriteTag().add(st.nextToken());
			}
		}
	}

	public void setAvgStarScore(float avgStarScore) {
		this.avgStarScore = avgStarScore;
	}

	public void setCaddie(float caddie) {
		this.caddie = caddie;
	}

	public void setFacility(float facility) {
		this.facility = facility;
	}

	public void setFood(float food) {
		this.food = food;
	}

	public void setGolfInfoSeq(long golfInfoSeq) {
		this.golfInfoSeq = golfInfoSeq;
	}

	public void setGreen(float green) {
		this.green = green;
	}

	public void setJoinReview(ArrayList<JoinReview> joinReview) {
		this.joinReview = joinReview;
	}

	public void setResSeq(long resSeq) {
		this.resSeq = resSeq;
	}

	public void setReviewTag(ArrayList<Integer> reviewTag) {
		this.reviewTag = reviewTag;
	}

	public void setReviewTagName(ArrayList<String> reviewTagName) {
		this.reviewTagName = reviewTagName;
	}

	public void setScene(float scene) {
		this.scene = scene;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public void setWriteTag(ArrayList<String> writeTag) {
		this.writeTag = writeTag;
	}

	public void setWriteTagStr(String writeTagStr) {
		this.writeTagStr = writeTagStr;
	}

}
