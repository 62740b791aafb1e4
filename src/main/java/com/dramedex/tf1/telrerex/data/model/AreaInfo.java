/*
 * Area record whose identity is its sequence number: two instances are equal when their seq values
 * match, and the hash agrees with that.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class AreaInfo extends ObjectDumpBase {

	public static final String _TABLE_NAME = "table_areas_info";
	public static final String AREA_ALL = "전체";

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	public int code;
	public String area1Name;  // 광역시도
	public String area2Name;  // 시군구
	public int seq;
	public int firstSeq;
	public String status;



	//////////////////////////////////////////////////////////////////////////////////////
	/*
	Overrides
	 */

	@Override
	public boolean equals(Object obj) {
		// Only seq is compared, so two rows with the same seq but different code, names or status
		// still count as equal.
		if (obj instanceof AreaInfo) {
			AreaInfo a = (AreaInfo) obj;
			return this.seq == a.seq;
		}
		return false;
	}

	/**
	 * Returning seq keeps hashing consistent with equals, so equal areas always share a hash code.
	 */
	@Override
	public int hashCode() {
		return seq;
	}

}
