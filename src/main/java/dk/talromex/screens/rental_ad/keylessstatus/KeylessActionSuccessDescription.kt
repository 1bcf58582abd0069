/*
 * Shows the description of a keyless action success alert as medium body text.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.components.theme.TalroMexTheme

private class KeylessActionSuccessDescription(
    private val alert: RentalAdKeylessActionSuccess.Alert
) {
    /**
     * The alert's description is shown as given, with no formatting applied here.
     */
    @Composable
    operator fun invoke() = Text(
        text = alert.description,
        style = TalroMexTheme.typography.bodyM
    )
}
