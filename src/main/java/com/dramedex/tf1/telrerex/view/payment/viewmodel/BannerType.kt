/*
 * Gson type token that names Banner as the target type for parsing.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.Banner
import com.google.gson.reflect.TypeToken

class BannerType : TypeToken<Banner>()
