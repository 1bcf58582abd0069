/*
 * Shows a user's ratings, split into tabs by activity type, and lists the ratings of the selected
 * tab. ScreenView reads the contents that ScreenScaffold delivers, sorts the ratings by RatingType
 * and builds the list of tabs. It passes the selected index to UserActivityTypeTabRowView, which
 * draws the tabs and reports clicks, and to RatingsView, which renders each rating in an inflated
 * view binding. ScreenView holds the selected index as Compose state, and a click on a rating goes
 * to viewModel.onRatingSelected. If no tab can be built, an error placeholder is shown instead.
 */
package dk.talromex.screens.users.ratings

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.backend.model.domain.users.RatingType
import dk.talromex.backend.model.domain.users.UserActivityType.ALL
import dk.talromex.backend.model.domain.users.UserActivityType.RENTALS
import dk.talromex.backend.model.domain.users.UserActivityType.RIDES
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ItemRatingFieldBinding
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenContents
import dk.talromex.screens.ratings.UserRatingsTabContents
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Hilt generates Hilt_UserRatingsActivity as a subclass of ScreenActivity, and this activity
 * extends it so that fields such as the view model can be injected.
 */
@AndroidEntryPoint(ScreenActivity::class)
class UserRatingsActivity : Hilt_UserRatingsActivity<UserRatingsScreenArgs, UserRatingsScreenContents, UserRatingsViewModel>() {
    override val argsClass: Class<UserRatingsScreenArgs> = UserRatingsScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so the same
     * instance survives configuration changes.
     */
    override val viewModel: UserRatingsViewModel by viewModels()

    /**
     * The LazyListState comes from ScreenView rather than being created here, so that
     * DividerOnScrollTop can watch the same scroll position as this list.
     */
    @Composable
    private fun RatingsView(
        state: LazyListState,
        ratings: List<Rating>
    ) {
        LazyColumn(
            state = state
        ) {
            // Items are keyed by rating.id, so Compose keeps each row tied to its rating when the
            // list changes, such as on a tab switch. LazyColumn requires these keys to be unique.
            items(
                items = ratings,
                key = { rating -> rating.id }
            ) { rating ->
                AndroidViewBinding(
                    factory = ItemRatingFieldBinding::inflate
                ) {
                    // This update block runs after inflation and again on recomposition, so both
                    // the binding and the click listener are reapplied for the current rating.
                    root.bind(rating)
                    root.setOnClickListener {
                        viewModel.onRatingSelected(rating)
                    }
                }
            }
        }
    }

