/*
 * Shows a link element's action title as a Title in the theme's blue foreground colour, called
 * like a composable through its invoke operator.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

private class LinkActionTitle(private val linkElement: RentalAdEditCoHost.Section.Element.Link) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(
            text = linkElement.actionTitle,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }
}
