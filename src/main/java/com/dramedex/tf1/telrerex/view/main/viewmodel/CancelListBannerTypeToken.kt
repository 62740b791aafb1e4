/*
 * Supplies the Banner type to Gson when the cancel-list tooltip banner is parsed.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner

class CancelListBannerTypeToken : TypeToken<Banner>()
