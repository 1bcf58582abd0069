/*
 * Renders one pager page as a ContextualCard for cards[page] and forwards copy and link events to
 * the view model.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserSearchRental
import androidx.compose.foundation.pager.PagerScope

internal class SearchRentalTabViewPagerContent(
    private val cards: List<UserSearchRental.Card>,
    private val viewModel: SearchRentalTabViewModel
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // page must be less than cards.size, or this lookup throws IndexOutOfBoundsException.
        val card = cards[page]
        ContextualCard(
            card = card,
            onCopied = viewModel::onActionTextCopied,
            onLinkClick = viewModel::onLinkClicked,
        )
    }
}
