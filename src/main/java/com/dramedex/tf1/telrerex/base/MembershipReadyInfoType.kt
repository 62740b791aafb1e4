/*
 * Gson type token that keeps the MembershipReadyInfo type so a single object can be deserialized.
 */
package com.dramedex.tf1.telrerex.base

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo

class MembershipReadyInfoType : TypeToken<MembershipReadyInfo>()
