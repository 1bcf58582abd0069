/*
 * Shows a small blue button in a section's title row that selects or deselects all rental ad
 * options of one element. It finds the current selection in the screen contents under the
 * element's server key and compares its size with the option count. That result picks both the
 * button title and the view model call made on click. Nothing is drawn unless the server sent a
 * selection action.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/**
 * Both rentalAds and element have the same type: titles and options are read from rentalAds, and
 * the server key from element.
 */
internal class RentalAdSectionSelectionButton(private val rentalAds: RentalAdEditCoHost.Section.Element.RentalAds, private val contents: RentalAdEditCoHostScreenContents, private val element: RentalAdEditCoHost.Section.Element.RentalAds, private val activity: RentalAdEditCoHostActivity) {

    @Composable
    operator fun invoke(sectionTitle: RowScope) {
        // The select-all or deselect-all button appears only when the server sends a selection
        // action.
        rentalAds.sectionTitleSelectionAction?.let { selectionAction ->
            val selectedIds = contents.updatedServerKeyValues[element.serverKey]?.ifTypeAOrNull as List<*>?
            val allSelected = selectedIds?.size == rentalAds.options.size
            // Only counts are compared. With 3 of 3 options selected the button deselects. When no
            // value is stored, null == 3 is false, so it offers select-all. With no options and an
            // empty stored list, 0 == 0 shows deselect-all.
            SecondaryXsButton(
                text = when {
                    allSelected -> selectionAction.deselectAllTitle
                    else -> selectionAction.selectAllTitle
                },
                onClick = {
                    when {
                        // Deselecting needs only the server key, while select-all also passes the
                        // full option list.
                        allSelected -> activity.viewModel.onDeselectAllRentalAdsClicked(element.serverKey)
                        else -> activity.viewModel.onSelectAllRentalAdsClicked(element.serverKey, rentalAds.options)
                    }
                },
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}
