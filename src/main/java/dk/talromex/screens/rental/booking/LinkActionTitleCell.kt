/*
 * Shows a link element's title in a column-scoped cell and colours it by whether the link is
 * enabled. True gives the blue foreground and false gives the gray one.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal class LinkActionTitleCell(
    private val linkElement: RentalBookingPayment.Section.Element.Link
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cell: ColumnScope) = with(cell) {
        Title(text = linkElement.title, color = when (linkElement.enabled) {
            true -> TalroMexTheme.colors.foregroundBlue60
            false -> TalroMexTheme.colors.foregroundGray40
        })
    }
}
