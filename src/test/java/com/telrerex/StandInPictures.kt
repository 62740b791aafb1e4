package com.telrerex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Draws root as laid out (under native graphics the pictures show as on a device) and counts the
 * pixels of the stand-in's plain picture ground (/etc/cardimage's green) left of the first Compose
 * text reading label, from `above` pixels above that text to `below` pixels below it; 0 when no
 * text reads label. With colour, the pixels of that colour (0xRRGGBB) instead.
 */
fun pictureGroundLeftOf(root: View, label: String, above: Int, below: Int, colour: Int = 0x2d8c5a): Int {
    fun find(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) n else n.children.firstNotNullOfOrNull { find(it) }
    fun walk(v: View): SemanticsNode? = if (v is ViewRootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
    val text = walk(root)?.boundsInWindow ?: return 0
    return pictureGround(drawn(root), 0, (text.top - above).toInt(), text.left.toInt(), (text.bottom + below).toInt(), colour)
}

/** root drawn as laid out, in a picture of its size (under native graphics the pictures show as on a device). */
fun drawn(root: View): Bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

/** How many pixels of bitmap in the rectangle are the stand-in's picture ground (#2D8C5A, or colour; give or take the blending of a scaled picture). */
fun pictureGround(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int, colour: Int = 0x2d8c5a): Int {
    var n = 0
    for (x in left.coerceAtLeast(0) until right.coerceAtMost(bitmap.width)) for (y in top.coerceAtLeast(0) until bottom.coerceAtMost(bitmap.height)) {
        val c = bitmap.getPixel(x, y)
        if (listOf(16, 8, 0).all { Math.abs((c shr it and 0xff) - (colour shr it and 0xff)) < 8 }) n++
    }
    return n
}
