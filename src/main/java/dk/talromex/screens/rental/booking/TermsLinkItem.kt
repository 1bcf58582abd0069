/*
 * Draws one terms link as a title in the blue foreground colour. It takes no scope, so the terms
 * menu can call it directly as a plain composable for each item's text.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class TermsLinkItem(
    private val termsLink: RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Title(
            text = termsLink.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }
}
