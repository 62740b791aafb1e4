/*
 * Gson type token carrying ReviewRegCheck for parsing review check responses.
 */
package com.telrerex.base

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.mybook.ReviewRegCheck

class ReviewRegCheckTypeToken : TypeToken<ReviewRegCheck>()
