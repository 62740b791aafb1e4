// Stand-in for Kakao AdFit (com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout): the banner
// layout an ad is bound to; an empty frame here.
package com.kakao.adfit.ads.na

import android.content.Context
import android.widget.FrameLayout

class AdFitBizBoardAdTemplateLayout(context: Context) : FrameLayout(context)
