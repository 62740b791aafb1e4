package content

import android.view.View
import com.zenvitec.lib.covi.internal.domain.model.VideoController

/**
 * A loaded video ad's view with the controller that plays it.
 */
data class ContentItem(val view: View, val videoController: VideoController)
