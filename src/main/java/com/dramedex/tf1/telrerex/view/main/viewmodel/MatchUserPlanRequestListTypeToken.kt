package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanRequestList

/**
 * File    : MatchUserPlanRequestListTypeToken
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:请求token
 */
internal class MatchUserPlanRequestListTypeToken : TypeToken<MatchUserPlanRequestList>()
