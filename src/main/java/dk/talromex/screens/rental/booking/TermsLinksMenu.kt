package dk.talromex.screens.rental.booking

import H0.b
import K0.r0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import o0.f_2

internal class TermsLinksMenu(
    private val termsLinksState: r0_2<List<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink>>,
    private val activity: RentalBookingPaymentActivity
) : @Composable f_2.() -> Unit {

    @Composable
    override fun invoke(cell: f_2) = with(cell) {
        termsLinksState.value.forEach { termsLink ->
            val termsClickHandler = remember(termsLinksState, activity, termsLink) {
                {
                    // Clearing the list first empties the menu, so no terms links stay drawn once
                    // one has been chosen.
                    termsLinksState.value = emptyList()
                    activity.navigate(
                        ScreenNavigation.Start(
                            SimpleTalroMexWebViewScreenArgs(
                                title = "",
                                url = termsLink.url
                            )
                        )
                    )
                }
            }

            b(
                onClick = termsClickHandler,
                text = { TermsLinkItem(termsLink = termsLink)() }
            )
        }
    }
}
