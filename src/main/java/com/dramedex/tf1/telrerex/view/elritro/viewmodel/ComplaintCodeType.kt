package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.google.gson.reflect.TypeToken

/** Gson type of the review-complaint reasons, the "complaintCode" list of the reply. */
class ComplaintCodeType : TypeToken<ArrayList<CancelCode>>()
