/*
 * Gson TypeToken subclass keeping the generic List<Term> type for deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Term

class InviteTermsType : TypeToken<List<Term>>()
