/*
 * Captures the nullable List<MyBookResult?> type for Gson, because type erasure drops it at
 * runtime.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

class BookListTypeToken : TypeToken<List<MyBookResult?>?>()
