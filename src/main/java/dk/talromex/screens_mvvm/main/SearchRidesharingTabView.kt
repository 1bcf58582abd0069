/*
 * Draws the rideshare search tab: a red top bar, a centred form of three tappable cards (origin,
 * destination, earliest departure) with a search button, and a scene picture at the bottom. The
 * composable holds no state of its own; each card shows the matching field of the current ride
 * search query and falls back to a localized title when that field is null. Every tap is passed
 * straight to a view model method, and the view model is expected to update the query that is read
 * back here on the next recomposition.
 */
package dk.talromex.screens_mvvm.main

import a1.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import e8.SystemUiController
import n1.Alignment
import n1.Modifier
import o0.background
import o0.Image
import org.threeten.bp.ZoneId
import r0.Arrangement
import r0.Box
import r0.Column
import r0.PaddingValues
import r0.Spacer
import r0.fillMaxHeight
import r0.fillMaxSize
import r0.fillMaxWidth
import r0.height
import r0.padding
import r0.size
import r0.weight
import j2.painterResource
import e2.ContentScale

/**
 * Inclusive height limit for the smaller scene picture: a screen 568 dp tall gets the small
 * picture, and one 569 dp tall gets the regular one.
 */
private val SMALL_SCREEN_HEIGHT_IN_DP = 568.dp

@Composable
fun SearchRidesharingTabView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: SearchRidesharingTabViewModel,
) {
    // The content lambda receives padding that clears the top bar, plus the screen state whose
    // contents carry the ride search query shown below.
    ScreenScaffold(
        contentViewModel = viewModel,
        topBar = {
            TalroMexTopAppBar(
                title = {
                    Text(text = L10n.Search.Ridesharing.title)
                },
                systemUiController = systemUiController,
                backgroundColor = TalroMexTheme.colors.backgroundRed20,
                actions = {
                    TextAction(
                        title = L10n.Search.Ridesharing.rideAlerts,
                        onClick = remember(viewModel) { { viewModel.onRideAlertsClicked() } },
                    )
                },
            ) {
                // The trailing lambda runs with TalroMexTopAppBarActionsScope as its receiver,
                // which is what lets the avatar action, an extension on that scope, be called
                // here.
                avatarMenuAction()
            }
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val screenContents = screenStateWithContents.contents
        // The outer column fills the screen inside the scaffold padding and splits it between the
        // weighted form column and the picture box below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain),
        ) {
            // weight(1f) lets the form take whatever height the picture box leaves free, and the
            // centred arrangement keeps the cards in the middle of that space.
            Column(
                modifier = Modifier.background(TalroMexTheme.colors.backgroundRed20).weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Origin card. The elvis fallback shows the "from" title when there is no origin
                // waypoint or when its cityOrName is null. Wrapping the click lambda in
                // remember(viewModel) keeps the same lambda instance across recompositions until
                // the view model changes.
                Cell(
                    style = Cell.Style.Card(
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                        margin = PaddingValues(TalroMexSpacings.spacing4),
                    ),
                    leadingContent = {
                        Image(
                            painter = painterResource(id = R.drawable.pickup_waypoint),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                    content = {
                        Text(
                            text = screenContents.rideSearchQuery.originWaypoint?.cityOrName
                                ?: L10n.Ride.CreateSearch.fromTitle,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    onClick = remember(viewModel) { { viewModel.onWhereFromClicked() } },
                )

                Spacer(modifier = Modifier.height(TalroMexSpacings.spacing1))

                // Destination card. It follows the origin card's pattern and falls back to the
                // "to" title.
                Cell(
                    style = Cell.Style.Card(
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                        margin = PaddingValues(TalroMexSpacings.spacing4),
                    ),
                    leadingContent = {
                        Image(
                            painter = painterResource(id = R.drawable.destination_waypoint),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                    content = {
                        Text(
                            text = screenContents.rideSearchQuery.destinationWaypoint?.cityOrName ?: L10n.Ride.CreateSearch.toTitle,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    onClick = remember(viewModel) { { viewModel.onWhereToClicked() } },
                )

                Spacer(modifier = Modifier.height(TalroMexSpacings.spacing1))

                // Date card. The earliest departure is formatted in the device's default time zone
                // at MEDIUM size, so the same instant can read differently on devices set to
                // different zones. A null value shows the date title instead.
                Cell(
                    style = Cell.Style.Card(
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                        margin = PaddingValues(TalroMexSpacings.spacing4),
                    ),
                    leadingContent = {
                        Image(
                            painter = painterResource(id = R.drawable.calendar),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                    content = {
                        Text(
                            text = screenContents.rideSearchQuery.minDepartureDateTime?.toPresentationString(
                                zoneId = ZoneId.systemDefault(),
                                size = FormattingSize.MEDIUM,
                            ) ?: L10n.Ride.CreateSearch.dateTitle,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                    },
                    onClick = remember(viewModel) { { viewModel.onWhenDateTimeClicked() } },
                )

                // Leaves a wider gap above the button than the gaps between the cards.
                Spacer(modifier = Modifier.height(TalroMexSpacings.spacing6))

                // The button spans the full width, minus the same horizontal spacing used for the
                // card margins.
                Button2(
                    onClick = remember(viewModel) { { viewModel.onSearchClicked() } },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = TalroMexSpacings.spacing4),
                    backgroundColor = TalroMexTheme.colors.backgroundGreen60,
                ) {
                    Text(text = L10n.Search.Ridesharing.searchButton)
                }
            }

            // Children of a Box are drawn in order, so the red strip is painted first and the
            // picture is painted over it.
            Box {
                // Covers 30 percent of the height the enclosing Box allows, continuing the form's
                // red background behind the top part of the picture.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.3f)
                        .background(TalroMexTheme.colors.backgroundRed20),
                )

                // Small screens get a dedicated, shorter scene illustration
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(
                        if (LocalConfiguration.current.screenHeightDp.dp <= SMALL_SCREEN_HEIGHT_IN_DP) {
                            // Chosen when the reported screen height is 568 dp or less.
                            Assets.Search.smallScene.drawableResId
                        } else {
                            // Regular scene picture, cropped to the full width by
                            // ContentScale.Crop.
                            Assets.Search.rideScene.drawableResId
                        },
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
