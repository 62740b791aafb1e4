package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class Sigungu extends ObjectDumpBase {
	public static final String _TABLE_NAME = "table_sigungu_info";

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	public int seq;
	public int sidoSeq;
	public String appVersion;
	public String latitude;
	public String name;       // 시군구
	public String longitude;
	public String status;
	public String sidoName;   // 광역시도
	public String address;

	/**
	 * Not a column: the dong of the user's location, set by StaticDataHelper.findNearSiGunGuSeq.
	 */
	public String dong;
}
