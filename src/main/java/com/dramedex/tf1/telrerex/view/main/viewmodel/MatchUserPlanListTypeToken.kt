package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList

/**
 * File    : MatchUserPlanListTypeToken
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:类型token
 */
internal class MatchUserPlanListTypeToken : TypeToken<MatchUserPlanList>()
