/*
 * Gson type token for parsing a JSON array into a list of NoteMessageList.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.NoteMessageList

internal class NoteMessageListType : TypeToken<List<NoteMessageList>>()
