/*
 * Downloads a Hidden item's golf image through Coil and publishes it as a Bitmap on the LiveData
 * the list item observes. If the first request does not succeed, the function returns early and
 * the LiveData keeps its previous value.
 */
package app.hidden

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.dramedex.tf1.telrerex.data.model.hidden.Hidden
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity

internal suspend fun loadHiddenImage(
    activity: HiddenListActivity,
    item: Hidden,
    image: MutableLiveData<Bitmap?>) {
    // Loader 인스턴스 생성
    val loader = ImageLoader(activity)
    // ImageRequest 생성
    val request = ImageRequest.Builder(activity)
        .data(item.golfImageUrl)
        .allowHardware(false)
        .build()
    // 첫 요청이 성공한 경우에만 다시 요청해 비트맵을 반영
    val result = (loader.execute(request) as? SuccessResult) ?: return
    val successResult = loader.execute(request) as SuccessResult
    // The request disables hardware bitmaps, so this is a software bitmap whose pixels the
    // pre-API-31 blur in the list item can overwrite in place.
    image.value = (successResult.drawable as BitmapDrawable).bitmap
}
