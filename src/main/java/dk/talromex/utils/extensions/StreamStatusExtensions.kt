/*
 * Maps each stream status colour to a resolved colour int from the app's palette.
 */
package dk.talromex.utils.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.StreamStatus

@ColorInt
fun StreamStatus.Color.toColorInt(context: Context): Int = when (this) {
    StreamStatus.Color.GREEN -> R.color.gm_green60
    // ORANGE is drawn with the yellow palette shade.
    StreamStatus.Color.ORANGE -> R.color.gm_yellow60
    StreamStatus.Color.RED -> R.color.gm_red60
    StreamStatus.Color.GRAY -> R.color.gm_gray70
}.let {
    ContextCompat.getColor(context, it)
}
