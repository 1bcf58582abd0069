package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserSearchRental
import s0.v_2

private class SearchRentalTabViewPagerContent(
    private val cards: List<UserSearchRental.Card>,
    private val viewModel: SearchRentalTabViewModel
) : @Composable v_2.(page: Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: v_2, page: Int) {
        // page must lie in 0 until cards.size, or indexing throws.
        val card = cards[page]
        ContextualCard(
            card = card,
            onActionTextCopied = viewModel::onActionTextCopied,
            onLinkClicked = viewModel::onLinkClicked,
        )
    }
}
