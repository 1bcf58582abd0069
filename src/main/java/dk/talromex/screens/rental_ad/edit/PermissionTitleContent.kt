/*
 * Stacks a permission option's title above its subtitle in a column, each drawn only when present.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

private class PermissionTitleContent(private val option: RentalAdEditCoHost.Section.Element.Permissions.Option) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        // A null title or subtitle emits nothing, so an option with neither leaves the column
        // empty.
        option.title?.let { title ->
            Title(title)
        }
        option.subtitle?.let { subtitle ->
            Subtitle(subtitle)
        }
    }
}
