package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.content.ContextCompat
import coil.size.Size
import coil.transform.Transformation

/**
 * Cuts the profile image out along a drawable's shape: only the pixels under the drawable's
 * opaque area stay.
 */
class CutoutProfileBorderTransformation(
    private val context: Context,
    private val maskResId: Int,
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$maskResId"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        ContextCompat.getDrawable(context, maskResId)?.let {
            it.setBounds(0, 0, input.width, input.height)
            it.draw(canvas)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(input, 0f, 0f, paint)
        return output
    }
}
