/*
 * Keeps an ApiHelper and SuspendJsonApi pair but defines no request methods.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import com.telrerex.helper.ApiHelper

class BookingManagerRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
)
