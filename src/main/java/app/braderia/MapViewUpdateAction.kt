/*
 * An AndroidView update callback that does nothing, so recomposition leaves the map view as it is.
 */
package app.braderia

import com.kakao.vectormap.MapView

object MapViewUpdateAction : (MapView) -> Unit {
    override fun invoke(it: MapView) {}
}
