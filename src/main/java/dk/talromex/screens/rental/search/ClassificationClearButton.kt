/*
 * Shows a small blue clear button for the classification filter only while at least one
 * classification is selected. Tapping it leaves the clearing to the activity's view model, which
 * owns the selection.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

/**
 * Content of a trailing row slot; invoke it with the slot's RowScope.
 */
internal class ClassificationClearButton(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The check runs on each composition, so with an empty selection the slot stays empty.
        if (contents.searchRentalAdsFilter.selectedClassifications.isNotEmpty()) {
            SecondaryXsButton(
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                text = L10n.Filter.clear,
                onClick = {
                    activity.viewModel.onClassificationClearClicked()
                },
            )
        }
    }
}
