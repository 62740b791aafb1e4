/*
 * Gson TypeToken subclass that supplies the ApplyteeGolfRequestRegister type for Gson
 * deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestRegister

class ApplyteeGolfRequestRegisterToken : TypeToken<ApplyteeGolfRequestRegister>()
