/*
 * Keeps List<MatchUserPlanList> generic for Gson despite type erasure, so match plan lists can be
 * parsed.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList

class CancelListMatchTypeToken : TypeToken<List<MatchUserPlanList>>()
