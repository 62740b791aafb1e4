/*
 * Named TypeToken subclass giving Gson the BMAccountCheckInfo type when parsing.
 */
package com.telrerex.helper

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo

class BMAccountCheckInfoType : TypeToken<BMAccountCheckInfo>()
