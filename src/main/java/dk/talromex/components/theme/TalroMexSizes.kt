/*
 * Groups width and height pairs for the avatar and car image slots, with DEFAULT giving standard
 * dp sizes.
 */
package dk.talromex.components.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TalroMexSizes(
    val avatar: Size,
    val carImage: Size,
) {

    data class Size(
        val width: Dp,
        val height: Dp,
    )

    companion object {
        /**
         * The avatar is square at 56 by 56 dp, and carImage keeps that height but widens to 90 dp.
         */
        val DEFAULT = TalroMexSizes(
            avatar = Size(56.dp, 56.dp),
            carImage = Size(90.dp, 56.dp),
        )
    }
}
