/*
 * Narrows the generic data source contract to golf courses without adding methods.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.interfaces;

import com.dramedex.tf1.telrerex.data.model.GolfCourse;

public interface IGolfClubDataSource extends IDataSource<GolfCourse> {

}
