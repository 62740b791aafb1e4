package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import com.telrerex.helper.ApiHelper

/**
 * Self check-in repository. Declares no calls yet; it keeps apiHelper and apiService for them.
 */
class CyvaViaRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
)
