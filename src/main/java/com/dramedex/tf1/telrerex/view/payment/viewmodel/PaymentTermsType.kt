package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Term

/**
 * 결제 이용약관 TypeToken
 */
class PaymentTermsType : TypeToken<List<Term>>()
