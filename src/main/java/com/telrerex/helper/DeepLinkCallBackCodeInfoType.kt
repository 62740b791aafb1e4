/*
 * Supplies the Gson TypeToken used to parse JSON into CallBackCodeInfo.
 */
package com.telrerex.helper

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.callbackcode.CallBackCodeInfo

class DeepLinkCallBackCodeInfoType: TypeToken<CallBackCodeInfo>()
