/*
 * Draws the instant booking switch on its own, the same display-only switch that the option cell
 * embeds. Its checked state comes from the screen contents' enabled flag.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import dk.talromex.components.theme.TalroMexTheme
import kotlin.jvm.functions.Function3
import o0.b_2

internal class RentalAdEditInstantBookingActivityOptionSectionItems3Switch(
    private val contents: RentalAdEditInstantBookingScreenContents,
) : Function3<b_2, Composer, Int, Unit> {
    override fun invoke(
        cellScope: b_2,
        composer: Composer,
        index: Int,
    ) {
        // Because onCheckedChange is null, the switch ignores direct taps, so toggling must come
        // from a clickable element that wraps it.
        Switch(
            checked = contents.updateRentalAdEditInstantBooking.enabled,
            onCheckedChange = null,
            colors = TalroMexTheme.switchColors,
        )
    }
}
