/*
 * Gson TypeToken subclass capturing ResInfo as the type to deserialize.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.event.ResInfo

class InviteResInfoType : TypeToken<ResInfo>()
