/*
 * Carries List<Score> as a runtime type for the JsonPath read in ParseScores.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.jayway.jsonpath.TypeRef
import com.dramedex.tf1.telrerex.data.model.scorecard.Score

class ScoreListType: TypeRef<List<Score>>()
