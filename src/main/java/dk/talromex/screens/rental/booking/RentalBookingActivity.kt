/*
 * Renders a rental booking screen on top of a shared API screen base. It feeds a scrolling list, a
 * top bar, an optional map header and overlays into ApiScreenView, and takes state from the view
 * model. The same lazy list state drives both the list and the top bar, so the bar goes from clear
 * to solid as the list scrolls past the map. The cancellation-policy bottom sheet and two contract
 * dialogs appear only while their contents are non-null. Their close, confirm and dismiss actions
 * are sent back to the view model.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.ImageAtomView
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapExtensions
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.composables.bottomsheets.RentalCancellationPolicyScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point names the base activity, and the class extends the generated
 * Hilt_RentalBookingActivity. That base is typed by the screen's args, contents, domain model and
 * view model.
 */
@AndroidEntryPoint(dk.talromex.screens.api.ApiScreenActivity::class)
class RentalBookingActivity : Hilt_RentalBookingActivity<RentalBookingScreenArgs, RentalBookingScreenContents, RentalBooking, RentalBookingViewModel>() {
    override val argsClass = RentalBookingScreenArgs::class.java

    /**
     * The viewModels delegate creates this lazily and scopes it to the activity. The bottom sheet
     * and dialog callbacks below all call into this one instance.
     */
    override val viewModel: RentalBookingViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One list state is read in two places: by the top bar's derived alpha and by
        // ApiScreenView for the list itself. The bar therefore follows the exact scroll position
        // of the list it sits over.
        val lazyListState = rememberLazyListState()
        // The top padding that ApiScreenView supplies is split. The map section takes it as map
        // content padding, and the inner contents get only the bottom padding whenever a map
        // exists.
        ApiScreenView(
            lazyListState = lazyListState,
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                val density = LocalDensity.current
                val scrollPastThreshold =
                    with(LocalDensity.current) { RentalBookingScreenConstants.mapHeightInDp.roundToPx() } -
                        (WindowInsets.statusBars.getTop(density) + with(density) { 64.dp.roundToPx() })
                val overMapProportion by remember(contents, scrollPastThreshold) {
                    // Reading lazyListState inside derivedStateOf means recomposition happens only
                    // when the computed alpha changes, not on every scroll frame. The remember
                    // keys rebuild the derivation when the contents or the threshold change. The
                    // threshold is the map height in pixels minus the status bar inset and 64dp.
                    // For example, a 600px map, a 60px inset and 64dp at density 2.5 (160px) give
                    // a threshold of 380. A first-item offset of -190 then yields alpha 0.5.
                    derivedStateOf {
                        // When no items are laid out yet, the list is empty and this is null. The
                        // code then falls into the fully opaque branch below.
                        val firstItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
                        val map = contents?.model?.map
                        if (map == null || firstItem == null || scrollPastThreshold <= 0 || firstItem.index != 0) {
                            // There's no map to scroll over. Or we're not on the first item. Or the threshold isn't sensible.
                            // Assume that we're not over the map
                            1.0f
                        } else {
                            (-firstItem.offset.toFloat() / scrollPastThreshold).coerceIn(0f..1f)
                        }
                    }
                }
                ApiScreenTopBar(
                    lazyListState,
                    TopAppBarDefaults.containerColor.copy(alpha = overMapProportion),
                    {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                        )
                    },
                )
            },
            preContent = { contents, innerPaddingModifier ->
                contents.model.map?.let { map ->
                    MapSectionView(
                        mapInteractionStateSetter = lockUserScroll,
                        map = map,
                        innerPadding = PaddingValues(top = innerPaddingModifier.calculateTopPadding()),
                    )
                }
            },
            additionalContent = { contents ->
                BottomSheet(contents.bottomSheetContent)
                RentalContractBlockedDialog(contents.rentalContractBlockedDialogContents)
                RentalContractWarningDialog(contents.rentalContractWarningDialogContents)
            },
            innerContentsModifier = { contents: RentalBookingScreenContents, innerPaddingModifier: PaddingValues ->
                if (contents.model.map == null) {
                    // Default padding if there's no map section
                    Modifier.padding(innerPaddingModifier)
                } else {
                    // Only the bottom padding; the map section takes the top padding itself
                    Modifier.padding(bottom = innerPaddingModifier.calculateBottomPadding())
                }
            },
            userScrollEnabled = userScrollEnabled,
            lockUserScroll = lockUserScroll,
        )
    }

    /**
     * The top padding is converted to pixels and negated. For example, 80dp of top padding at
     * density 2 returns -160.
     */
    @Composable
    override fun computeInnerContentsScrollOffset(innerPaddingModifier: PaddingValues): Int {
        // This screen puts padding at the top so we can scroll over the map. Undo that in the inner content
        return -with(LocalDensity.current) { innerPaddingModifier.calculateTopPadding().roundToPx() }
    }

    /**
     * Stacks the map, an optional location-permission prompt and an optional label into one
     * column. The scroll-lock setter is passed down to MapView so that touching the map can lock
     * the list's scrolling.
     */
    @Composable
    private fun MapSectionView(
        mapInteractionStateSetter: (Boolean) -> Unit,
        map: RentalBooking.Map,
        innerPadding: PaddingValues,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val allowLocation = map.allowLocation
            val label = map.label
            val markers = map.markers
            // The camera setup is rebuilt only when markers change. One marker with no radius
            // focuses on it. Two or more markers that have neither image nor radius also focus on
            // the first. One marker with a radius, or any list holding a marker with an image or
            // radius, uses the all-encompassing camera. An empty list fails both tests, so
            // markers.first() is never called on it.
            val mapCameraSetup: MapCameraSetup = remember(markers) {
                if ((markers.size == 1 && markers.firstOrNull()?.radius == null) ||
                    (markers.isNotEmpty() && markers.none { it.image != null || it.radius != null })
                ) {
                    // A single marker without a radius, or only plain markers: focus on the first one
                    MapCameraSetup.FocusPoint(markers.first().coordinates)
                } else {
                    // Otherwise show everything there is to see
                    MapCameraSetup.AllEncompassing()
                }
            }
            // The conversion to map content items is cached under the same markers key as the
            // camera setup, so the two stay consistent with each other.
            val mapContentItems: List<MapContentItem> = remember(markers) {
                with(MapExtensions) { markers.toMapContentItems() }
            }
            // The map height uses the same constant as the top bar threshold above. Changing one
            // affects when the bar becomes opaque.
            MapView(
                interactive = true,
                lockUserScroll = mapInteractionStateSetter,
                userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RentalBookingScreenConstants.mapHeightInDp),
                contentPadding = innerPadding,
                content = { mapSize ->
                    MapContentItemsView(
                        mapCameraSetup,
                        mapContentItems,
                        mapSize,
                    )
                },
            )
            // The click handler launches the permission request in this composition's scope. That
            // scope is cancelled when the map section leaves composition.
            val coroutineScope = rememberCoroutineScope()
            val locationManager = LocalLocationManager.current
            // The permission state is collected in a lifecycle-aware way. As soon as the observed
            // status becomes granted, the prompt row below disappears without any extra handling.
            val locationPermissionStatus by
                LocalPermissionManager.current.observePermission(PermissionType.Location).collectAsStateWithLifecycle()
            if (!locationPermissionStatus.isGranted()) {
                // Padding is applied before background, so the coloured strip starts 1dp below the
                // map. That gap is not painted by this box.
                Box(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .background(TalroMexTheme.colors.backgroundBlue5),
                    contentAlignment = Alignment.Center,
                ) {
                    // Tapping anywhere in the cell starts the location request at the
                    // InAppOrApplicationSettings level.
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing1,
                            bottomPadding = SpacingTokens.spacing1,
                        ),
                        onClick = {
                            coroutineScope.launch {
                                locationManager.requestLocationAccessIfNeeded(
                                    PermissionRequestLevel.InAppOrApplicationSettings,
                                )
                            }
                        },
                        content = {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                ImageAtomView(allowLocation.image)
                                Text(
                                    text = allowLocation.text,
                                    style = TalroMexTheme.typography.bodySStrong.copy(
                                        color = TalroMexTheme.colors.foregroundBlue60,
                                    ),
                                )
                            }
                        },
                    )
                }
            }
            // The label's background colour comes from its own presentation value through the
            // BackgroundColorPresentation theming extension.
            if (label != null) {
                Box(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .background(with(BackgroundColorPresentation) { label.backgroundColor.toThemedColor() }),
                    contentAlignment = Alignment.Center,
                ) {
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing1,
                            bottomPadding = SpacingTokens.spacing1,
                        ),
                        content = {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                LabelAtomView(label.text)
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * The bottom sheet state is created once per composition. Setting skipPartiallyExpanded means
     * show() goes straight to full expansion. Which sheet is drawn depends on the type of the
     * contents; null draws nothing.
     */
    @Composable
    private fun BottomSheet(
        bottomSheetContent: RentalBookingScreenContents.BottomSheetContent?,
    ) {
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (val content = bottomSheetContent) {
            is RentalBookingScreenContents.BottomSheetContent.CancellationPolicy -> {
                // Closing the sheet reports to the view model. It stays visible only while the
                // view model keeps supplying non-null contents.
                RentalCancellationPolicyScreenModalBottomSheet(
                    { viewModel.onBottomSheetClosed() },
                    modalBottomSheetState,
                    content.title,
                    content.rentalCancellationPolicy,
                )
            }
            null -> Unit
        }
        // Each change of contents cancels the previous effect and starts a new one. Switching from
        // non-null to null therefore runs hide() on the shared sheet state.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Visibility depends only on whether the contents are non-null; this composable keeps no state
     * of its own. The OK button and a dismiss request, such as tapping outside, both call the same
     * view model method.
     */
    @Composable
    private fun RentalContractBlockedDialog(
        rentalContractBlockedDialogContents: RentalBookingScreenContents.RentalContractBlockedDialogContents?,
    ) {
        if (rentalContractBlockedDialogContents != null) {
            AlertDialog(
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onRentalContractBlockedDialogDismissed() },
                        text = L10n.Shared.ok,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                onDismissRequest = { viewModel.onRentalContractBlockedDialogDismissed() },
                title = {
                    Title(text = rentalContractBlockedDialogContents.title)
                },
                text = {
                    Text(
                        text = rentalContractBlockedDialogContents.message,
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    /**
     * Button titles come from the contents rather than fixed strings. Confirm calls the confirmed
     * callback. The close button and a dismiss request both call the dismissed callback, so the
     * two cannot be told apart by the view model.
     */
    @Composable
    private fun RentalContractWarningDialog(
        rentalContractWarningDialogContents: RentalBookingScreenContents.RentalContractWarningDialogContents?,
    ) {
        if (rentalContractWarningDialogContents != null) {
            AlertDialog(
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onRentalContractWarningDialogConfirmed() },
                        text = rentalContractWarningDialogContents.continueTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onRentalContractWarningDialogDismissed() },
                        text = rentalContractWarningDialogContents.closeTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                onDismissRequest = { viewModel.onRentalContractWarningDialogDismissed() },
                title = {
                    Title(text = rentalContractWarningDialogContents.title)
                },
                text = {
                    Text(
                        text = rentalContractWarningDialogContents.message,
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }
}
