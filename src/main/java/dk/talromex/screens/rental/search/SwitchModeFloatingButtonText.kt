/*
 * Sets the floating button's label to the mode it switches to. List mode shows the open-map text
 * and map mode the open-list text. Both use the theme's strong small body style recolored to the
 * gray-0 foreground.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

class SwitchModeFloatingButtonText(private val contents: RentalSearchResultsScreenContents) {

    @Composable
    fun invoke() {
        val text = when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST -> L10n.RentalAds.Show.openMap
            RentalSearchResultsMode.MAP -> L10n.RentalAds.Show.openList
        }
        Text(
            text = text,
            style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGray0)
        )

    }
}
