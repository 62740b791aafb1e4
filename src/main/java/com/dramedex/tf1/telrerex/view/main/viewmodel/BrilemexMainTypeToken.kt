/*
 * Gives Gson the concrete target type BrileMexSubScriptionMain for parsing the main subscription
 * response.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.openteesubscription.BrileMexSubScriptionMain

class BrilemexMainTypeToken : TypeToken<BrileMexSubScriptionMain>()
