/*
 * Gson-mapped pair of a sequence number and a company name, where the JSON key seq fills cid, with
 * a public shallow clone.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.google.gson.annotations.SerializedName;

public class GCMidaZo extends ObjectDumpBase implements Cloneable  {

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	@SerializedName("seq")
	public int cid;
	@SerializedName("company")
	public String company;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
