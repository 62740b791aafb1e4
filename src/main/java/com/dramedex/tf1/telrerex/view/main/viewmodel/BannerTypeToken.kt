/*
 * Gives Gson the Banner type for deserializing banner JSON.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner

class BannerTypeToken : TypeToken<Banner>()
