/*
 * Holds one attachment's metadata as Gson fills it from JSON; each field's JSON key is the same as
 * its own name.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.google.gson.annotations.SerializedName;

public class Attachments extends ObjectDumpBase {
	/****************************************************************************************/
	/*
	Instance Variables
	 */
	@SerializedName("fileContentType")
	String fileContentType;
	@SerializedName("fileName")
	String fileName;
	@SerializedName("fileSize")
	String fileSize;
	@SerializedName("attachmentUrl")
	String attachmentUrl;
	/**
	 * fileSize is kept as text, while resultCode is an int and so needs a numeric JSON value.
	 */
	@SerializedName("resultCode")
	int resultCode;

}
