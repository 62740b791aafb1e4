/*
 * Keeps the generic ArrayList<Midazo> type for Gson, which a plain class literal would lose
 * through erasure.
 */
package com.dramedex.tf1.telrerex.view.braderia

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Midazo

import java.util.ArrayList

class MidazoListTypeToken:TypeToken<ArrayList<Midazo>>()
