// Stand-in for the compose rating bar that compose.stability.RatingBar names (the library is not
// identified): five stars, drawn with the selected image up to the rating and the unselected one
// after it. Tapping star n rates n; tapping the star of the current rating again cancels it
// (rating 0, then onCancelChange).
package compose.stability

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun RatingBar(
    rating: Float,
    selectedImage: Painter,
    unselectedImage: Painter,
    modifier: Modifier = Modifier,
    numStars: Int = 5,
    onRatingChange: (Float) -> Unit,
    onCancelChange: () -> Unit
) {
    Row(modifier = modifier) {
        for (star in 1..numStars) {
            Image(
                painter = if (star <= rating) selectedImage else unselectedImage,
                contentDescription = null,
                modifier = Modifier.clickable {
                    if (star.toFloat() == rating) {
                        onRatingChange(0f)
                        onCancelChange()
                    } else {
                        onRatingChange(star.toFloat())
                    }
                }
            )
        }
    }
}
