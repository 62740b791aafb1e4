/*
 * Gives Gson the generic List<MyBookCancelResult> type, which a plain class literal cannot
 * express.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookCancelResult

class MyBookCancelResultListTypeToken : TypeToken<List<MyBookCancelResult>>()
