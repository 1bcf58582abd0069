/*
 * Draws the icon of the floating button that switches search results between list and map, picking
 * the drawable from the mode held in the screen contents and tinting it gray.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

class SwitchModeFloatingButtonIcon(private val contents: RentalSearchResultsScreenContents) {

    @Composable
    fun invoke() {
        // The icon also shows the target mode, which keeps it in step with the label in
        // SwitchModeFloatingButtonText.
        val drawableResId = when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST -> Assets.Rental.SearchResults.map.drawableResId
            RentalSearchResultsMode.MAP -> Assets.Rental.SearchResults.list.drawableResId
        }
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(drawableResId),
            contentDescription = null,
            tint = TalroMexTheme.colors.foregroundGray0
        )
    }
}
