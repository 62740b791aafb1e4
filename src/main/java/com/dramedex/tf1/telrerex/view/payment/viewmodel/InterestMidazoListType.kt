/*
 * A Gson TypeToken that keeps the List<Long> generic type at runtime for deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken

class InterestMidazoListType internal constructor() : TypeToken<List<Long>>()
