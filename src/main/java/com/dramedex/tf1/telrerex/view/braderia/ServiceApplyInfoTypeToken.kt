/*
 * Subclassing TypeToken lets Gson read the ServiceApplyInfo type at runtime.
 */
package com.dramedex.tf1.telrerex.view.braderia

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo

class ServiceApplyInfoTypeToken: TypeToken<ServiceApplyInfo>()
