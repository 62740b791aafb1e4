package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.telrerex.helper.StaticDataHelper;

public abstract class AreaConnector extends ObjectDumpBase {

	int areaSeq = 1;  // 'AreaInfo.seq' 와 매칭됨
	AreaInfo areaInfo;

	//////////////////////////////////////////////////////////////////////////
	/*
	Getters & Setters
	 */

	public AreaInfo getAreaInfo() {
		// Loads the area from static data on the first call only. A later setAreaSeq with a different
		// sequence clears the cached area so that it is reloaded.
		if (areaInfo == null)
			areaInfo = StaticDataHelper.getInstance().selectAreaInfo(this.areaSeq);

		return areaInfo;
	}

	public int getAreaSeq() {
		return areaSeq;
	}

	public void setAreaInfo(AreaInfo areaInfo) {
		this.areaInfo = areaInfo;
	}

	public void setAreaSeq(int areaSeq) {
		if (this.areaSeq != areaSeq)
			this.areaInfo = null;
		this.areaSeq = areaSeq;
	}
}
