/*
 * Abstract base that makes Object.clone public, giving each subclass a shallow copy.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public abstract class DataModel extends ObjectDumpBase  implements  Cloneable {
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
