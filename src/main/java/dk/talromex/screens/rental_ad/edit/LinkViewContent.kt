/*
 * Renders a link element as a single title showing its action text, tinted with the theme's blue
 * foreground color so it reads as a tappable link.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal class LinkViewContent(private val linkElement: RentalAdEditCoHosts.Section.Element.Link) {

    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // Only actionTitle is read from the link element; nothing else from it is drawn here.
        Title(
            linkElement.actionTitle,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }
}
