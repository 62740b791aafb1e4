/*
 * Gson type token for reading a JSON element as a Banner.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner

internal class BrilemexBannerType : TypeToken<Banner>()
