/*
 * Gives Gson the full generic type CashbackBottomInfo through a TypeToken subclass.
 */
package com.telrerex.view.main.composeui.mybook

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.cashback.CashbackBottomInfo

class CashBackBottomInfoType : TypeToken<CashbackBottomInfo>()
