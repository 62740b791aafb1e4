/*
 * Named TypeToken subclass giving Gson the CashbackBottomInfo type when parsing.
 */
package com.telrerex.helper

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.cashback.CashbackBottomInfo

class CashbackBottomInfoType : TypeToken<CashbackBottomInfo>()
