package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner

/**
 * File    : BannerTypeToken
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:有关信息banner类型
 */
internal class BannerTypeToken : TypeToken<Banner>()
