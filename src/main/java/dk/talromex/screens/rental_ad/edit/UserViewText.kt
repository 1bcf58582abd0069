/*
 * Emits a user element's title and then its subtitle as two text composables, in that order.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class UserViewText(private val userElement: RentalAdEditCoHost.Section.Element.User) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(userElement.title)
        Subtitle(userElement.subtitle)
    }
}
