package com.telrerex.view.scoreplus.viewmodel

import com.jayway.jsonpath.TypeRef
import com.dramedex.tf1.telrerex.data.model.scorecard.Score

/**
 * Obtains type reference for scorelist parsing.
 */
internal class ScoreListTypeRef: TypeRef<List<Score>>()
