/*
 * Read-only holder of a code and a file URL, with no setters or value-taking constructor in this
 * class.
 */
package com.dramedex.tf1.telrerex.data.model;

public class GfMainImage {

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	String code;
	String fileURL;

	/////////////////////////////////////////////////////////////////////////////
	/*
	Getters
	 */

	public String getCode() {
		return code;
	}

	public String getFileURL() {
		return fileURL;
	}
}
