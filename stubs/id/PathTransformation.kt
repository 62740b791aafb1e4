// Stand-in for the Coil mask transformation that id.PathTransformation names: keeps the image only
// where the given drawable (a shape) is drawn, scaled to the image.
package id

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import coil.size.Size
import coil.transform.Transformation

class PathTransformation(private val context: Context, @DrawableRes private val maskRes: Int) : Transformation {
    override val cacheKey: String = "${PathTransformation::class.java.name}-$maskRes"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        ContextCompat.getDrawable(context, maskRes)?.apply {
            setBounds(0, 0, input.width, input.height)
            draw(canvas)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
        canvas.drawBitmap(input, 0f, 0f, paint)
        return output
    }
}
