/*
 * Declares how a video view is loaded: parameters carrying a Context go in, and one ContentItem
 * comes back asynchronously through a Single.
 */
package com.zenvitec.lib.covi.internal.domain.service

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import io.reactivex.Single
import content.ContentItem

internal interface VideoViewService<Context, View> {
    fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Single<ContentItem>
}
