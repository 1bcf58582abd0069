/*
 * Lists the terms links held in shared mutable state as dropdown menu items. Picking one empties
 * that state and then opens the link's URL in a web view screen through the activity. The items
 * are read from the state on every composition, so once the state is emptied the menu renders no
 * items.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import androidx.compose.foundation.layout.ColumnScope

internal class TermsLinksMenu(
    private val termsLinksState: MutableState<List<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink>>,
    private val activity: RentalBookingPaymentActivity
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cell: ColumnScope) = with(cell) {
        termsLinksState.value.forEach { termsLink ->
            val termsClickHandler = remember(termsLinksState, activity, termsLink) {
                {
                    // The list is cleared before navigating, so the next composition finds no
                    // links to show.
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

            DropdownMenuItem(
                onClick = termsClickHandler,
                text = { TermsLinkItem(termsLink = termsLink)() }
            )
        }
    }
}
