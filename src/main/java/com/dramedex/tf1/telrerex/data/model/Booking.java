/*
 * Booking record holding the golf course and course, booking date and time, visitor count, green
 * fees and reservation time windows, all exposed through getters only. getPriceWithComma formats
 * the discounted green fee for display, and toString lists this class's declared fields by
 * reflection.
 */
package com.dramedex.tf1.telrerex.data.model;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

public class Booking extends DataModel {

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	int seq;
	int golfInfoSeq;
	String golfInfoName;	// 골프장명
	/**
	 * CourseSeq and CourseName start with capitals, unlike the other fields, and toString prints
	 * them under those names.
	 */
	int CourseSeq;
	String CourseName;		// 코스명
	String regID;
	/**
	 * Dates and times are held as strings and are neither parsed nor checked here.
	 */
	String regDate;
	String editID;
	String editDate;
	String bookDate;
	String bookTime;
	String bookName;
	int visitorCnt;
	String paymentMethod;
	/**
	 * Both green fees are long while purchaseFee is an int.
	 */
	long greenFeeNO;			// 그린피(정상가)
	long greenFeeDC;			// 그린피(할인가)
	int purchaseFee;  			// 회원사 매입가
	/**
	 * isReservation is a String, unlike the boolean isErp and isDisplay flags.
	 */
	String isReservation;  		// 예약요청여부
	boolean isErp;
	boolean isDisplay;
	boolean isDisplayFee;

	String reserveApplyDT;  	// 예약 접수 시작 시간
	String reserveCloseDT;  	// 예약 접수 마감 시간
	String reserveCancelDT; 	// 예약 취소 가능 시간


	/****************************************************************************************/
	/*
	Getters & Setters
	 */
	public String getBookDate() {
		return bookDate;
	}

	public String getBookName() {
		return bookName;
	}

	public String getBookTime() {
		return bookTime;
	}

	public String getCourseName() {
		return CourseName;
	}

	public int getCourseSeq() {
		return CourseSeq;
	}

	public String getEditDate() {
		return editDate;
	}

	public String getEditID() {
		return editID;
	}

	public String getGolfInfoName() {
		return golfInfoName;
	}

	public int getGolfInfoSeq() {
		return golfInfoSeq;
	}

	public long getGreenFeeDC() {
		return greenFeeDC;
	}

	public long getGreenFeeNO() {
		return greenFeeNO;
	}

	public String getIsReservation() {
		return isReservation;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * Groups digits in threes using the default locale's separator: a greenFeeDC of 1234567 gives
	 * "1,234,567" and 0 gives "0". A new formatter is built on each call.
	 */
	public String getPriceWithComma() {
		return new DecimalFormat("###,###").format(greenFeeDC);
	}

	public int getPurchaseFee() {
		return purchaseFee;
	}

	public String getRegDate() {
		return regDate;
	}

	public String getRegID() {
		return regID;
	}

	public String getReserveApplyDT() {
		return reserveApplyDT;
	}

	public String getReserveCancelDT() {
		return reserveCancelDT;
	}

	public String getReserveCloseDT() {
		return reserveCloseDT;
	}

	public int getSeq() {
		return seq;
	}

	public int getVisitorCnt() {
		return visitorCnt;
	}

	public boolean isDisplay() {
		return isDisplay;
	}

	public boolean isDisplayFee() {
		return isDisplayFee;
	}

	public boolean isErp() {
		return isErp;
	}

	//////////////////////////////////////////////////////////////////////////////
	/*
	Overrides
	 */

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Using the platform line separator puts each field on its own line.
		String newLine = System.getProperty("line.separator");

		sb.append(this.getClass().getName());
		sb.append(" Object {");
		sb.append(newLine);

		//determine fields declared in this class only (no fields of superclass)
		Field[] fields = this.getClass().getDeclaredFields();

		//print field names paired with their values
		for ( Field field :  fields  ) {
			sb.append("  ");
			// If a value can't be read, the line keeps only the field name and colon, the
			// exception goes to standard output, and the loop goes on to the next field.
			try {
				sb.append(field.getName());
				sb.append(": ");
				// StringBuilder writes a null value as the text "null".
				sb.append(field.get(this));
			} catch ( IllegalAccessException ex ) {
				System.out.println(ex);
			}
			sb.append(newLine);
		}
		sb.append("}");

		return sb.toString();
	}

}
