/*
 * Supplies the Banner type to Gson for the complete-list tooltip banner.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner

class CompleteListBannerTypeToken : TypeToken<Banner>()
