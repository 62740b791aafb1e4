/*
 * Gson TypeToken for ArrayList<Term> that keeps the element type for list deserialization.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Term
import java.util.ArrayList

class TermListTypeToken : TypeToken<ArrayList<Term>>()
