/*
 * Gson type token for reading a JSON element as a TeeSubscription object.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscription

internal class BrilemexTeeSubscriptionType : TypeToken<TeeSubscription>()