    /**
     * Draws one tab per entry and reports clicks only as an index into userRatingsTabsContents.
     * Each type has its own accent colour: gray for ALL, blue for RENTALS and green for RIDES. The
     * indicator and the selected content use that same colour.
     */
    @Composable
    private fun UserActivityTypeTabRowView(
        onUserActivityTypeTabClicked: (Int) -> Unit,
        selectedUserActivityTypeTabIndex: Int,
        userRatingsTabsContents: List<UserRatingsTabContents>
    ) {
        TabRow(
            selectedTabIndex = selectedUserActivityTypeTabIndex,
            containerColor = TalroMexTheme.colors.backgroundPlain,
            indicator = { tabPositions ->
                if (selectedUserActivityTypeTabIndex < tabPositions.size) {
                    val currentTabUserActivityType =
                        userRatingsTabsContents[selectedUserActivityTypeTabIndex].userActivityType

                    TabRowDefaults.Indicator(
                        modifier = with(TabRowDefaults) {
                            Modifier.tabIndicatorOffset(tabPositions[selectedUserActivityTypeTabIndex])
                        },
                        color = when (currentTabUserActivityType) {
                            ALL -> TalroMexTheme.colors.foregroundGray100
                            RENTALS -> TalroMexTheme.colors.foregroundBlue100
                            RIDES -> TalroMexTheme.colors.foregroundGreen60
                        }
                    )
                }
            },
            divider = {}
        ) {
            // The index passed to the click callback comes from this same list, so any index the
            // parent stores is valid for the tabs as drawn.
            userRatingsTabsContents.forEachIndexed { index, tabContents ->
                val isSelected = index == selectedUserActivityTypeTabIndex
                val userActivityType = tabContents.userActivityType

                Tab(
                    selected = isSelected,
                    onClick = { onUserActivityTypeTabClicked.invoke(index) },
                    modifier = Modifier.height(64.dp),
                    icon = {
                        when (userActivityType) {
                            // ALL is the only tab with a text label. The other two use icons,
                            // tinted with their accent colour when selected and gray otherwise.
                            ALL -> {
                                Text(
                                    text = L10n.Profile.ratingTabAll,
                                    style = TalroMexTheme.typography.bodyMStrong.copy(
                                        color = if (isSelected) {
                                            TalroMexTheme.colors.foregroundGray100
                                        } else {
                                            TalroMexTheme.colors.foregroundGray70
                                        },
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                            RENTALS -> {
                                Image(
                                    painter = painterResource(Assets.Profile.Rating.rental.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(
                                        if (isSelected) {
                                            TalroMexTheme.colors.foregroundBlue100
                                        } else {
                                            TalroMexTheme.colors.foregroundGray40
                                        }
                                    )
                                )
                            }
                            RIDES -> {
                                Image(
                                    painter = painterResource(Assets.Profile.Rating.ridesharing.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(
                                        if (isSelected) {
                                            TalroMexTheme.colors.foregroundGreen60
                                        } else {
                                            TalroMexTheme.colors.foregroundGray40
                                        }
                                    )
                                )
                            }
                        }
                    },
                    selectedContentColor = when (userActivityType) {
                        ALL -> TalroMexTheme.colors.foregroundGray100
                        RENTALS -> TalroMexTheme.colors.foregroundBlue100
                        RIDES -> TalroMexTheme.colors.foregroundGreen60
                    },
                    unselectedContentColor = TalroMexTheme.colors.foregroundGray40
                )
            }
        }
    }

    /**
     * Derives the tabs from the current contents on every recomposition and then shows either the
     * tab content or a placeholder.
     */
    @Composable
    override fun ScreenView(isUserScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close
                        )
                    }
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            val showRidesharing = contents.userRatings.showRidesharing
            val ratings = contents.userRatings.ratings
            // BOOKING ratings count as rides. A rating of any other type besides BOOKING and
            // RENTAL is left out of both filters and can appear only in the ALL tab, which uses
            // the unfiltered list.
            val ridesRatings = ratings.filter { it.type == RatingType.BOOKING }
            val rentalRatings = ratings.filter { it.type == RatingType.RENTAL }

            // The "all" tab is only shown when the user has both ride and rental ratings
            val userRatingsTabsContents = when {
                // Worked cases: with showRidesharing true, 2 ride ratings and 3 rental ratings,
                // the result is [ALL, RIDES, RENTALS]. With showRidesharing true, no rides and 3
                // rentals, only RENTALS is shown. With showRidesharing false and only rides, the
                // list is empty, so the placeholder is shown.
                showRidesharing && ridesRatings.isNotEmpty() && rentalRatings.isNotEmpty() -> {
                    listOf(
                        UserRatingsTabContents(userActivityType = ALL, ratings = ratings),
                        UserRatingsTabContents(userActivityType = RIDES, ratings = ridesRatings),
                        UserRatingsTabContents(userActivityType = RENTALS, ratings = rentalRatings)
                    )
                }
                showRidesharing && ridesRatings.isNotEmpty() -> {
                    listOf(UserRatingsTabContents(userActivityType = RIDES, ratings = ridesRatings))
                }
                rentalRatings.isNotEmpty() -> {
                    listOf(UserRatingsTabContents(userActivityType = RENTALS, ratings = rentalRatings))
                }
                else -> {
                    emptyList()
                }
            }

            // An empty tab list leads to the placeholder, so the code below can always read index
            // 0.
            if (userRatingsTabsContents.isNotEmpty()) {
                Column(
                    Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxWidth()
                        .padding(innerPaddingModifier)
                ) {
                    // Survives recomposition while the tab count stays the same, and starts at 0,
                    // which is the ALL tab when all three tabs exist.
                    var selectedUserActivityTypeTabIndex: Int by remember(userRatingsTabsContents.size) { mutableIntStateOf(0) }
                    // This state is kept across tab switches, so the list does not reset its
                    // scroll position when another tab is chosen.
                    val listState = rememberLazyListState()

                    // When showRidesharing is false, the when above can only yield a single
                    // RENTALS tab or nothing. A tab row would then add nothing, so a divider that
                    // reacts to scrolling takes its place.
                    if (showRidesharing) {
                        UserActivityTypeTabRowView(
                            onUserActivityTypeTabClicked = { index -> selectedUserActivityTypeTabIndex = index },
                            selectedUserActivityTypeTabIndex = selectedUserActivityTypeTabIndex,
                            userRatingsTabsContents = userRatingsTabsContents
                        )
                    } else {
                        DividerOnScrollTop(lazyListState = listState)
                    }

                    // The index is in range here because it starts at 0, clicks only report
                    // indices of this list, and it resets whenever the list's size changes.
                    RatingsView(
                        state = listState,
                        ratings = userRatingsTabsContents[selectedUserActivityTypeTabIndex].ratings
                    )
                }
            } else {
                // Reached both when the user has no ratings and when the only ratings are rides
                // while showRidesharing is false. Both cases show the same generic error screen.
                ScreenPlaceholder(
                    illustration = Assets.EmptyState.error,
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxWidth(),
                    title = L10n.Error.unknown
                )
            }
        }
    }
}
