/*
 * Plain holder of one evaluation result: the two sequence numbers, the average and per-category
 * scores, a nickname and a tag string. Evaluation.merge reads its score fields directly and takes
 * its tags through getWriteTagStr.
 */
package com.dramedex.tf1.telrerex.data.model;

public class EvaluationRes {

	/****************************************************************************************/
	/*
	Member Variables
	 */
	long resSeq;
	long golfInfoSeq;
	/**
	 * Scores are floats and no range is checked on them here.
	 */
	float avgStarScore;
	float caddie;
	float facility;
	float food;
	float green;
	float scene;
	String userNickName;
	/**
	 * A single comma-joined string, which Evaluation.merge splits into separate tags and which
	 * stays whole in this class.
	 */
	String writeTagStr;

	////////////////////////////////////////////////////////////////////////////////////////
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

	public long getResSeq() {
		return resSeq;
	}

	public float getScene() {
		return scene;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public String getWriteTagStr() {
		return writeTagStr;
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

	public void setResSeq(long resSeq) {
		this.resSeq = resSeq;
	}

	public void setScene(float scene) {
		this.scene = scene;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public void setWriteTagStr(String writeTagStr) {
		this.writeTagStr = writeTagStr;
	}

}
