/*
 * Gson type token that names String as the target type for parsing.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken

class StringType : TypeToken<String>()
