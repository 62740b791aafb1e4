/*
 * Loads the ContentItem for a video view by passing the Context-bearing parameters directly to the
 * injected VideoViewService. That service's Single is returned as is.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import io.reactivex.Single
import content.ContentItem

internal class LoadVideoViewUseCase<Context, View>(private val viewService: VideoViewService<Context, View>) {
    fun execute(loadVideoViewParams: LoadVideoViewParams<Context>): Single<ContentItem> {
        return viewService.loadView(loadVideoViewParams)
    }
}
