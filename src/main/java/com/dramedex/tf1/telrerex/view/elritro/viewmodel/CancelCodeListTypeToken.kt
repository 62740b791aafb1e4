/*
 * Wraps List<CancelCode> in a Gson TypeToken so the generic element type survives erasure when
 * Gson deserializes.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode

class CancelCodeListTypeToken : TypeToken<List<CancelCode>>()
