/*
 * Shows the car's model string as the title of a column cell.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class RentalAdKeylessStatusTitleCell(
    private val rentalAdKeylessStatus: RentalAdKeylessStatus,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The model field is shown as given, without localisation or formatting.
        Title(text = rentalAdKeylessStatus.model)
    }

}
