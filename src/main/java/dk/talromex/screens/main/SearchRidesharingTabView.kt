/*
 * Renders the ride-search tab: a brand-coloured top bar, three tappable cards for origin,
 * destination and earliest departure, a search button, and an illustration at the bottom. All
 * displayed values come from the screen contents that ScreenScaffold passes in from the view
 * model. Every tap is forwarded to a view model method, so this composable keeps no state of its
 * own. Each card shows the query value when one is set and otherwise a localized placeholder.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * The illustration choice compares the configured screen height against this value. The test is
 * inclusive, so a height of exactly 568 dp still selects the small scene.
 */
private val SMALL_SCREEN_HEIGHT_IN_DP = 568.dp

/**
 * avatarMenuAction is placed unchanged in the top bar's actions slot. viewModel supplies both the
 * scaffold's screen state and every click handler used below.
 */
@Composable
fun SearchRidesharingTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    viewModel: SearchRidesharingTabViewModel
) {
    // The content lambda receives the scaffold padding and the screen state. The body opens its
    // contents with `with`, so rideSearchQuery below resolves against those contents.
    ScreenScaffold(
        viewModel,
        null,
        topBar = {
            TopAppBar(
                title = { Title(text = L10n.Ride.Search.title) },
                containerColor = TalroMexTheme.colors.backgroundBrand,
                navigationActions = {
                    TextAction(
                        L10n.Search.Ridesharing.rideAlerts,
                        onClick = { viewModel.onRideAlertsClicked() }
                    )
                },
                actions = { avatarMenuAction() }
            )
        },
        // The navigation bar insets are left out of the content insets
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
    ) { innerPaddingModifier, screenStateWithContents ->
        with(screenStateWithContents.contents) {
            // The outer column fills the screen inside the scaffold padding and splits the height
            // between the weighted form section and the illustration box.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .background(TalroMexTheme.colors.backgroundPlain)
            ) {
                // weight(1f) makes the form section take whatever height is left after the
                // unweighted illustration box is measured. The cards and button are then centred
                // vertically in that remainder.
                Column(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundBrand)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Origin card: a tap calls onWhereFromClicked. The icon has a null content
                    // description, so only the title text describes the card.
                    Cell(
                        style = Cell.Style.Card(
                            backgroundColor = TalroMexTheme.colors.backgroundPlain,
                            padding = PaddingValues(SpacingTokens.spacing4)
                        ),
                        onClick = { viewModel.onWhereFromClicked() },
                        leadingContent = {
                            Icon(
                                painter = painterResource(id = Assets.Ride.Route.From.w24.drawableResId),
                                contentDescription = null
                            )
                        }
                    ) {
                        // When originWaypoint is null, the safe call yields null and the Elvis
                        // shows the localized "from" placeholder instead.
                        Title(text = rideSearchQuery.originWaypoint?.name ?: L10n.Ride.CreateSearch.fromTitle)
                    }
                    // The cards are separated by spacing1, and a larger spacing5 gap comes before
                    // the button.
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                    Cell(
                        style = Cell.Style.Card(
                            backgroundColor = TalroMexTheme.colors.backgroundPlain,
                            padding = PaddingValues(SpacingTokens.spacing4)
                        ),
                        onClick = { viewModel.onWhereToClicked() },
                        leadingContent = {
                            Icon(
                                painter = painterResource(id = Assets.Ride.Route.To.w24.drawableResId),
                                contentDescription = null
                            )
                        }
                    ) {
                        // Same fallback as the origin card: with no destination waypoint, the
                        // localized "to" placeholder is shown.
                        Title(text = rideSearchQuery.destinationWaypoint?.name ?: L10n.Ride.CreateSearch.toTitle)
                    }
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                    Cell(
                        style = Cell.Style.Card(
                            backgroundColor = TalroMexTheme.colors.backgroundPlain,
                            padding = PaddingValues(SpacingTokens.spacing4)
                        ),
                        onClick = { viewModel.onWhenDateTimeClicked() },
                        leadingContent = {
                            Icon(
                                painter = painterResource(id = Assets.Search.calendar.drawableResId),
                                contentDescription = null
                            )
                        }
                    ) {
                        // Because of the safe call, the `with` block evaluates to null when
                        // minDepartureDateTime is null, and the Elvis then picks dateTitle.
                        // Otherwise the time is formatted in the device's default zone at MEDIUM
                        // size.
                        Title(
                            text = with(DateAndTimeFormattingExtensions) {
                                rideSearchQuery.minDepartureDateTime?.toPresentationString(
                                    ZoneId.systemDefault(),
                                    FormattingSize.MEDIUM
                                )
                            } ?: L10n.Ride.CreateSearch.dateTitle
                        )
                    }
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
                    // The button spans the full width less spacing4 on each side, and only
                    // forwards the tap to onSearchClicked.
                    PrimaryMediumButton(
                        onClick = { viewModel.onSearchClicked() },
                        text = L10n.Ride.CreateSearch.actionTitle,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing4)
                    )
                }
                // The children stack in drawing order, so the brand strip is painted first and the
                // image overlaps it. This carries the brand colour of the section above into the
                // top of the illustration. The strip's height is a tenth of the maximum height the
                // column offers this box. The box's own height is the larger of the strip and the
                // image.
                Box {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.1f)
                            .background(TalroMexTheme.colors.backgroundBrand)
                    )
                    // screenHeightDp is converted to Dp so it can be compared with
                    // SMALL_SCREEN_HEIGHT_IN_DP. For example, 560 selects smallScene and 640
                    // selects rideScene. ContentScale.Inside only ever scales the image down to
                    // fit the width, never up, and TopCenter pins it to the top of the box.
                    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
                    // Short screens get the smaller scene
                    Image(
                        painter = painterResource(
                            id = if (screenHeight <= SMALL_SCREEN_HEIGHT_IN_DP)
                                Assets.Search.smallScene.drawableResId
                            else
                                Assets.Search.rideScene.drawableResId
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Inside
                    )
                }
            }
        }
    }
}
