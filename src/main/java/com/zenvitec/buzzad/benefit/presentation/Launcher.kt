package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.net.Uri

/** Opens an ad's or a campaign's landing page. */
fun interface Launcher {
    fun launch(context: Context, uri: Uri)
}
