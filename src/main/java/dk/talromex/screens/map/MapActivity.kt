/*
 * Shows a full-screen map with a top bar and, when the contents hold direction coordinates, a
 * directions button. The title and subtitle come from the view model's arguments. The camera
 * setup, map items and direction coordinates come from the contents of the screen state that the
 * scaffold hands to its body. When both titles are blank, the top bar turns transparent and the
 * map reaches under it. Clicking the button sends the coordinates to the view model, and while the
 * button is shown the map's bottom content padding grows by 40dp.
 */
package dk.talromex.screens.map

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * The three type arguments tie the screen to its argument type, contents type and view model,
 * which the two overrides below supply.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class MapActivity : Hilt_MapActivity<MapScreenArgs, MapScreenContents, MapViewModel>() {
    override val viewModel by viewModels<MapViewModel>()
    override val argsClass: Class<MapScreenArgs> = MapScreenArgs::class.java

    @Composable
    override fun ScreenView(enableScreenshots: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // This is true only when the title is blank and the subtitle is null, empty or whitespace;
        // for example, a title of "" with subtitle "A" gives false. It picks both the top bar
        // colour and the body padding.
        val hasNoTitles = viewModel.args.title.isBlank() && viewModel.args.subtitle.isNullOrBlank()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    title = {
                        val subtitle = viewModel.args.subtitle
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // When a subtitle is set, the title line uses the smaller bodyXs style
                            // and the subtitle below it takes the title style. Without a subtitle,
                            // the title keeps the title style.
                            Text(
                                text = viewModel.args.title,
                                modifier = Modifier.wrapContentWidth(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = if (subtitle == null) TitleDefaults.style else TalroMexTheme.typography.bodyXs,
                            )
                            // This test is on null only, so a blank but non-null subtitle still
                            // adds a second line and shrinks the title.
                            if (subtitle != null) {
                                Text(
                                    text = subtitle,
                                    modifier = Modifier.wrapContentWidth(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TitleDefaults.style,
                                )
                            }
                        }
                    },
                    containerColor = if (hasNoTitles) Color.Transparent else TopAppBarDefaults.containerColor,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val mapCameraSetup = screenStateWithContents.contents.mapCameraSetup
            // These items and the camera setup go straight to MapContentItemsView inside the map's
            // content slot.
            val mapContentItems = screenStateWithContents.contents.mapContentItems
            // This is nullable. Null hides the directions button and drops the extra 40dp of
            // bottom map padding.
            val directionCoordinates = screenStateWithContents.contents.directionCoordinates

            // Without titles only the bottom inset is applied, so the map extends under the top bar
            val paddingValues = if (hasNoTitles) {
                // Only the bottom value of the scaffold padding is kept here; top, start and end
                // become zero.
                PaddingValues(bottom = innerPaddingModifier.calculateBottomPadding())
            } else {
                innerPaddingModifier
            }

            // The box stacks the button over the map, so the button's BottomCenter alignment
            // places it on top of the map's lower edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            ) {
                // This is used only as start padding. The bottom padding adds the navigation bar
                // inset, 40dp when coordinates exist, and spacing2; for example, a 24dp inset with
                // coordinates gives 64dp plus spacing2.
                val mapPadding = 10.dp
                // Map
                MapView(
                    true,
                    lockUserScroll,
                    userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = mapPadding,
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() +
                            (if (directionCoordinates != null) 40 else 0).dp +
                            SpacingTokens.spacing2,
                    ),
                ) {
                    // The third argument is the value MapView passes to its content lambda,
                    // forwarded unchanged.
                    MapContentItemsView(
                        mapCameraSetup = mapCameraSetup,
                        mapContentItems = mapContentItems,
                        it,
                    )
                }

                // Direction button
                if (directionCoordinates != null) {
                    // The click lambda captures the non-null coordinates from this branch. The
                    // button sits above the navigation bar, inset horizontally by spacing4.
                    PrimaryMediumButton(
                        onClick = { viewModel.onGetDirectionClicked(directionCoordinates) },
                        text = L10n.Rental.Details.Location.getDirections,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(horizontal = SpacingTokens.spacing4)
                            .align(Alignment.BottomCenter),
                    )
                }
            }
        }
    }
}
