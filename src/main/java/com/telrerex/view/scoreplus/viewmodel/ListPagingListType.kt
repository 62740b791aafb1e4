/*
 * Carries the generic type List<Score> for JsonPath reads despite type erasure.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.jayway.jsonpath.TypeRef
import com.dramedex.tf1.telrerex.data.model.scorecard.Score

class ListPagingListType: TypeRef<List<Score>>()
