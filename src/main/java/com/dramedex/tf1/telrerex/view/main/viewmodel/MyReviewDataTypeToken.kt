/*
 * Gives Gson the MyReviewData type for deserializing review JSON.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.review.MyReviewData

class MyReviewDataTypeToken : TypeToken<MyReviewData>()
