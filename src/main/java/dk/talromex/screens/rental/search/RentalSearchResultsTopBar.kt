/*
 * Draws the top area of the rental results screen as a column: a top app bar with the query
 * summary and a close action, a horizontally scrolling chip row, and a divider chosen by the
 * results mode. Everything shown comes from the screen state's contents. Before contents exist,
 * the title slot, chip row content and divider are all empty, leaving only the close action, the
 * placeholder action and the row background. Chip taps and the title's edit action call straight
 * into the activity's view model, and the LazyListState handed in drives the list-mode divider.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.IconPosition
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Holds the list state and the activity so the screen can call the bar as a composable. In list
 * mode the divider follows whichever list this LazyListState belongs to.
 */
internal class RentalSearchResultsTopBar(
    private val lazyListState: LazyListState,
    private val activity: RentalSearchResultsActivity
) {

    @Composable
    operator fun invoke(screenState: ScreenState<RentalSearchResultsScreenContents>) {
        // Null until contents exist; every value derived from it is then null too.
        val contents = screenState.contentsOrNull()
        val rentalAdsSearchFilters = contents?.rentalAdsSearchFilters
        val rentalSearchQuery = contents?.rentalSearchQuery
        val searchRentalAdsFilter = contents?.searchRentalAdsFilter

        Column {
            TopAppBar(
                title = {
                    if (rentalSearchQuery != null) {
                        // Tapping the summary opens query editing, which
                        // onEditRentalSearchQueryClicked shows in the bottom sheet with the
                        // current query.
                        RentalSearchQueryTopAppBarSummaryView(
                            onEditRentalSearchQueryClicked = {
                                activity.viewModel.onEditRentalSearchQueryClicked()
                            },
                            rentalSearchQuery = rentalSearchQuery
                        )
                    }
                },
                navigationActions = {
                    with(activity) {
                        // Same close icon and shared close label as the filter screen's navigation
                        // action.
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close
                        )
                    }
                },
                actions = RentalSearchResultsActivityComposables.actionPlaceholder
            )
            // Modifier order matters. The background sits outside horizontalScroll, so it fills
            // the full width and stays put. The padding sits inside, so it scrolls with the chips.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .systemGestureExclusion()
                    .background(color = TalroMexTheme.colors.backgroundSecondary)
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without filters or shortcuts no shortcut chips are drawn, but the bar itself
                // still renders.
                rentalAdsSearchFilters?.shortcuts?.let { rentalSearchShortcuts ->
                    rentalSearchShortcuts.forEach { shortcut ->
                        QuickFilter(
                            selected = shortcut.selected,
                            text = shortcut.title,
                            iconPosition = IconPosition.RIGHT,
                            iconColor = when (shortcut.icon?.color) {
                                // Each server color maps to one theme foreground color.
                                RentalAdsSearch.Filters.Shortcut.Icon.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                RentalAdsSearch.Filters.Shortcut.Icon.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                RentalAdsSearch.Filters.Shortcut.Icon.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                RentalAdsSearch.Filters.Shortcut.Icon.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                RentalAdsSearch.Filters.Shortcut.Icon.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                                // A shortcut without an icon, or an icon without a color, ends up
                                // here in the same gray 100 as the filter chip. Without an icon no
                                // remote image is set either.
                                null -> TalroMexTheme.colors.foregroundGray100
                            },
                            iconImageReference = shortcut.icon?.url?.let { ImageReference.Remote(it) },
                            iconSize = 16.dp,
                            onClick = { activity.viewModel.onRentalFiltersBarFilterChipClicked(shortcut) }
                        )
                    }
                }
                // The filter chip waits for contents whose first search has finished. firstLoad
                // turns false only when a search succeeds, so the chip is hidden during the
                // initial load and after a failed first search.
                contents?.let { screenContents ->
                    if (!screenContents.firstLoad) {
                        // The applied filters count decides both the chip's selected look and its
                        // label.
                        searchRentalAdsFilter?.let { rentalSearchRentalAdsFilter ->
                            QuickFilter(
                                selected = rentalSearchRentalAdsFilter.appliedFiltersCount > 0,
                                text = listOfNotNull(
                                    L10n.RentalAds.Show.Filter.title,
                                    if (rentalSearchRentalAdsFilter.appliedFiltersCount == 0) {
                                        // A zero count contributes null, which listOfNotNull
                                        // drops, so the label is the title alone. A count of 3
                                        // gives the title, a middle dot and 3.
                                        null
                                    } else {
                                        rentalSearchRentalAdsFilter.appliedFiltersCount.toString()
                                    }
                                ).joinToString(separator = " · "),
                                iconPosition = IconPosition.RIGHT,
                                iconColor = TalroMexTheme.colors.foregroundGray100,
                                iconImageReference = ImageReference.Local(asset = Assets.Rental.SearchResults.filter),
                                iconSize = 16.dp,
                                onClick = { activity.viewModel.onOpenRentalFilters() }
                            )
                        }
                    }
                }
            }
            // Null contents or any other mode draws no divider. In list mode the divider follows
            // the list's scroll position; in map mode it is always shown.
            when (contents?.rentalSearchResultsMode) {
                RentalSearchResultsMode.LIST -> DividerOnScrollTop(lazyListState = lazyListState)
                RentalSearchResultsMode.MAP -> Divider()
                else -> Unit
            }
        }
    }
}
