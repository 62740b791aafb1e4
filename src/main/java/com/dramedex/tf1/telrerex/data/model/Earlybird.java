/*
 * Earlybird listing item extending GolfInfoConnector. It carries a booking date, discounted green
 * fee, discount rate, time count, event and prepayment flags and a close time, plus a Banner and a
 * click listener attached for display. Every method is a plain getter or setter with no checks.
 */
package com.dramedex.tf1.telrerex.data.model;

import android.view.View;

import java.util.ArrayList;
import java.util.Date;

public class Earlybird extends GolfInfoConnector{

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	Date date;
	String bookDate;
	long greenFeeDC;
 	int discountRate;
	int timeCnt;  				// 조회 시간대
	/**
	 * isEvent and isPrepayment are ints rather than booleans, so callers compare the values
	 * themselves.
	 */
	int isEvent;
	int isPrepayment;
	String reserveCloseDT;		// 예약 마감 시간
	//Nominal variables
	ArrayList midazoList;

	Banner banner;
	/**
	 * Holding a View listener ties this model to the Android view layer, and the listener stays
	 * null until setOnClickListener is called.
	 */
	View.OnClickListener onClickListener;

	//////////////////////////////////////////////////////////////////////////
	/*
	Getters And Setters
	 */

	public Banner getBanner() {
		return banner;
	}

	public String getBookDate() {
		return bookDate;
	}

	public Date getDate() {
		return date;
	}

	public int getDiscountRate() {
		return discountRate;
	}

	public long getGreenFeeDC() {
		return greenFeeDC;
	}

	public int getIsEvent() {
		return isEvent;
	}

	public int getIsPrepayment() {
		return isPrepayment;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public String getReserveCloseDT() {
		return reserveCloseDT;
	}

	public ArrayList getMidazoList() {
		return midazoList;
	}

	public int getTimeCnt() {
		return timeCnt;
	}

	public void setBanner(Banner banner) {
		this.banner = banner;
	}

	public void setBookDate(String bookDate) {
		this.bookDate = bookDate;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setDiscountRate(int discountRate) {
		this.discountRate = discountRate;
	}

	public void setGreenFeeDC(long greenFeeDC) {
		this.greenFeeDC = greenFeeDC;
	}

	public void setIsEvent(int isEvent) {
		this.isEvent = isEvent;
	}

	public void setIsPrepayment(int isPrepayment) {
		this.isPrepayment = isPrepayment;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public void setReserveCloseDT(String reserveCloseDT) {
		this.reserveCloseDT = reserveCloseDT;
	}

	public void setMidazoList(ArrayList midazoList) {
		this.midazoList = midazoList;
	}

	public void setTimeCnt(int timeCnt) {
		this.timeCnt = timeCnt;
	}
}
