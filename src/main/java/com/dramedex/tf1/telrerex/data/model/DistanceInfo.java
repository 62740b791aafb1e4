/*
 * Distance row stored under _TABLE_NAME: total distance and total time, together with golfinfoSeq,
 * sigunguSeq, status and weekType fields, all public, with getters only for the two totals.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class DistanceInfo extends ObjectDumpBase {
	public static final String _TABLE_NAME = "table_distance_info";

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	public long totalDistance;
	public int totalTime;
	public String appVersion;
	public int golfinfoSeq;
	public int seq;
	public int sigunguSeq;
	public String status;
	public String weekType;


	////////////////////////////////////////////////////////////////////////////////
	/*
	Getters
	 */

	public long getTotalDistance() {
		return totalDistance;
	}

	public int getTotalTime() {
		return totalTime;
	}
}
