/*
 * Hands Gson the full generic type List<BrileMexSubScriptionApplyGolfList>, which a plain class
 * literal would lose to erasure.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.BrileMexSubScriptionApplyGolfList

class BrilemexBottomTypeToken : TypeToken<List<BrileMexSubScriptionApplyGolfList>>()
