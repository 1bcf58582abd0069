/*
 * Groups the fixed width and height pairs for avatars, car images, icons and payment card icons.
 * DEFAULT holds the preset values.
 */
package dk.talromex.components.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public data class Sizes(
    public val avatar: Size,
    public val carImage: Size,
    public val defaultIcon: Size,
    public val paymentCardIcon: Size,
) {
    public data class Size(
        val width: Dp,
        val height: Dp,
    )

    public companion object {
        /**
         * Only carImage and paymentCardIcon are wider than they are tall.
         */
        public val DEFAULT: Sizes = Sizes(
            avatar = Size(width = 56.dp, height = 56.dp),
            carImage = Size(width = 90.dp, height = 56.dp),
            defaultIcon = Size(width = 24.dp, height = 24.dp),
            paymentCardIcon = Size(width = 32.dp, height = 24.dp),
        )
    }
}
