/*
 * Configuration holding a JSON text, jcontent, from which Gson and NetworkManager parse a list of
 * Version entries that is cached in versions. The two find methods parse on first use and then
 * search the cache in order. getVersions parses again on every call and overwrites the cache, and
 * getInitVersions returns a fresh parse with each version set to "0" while putting the old cache
 * back.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.telrerex.helper.NetworkManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Configuration extends ObjectDumpBase implements Cloneable {
	/****************************************************************************************/
	/*
	Constant Variables
	 */
	public static final String _TABLE_NAME = "configuration_table";

	/****************************************************************************************/
	/*
	Nominal Variables
	 */

	public ArrayList<Version> versions = null;
	public String jcontent;

	public long uid = 0;
	public String nowDate;


	//////////////////////////////////////////////////////////////////////////////////
	/*
	Methods
	 */

	public Version findVersion(String code) {
		if (this.versions == null)
			this.versions = getVersions();

		// Linear search that returns the first version whose code equals the argument, or null
		// when none does.
		for (Version v : this.versions) {
			if (code.equals(v.getCode()))
				return v;
		}
		return null;
	}

	public Version findVersionCodeName(String name) {
		if (this.versions == null)
			this.versions = getVersions();

		// Same search as findVersion, but matching on the code name.
		for (Version v : this.versions) {
			if (name.equals(v.getCodeName()))
				return v;
		}
		return null;
	}

	/**
	 * getVersions reparses jcontent and replaces the cached list, so the previously cached list
	 * is restored and findVersion keeps searching the stored versions.
	 */
	public ArrayList<Version> getInitVersions() {
		ArrayList<Version> cachedVersions = this.versions;
		ArrayList<Version> initVersions = getVersions();
		this.versions = cachedVersions;
		for (Version v: initVersions) {
			v.version = "0";
		}
		return initVersions;
	}

	public ArrayList<Version> getVersions() {
		Gson gson = new Gson();
		Type jType = new TypeToken<JsonObject>(){}.getType();
		// The whole of jcontent is read as one JSON object before the version list is pulled out
		// of it.
		JsonObject jobj = gson.fromJson(this.jcontent, jType);

		Type resultType = new TypeToken<List<Version>>(){}.getType();
		// The result is cast to ArrayList and replaces the cached versions field.
		versions = (ArrayList<Version>) NetworkManager.getInstance().extractListFromJson(jobj, resultType);

		return versions;
	}

}
