/*
 * Renders the title of a keyless action success alert through the shared Title composable, using
 * the alert text as given.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.components.composables.text.Title

private class KeylessActionSuccessTitle(
    private val alert: RentalAdKeylessActionSuccess.Alert
) {
    @Composable
    operator fun invoke() = Title(
        text = alert.title
    )
}
