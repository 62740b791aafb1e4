// Stand-in for the benefit SDK's bundled (repackaged) copy of Glide: hands on to
// com.bumptech.glide, which the build serves.
package com.zenvitec.glide

import android.view.View
import com.bumptech.glide.RequestManager

object Glide {
    @JvmStatic
    fun with(view: View): RequestManager = com.bumptech.glide.Glide.with(view)
}
