/*
 * Gson type token for parsing a JSON array into a CancelCode list.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode

internal class CancelCodeListType : TypeToken<List<CancelCode>>()
