/*
 * Narrows the generic data source contract to visited places without adding methods.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.interfaces;

import com.dramedex.tf1.telrerex.data.model.VisitPlace;

public interface IVisitDataSource extends IDataSource<VisitPlace> {

}
