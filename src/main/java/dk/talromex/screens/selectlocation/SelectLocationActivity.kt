/*
 * Shows a two-stage location picker. In the search stage the user types a query and picks from
 * autocomplete results, a current-location row or cached locations. In the refine stage a map with
 * a fixed center marker lets the user adjust the chosen waypoint before confirming it. ScreenView
 * builds the scaffold and top bar, then hands the contents to SelectLocationContent, which lays
 * out the query cell and switches between the results list and the map by
 * contents.locationSelectionStage. One remembered CameraPositionState is shared by the map and the
 * confirm button, so the button label follows the zoom the user sets on the map.
 */
package dk.talromex.screens.selectlocation

import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.google.maps.android.compose.CameraPositionState
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.screens.ScreenState
import dk.talromex.utils.extensions.getRadius
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.rememberCameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted

/**
 * Screen activity typed by its args, contents and view model; the Hilt base class it extends is
 * generated from the AndroidEntryPoint annotation.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class SelectLocationActivity : Hilt_SelectLocationActivity<SelectLocationScreenArgs, SelectLocationScreenContents, SelectLocationViewModel>() {

    override val argsClass: Class<SelectLocationScreenArgs> = SelectLocationScreenArgs::class.java

    /**
     * Resolved lazily through the viewModels delegate, so the same instance survives configuration
     * changes of this activity.
     */
    override val viewModel by viewModels<SelectLocationViewModel>()

    /**
     * The camera state remembered here is the single instance passed both to the camera content
     * under the map and to the map itself, which keeps the two in sync.
     */
    @Composable
    override fun ScreenView(
        interactionsEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Backed by remember, so the camera position outlives recompositions as long as ScreenView
        // stays in the composition.
        val cameraPositionState = rememberCameraPositionState()

        // imePadding lifts the scaffold above the on-screen keyboard, so the query field and
        // results stay visible while typing.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            { it.shouldUserInteractionBeEnabled(true) },
            { it.toScreenWorkInProgressIndicationMinimal() },
            {
                TopAppBar(
                    title = { SelectLocationTopBarTitle() },
                    navigationActions = { SelectLocationTopBarNavigation() },
                    actions = { SelectLocationTopBarActions() },
                )
            },
            { SelectLocationCameraContent(it, cameraPositionState) },
        ) { padding, screenState ->
            val contents = screenState.contents
            // Read once here and passed down, so every child in the layout decides its visibility
            // from the same stage value.
            val locationSelectionStage = contents.locationSelectionStage
            ConstraintLayout(
                modifier =
                    Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(padding),
            ) {
                SelectLocationContent(
                    contents,
                    locationSelectionStage,
                    lockUserScroll,
                    cameraPositionState,
                )
            }
        }
    }

    /**
     * Query cell at the top of both stages; the leading search icon, the trailing hint and the
     * supporting input area come from the private helpers further down.
     */
    @Composable
    fun LocationSearchQueryView(
        contents: SelectLocationScreenContents,
        modifier: Modifier,
    ) {
        InputCell(
            modifier = modifier,
            topPadding = SpacingTokens.spacing1,
            bottomPadding = SpacingTokens.spacing0,
            leadingIcon = { LocationSearchIcon() },
            trailingIcon = { SearchHintContent(contents) },
            supportingText = { SearchFieldContent(contents) },
        )
    }

    /**
     * Builds the search-stage list and also starts the current-location lookup when the contents
     * ask for it.
     */
    @Suppress("LongMethod")
    @Composable
    fun LocationSearchResultsView(
        contents: SelectLocationScreenContents,
        modifier: Modifier,
    ) {
        // Collected as lifecycle-aware state, so a permission change recomposes the list; the
        // state object itself is also handed to loadCurrentLocation below.
        val locationPermissionState = LocalPermissionManager.current.observePermission(PermissionType.Location).collectAsStateWithLifecycle()
        val locationPermissionStatus = locationPermissionState.value

        // Recomputed only when one of the listed keys changes, so unrelated recompositions reuse
        // the same list instance.
        val itemsToRender =
            remember(
                contents.autocompleteResults,
                contents.cachedLocations,
                contents.cachedPeriods,
                contents.fetchingCurrentUserCoordinates,
                contents.fetchingDetailsAutocompleteResult,
                contents.locationSearchQuery,
                locationPermissionStatus,
            ) {
                // Autocomplete results are only shown once the query has at least 4 characters
                val autocompleteResults = if (contents.locationSearchQuery.length < 4) null else contents.autocompleteResults

                // With a query of "Cop" (three characters) the fallback list is built even if
                // autocomplete results were fetched; with "Cope" any fetched results replace the
                // whole fallback list, including the current-location row. If the query is long
                // enough but contents.autocompleteResults is null, the fallback list is used too.
                when {
                    // Only the result whose details are being fetched shows a spinner, matched by
                    // equality with fetchingDetailsAutocompleteResult.
                    autocompleteResults != null ->
                        autocompleteResults.map { result ->
                            LocationSearchResultItem(
                                loading =
                                    result == contents.fetchingDetailsAutocompleteResult,
                                locationSearchResult = LocationSearchResult.PlaceResult(result),
                            )
                        }
                    else ->
                        buildList {
                            // The current-location row is always first in the fallback list; its
                            // spinner shows only while a fetch is running and location permission
                            // is granted.
                            add(
                                LocationSearchResultItem(
                                    loading =
                                        contents.fetchingCurrentUserCoordinates &&
                                            locationPermissionStatus.isGranted(),
                                    locationSearchResult =
                                        LocationSearchResult.CurrentLocationResult(
                                            displayText = L10n.SearchLocation.useMyLocation,
                                        ),
                                ),
                            )

                            // Cached locations are added only when the screen args allow them;
                            // otherwise an empty list is mapped and only the current-location row
                            // remains.
                            addAll(
                                (contents.cachedLocations.takeIf { viewModel.args.showCachedLocations } ?: emptyList()).map { waypoint ->
                                    LocationSearchResultItem(
                                        loading = false,
                                        locationSearchResult =
                                            LocationSearchResult.CachedResult(
                                                geocodedWaypoint = waypoint,
                                                period =
                                                    if (viewModel.args.showCachedPeriods) {
                                                        // A period is attached only when the args enable it
                                                        // and the waypoint has a placeId that is a key in
                                                        // cachedPeriods; any other case yields null.
                                                        waypoint.placeId?.let { contents.cachedPeriods[it] }
                                                    } else {
                                                        null
                                                    },
                                            ),
                                    )
                                },
                            )
                        }
                }
            }
        LazyColumn(modifier = modifier) {
            // Keys come from the result's string form, so a row keeps its state when the list
            // reorders. The content type is the result subclass name, letting rows of the same
            // kind reuse composition slots.
            items(items = itemsToRender, key = { it.locationSearchResult.toString() }, contentType = { it.locationSearchResult::class.simpleName }) {
                LocationSearchResultRow(
                    locationSearchResultItem = it,
                    itemsToRender = itemsToRender,
                )
            }
        }

        val locationManager = LocalLocationManager.current
        val fetchingCurrentUserCoordinates = contents.fetchingCurrentUserCoordinates
        // Keyed on the fetching flag. When it turns true the location load starts. When it turns
        // false the effect restarts, cancelling a load still running in the previous coroutine,
        // and then does nothing.
        LaunchedEffect(fetchingCurrentUserCoordinates) {
            if (contents.fetchingCurrentUserCoordinates) {
                loadCurrentLocation(contents, locationManager, this@SelectLocationActivity, locationPermissionState)
            }
        }
    }

    /**
     * Google attribution image tinted to the theme's gray; with no content description it is
     * treated as decorative by accessibility services.
     */
    @Composable
    fun PoweredByGoogleView(modifier: Modifier) {
        Image(
            painter = painterResource(Assets.Other.poweredByGoogle.drawableResId),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
        )
    }

    @Composable
    private fun TopAppBarTitleScope.SelectLocationTopBarTitle() {
        // The title follows the selection style in the args: drop-off asks where to, pick-up asks
        // where from, and generic uses the plain search title.
        TopAppBarTitle(
            when (viewModel.args.locationSelectionStyle) {
                LocationSelectionStyle.DROP_OFF -> L10n.Ride.Create.whereTo
                LocationSelectionStyle.GENERIC -> L10n.SelectLocation.searchLocationTitle
                LocationSelectionStyle.PICK_UP -> L10n.Ride.Create.whereFrom
            }
        )
    }

    @Composable
    private fun TopAppBarNavigationActionsScope.SelectLocationTopBarNavigation() {
        // Back arrow with a localized label.
        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
    }

    @Composable
    private fun TopAppBarActionsScope.SelectLocationTopBarActions() {
        // The clear action appears only when the args allow it, and it delegates to the view
        // model.
        if (viewModel.args.allowClear) {
            TextAction(L10n.Location.clearBarButtonTitle, { viewModel.onClearClicked() })
        }
    }

    /**
     * In the refine stage, the button under the map picks the refined waypoint. For an area, it
     * offers the address instead once the map is zoomed in below the area's radius.
     */
    @Composable
    private fun ColumnScope.SelectLocationCameraContent(
        screenStateWithContents: ScreenState.ScreenStateWithContents<SelectLocationScreenContents>,
        cameraPositionState: CameraPositionState,
    ) {
        val contents = screenStateWithContents.contents
        // Nothing is shown under the map in the search stage.
        if (contents.locationSelectionStage == LocationSelectionStage.REFINE) {
            // The refine stage needs a refined waypoint to be set; a null here throws
            // IllegalArgumentException.
            val geocodedWaypointRefined = requireNotNull(contents.geocodedWaypointRefined)
            val refinementButtonLabel = when (geocodedWaypointRefined.specificity) {
                Specificity.AREA -> {
                    // projection is null until the map has been laid out, so radius is null then
                    // and the city label is used.
                    val radius = cameraPositionState.projection?.visibleRegion?.latLngBounds?.getRadius()
                    // A 5% margin applies: with requiredRadius 1000, a visible radius of 900 gives
                    // the address label, while 960 or 1000 keeps the city label.
                    if (radius != null && radius < contents.requiredRadius * 0.95) {
                        L10n.Location.Refine.useAddress
                    } else {
                        L10n.Location.Refine.useCity(geocodedWaypointRefined.name)
                    }
                }
                Specificity.ADDRESS -> L10n.Location.Refine.useAddress
                Specificity.POINT_OF_INTEREST -> L10n.Location.Refine.usePlace
            }
            // One click handler serves every label; whether the button is enabled comes from the
            // canProceed rule in SelectLocationScreenLogic, evaluated on the current screen state.
            FixedButton(
                text = refinementButtonLabel,
                onClick = { viewModel.onUseRefinedAddressClicked() },
                enabled = with(SelectLocationScreenLogic) { screenStateWithContents.canProceed },
            )
        }
    }

    /**
     * Search stage: the query cell on top, the results below it and the Google attribution at the
     * bottom end. Refine stage: the query cell shows the refined address above the map.
     */
    @Composable
    private fun ConstraintLayoutScope.SelectLocationContent(
        contents: SelectLocationScreenContents,
        locationSelectionStage: LocationSelectionStage,
        lockUserScroll: (Boolean) -> Unit,
        cameraPositionState: CameraPositionState,
    ) {
        // References for the query cell, results list, map box and attribution.
        val (locationSearchQueryRef, locationSearchResultsRef, mapRef, poweredByGoogleRef) = createRefs()
        LocationSearchQueryView(
            contents = contents,
            modifier = Modifier.constrainAs(locationSearchQueryRef) {
                linkTo(parent.start, parent.end)
                top.linkTo(parent.top)
            },
        )
        // Results and map share the same constraints, from the bottom of the query cell to the
        // parent bottom, and the stage makes exactly one of them visible; Gone takes the hidden
        // one out of layout.
        LocationSearchResultsView(
            contents = contents,
            modifier = Modifier.constrainAs(locationSearchResultsRef) {
                linkTo(parent.start, parent.end)
                linkTo(locationSearchQueryRef.bottom, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                visibility = if (locationSelectionStage == LocationSelectionStage.SEARCH) Visibility.Visible else Visibility.Gone
            },
        )
        Box(
            modifier = Modifier.constrainAs(mapRef) {
                linkTo(parent.start, parent.end)
                linkTo(locationSearchQueryRef.bottom, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                visibility = if (locationSelectionStage == LocationSelectionStage.REFINE) Visibility.Visible else Visibility.Gone
            },
        ) {
            // The map and its overlays are composed only in the refine stage, so in the search
            // stage the box is empty and no map is created.
            if (locationSelectionStage == LocationSelectionStage.REFINE) {
                // The refine overlays are drawn from the map size the map reports, and the
                // scaffold's lockUserScroll callback is passed through to the map.
                MapView(
                    interactive = true,
                    lockUserScroll = lockUserScroll,
                    userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                ) { mapSize ->
                    RefineMapContent(contents, locationSelectionStage, cameraPositionState, this@SelectLocationActivity)(mapSize)
                }
                // The marker is aligned to the box center, so it stays put while the map pans
                // beneath it.
                Image(
                    painter = painterResource(Assets.Map.markerNormal.drawableResId),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(horizontal = SpacingTokens.spacing4),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The reset control appears only once the refined waypoint differs from the
                    // one picked in search.
                    AnimatedVisibility(visible = contents.geocodedWaypointRefined != contents.geocodedWaypointSearched) {
                        with(ResetButtonContent(this@SelectLocationActivity, contents)) { invoke() }
                    }
                    // Shown while the contents report that the user is zooming out.
                    AnimatedVisibility(visible = contents.isUserZoomingOut) {
                        with(CellContent(this@SelectLocationActivity)) { invoke() }
                    }
                }
            }
        }
        // Pinned to the bottom end with spacing2 margins and shown only in the search stage.
        PoweredByGoogleView(
            modifier = Modifier.constrainAs(poweredByGoogleRef) {
                end.linkTo(parent.end, SpacingTokens.spacing2)
                bottom.linkTo(parent.bottom, SpacingTokens.spacing2)
                visibility = if (locationSelectionStage == LocationSelectionStage.SEARCH) Visibility.Visible else Visibility.Gone
            },
        )
    }

    /**
     * Search glyph tinted gray; it is decorative, so it has no content description.
     */
    @Composable
    private fun BoxScope.LocationSearchIcon() {
        Image(
            painter = painterResource(Assets.Navigation.TabBar.search.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
        )
    }

    @Composable
    private fun BoxScope.SearchHintContent(contents: SelectLocationScreenContents) {
        // The helper declares its content as a BoxScope extension, so it is invoked with this box
        // scope as the explicit receiver.
        with(LocationSearchQueryTrailingIcon(contents, this@SelectLocationActivity)) { this@SearchHintContent.invoke() }
    }

    @Composable
    private fun ColumnScope.SearchFieldContent(contents: SelectLocationScreenContents) {
        // Same pattern as the trailing icon, with the column scope of the supporting text as the
        // receiver.
        with(LocationSearchQueryInputContent(contents, this@SelectLocationActivity)) { this@SearchFieldContent.invoke() }
    }

    /**
     * One row per result: the click action, leading icon, spinner and title each come from a
     * helper built from the same item.
     */
    @Composable
    private fun LocationSearchResultRow(
        locationSearchResultItem: LocationSearchResultItem,
        itemsToRender: List<LocationSearchResultItem>,
    ) {
        Cell(
            style = Cell.Style.Regular(),
            onClick = LocationSearchResultClickAction(locationSearchResultItem, this@SelectLocationActivity),
            leadingContent = { with(LocationSearchResultLeadingIcon(locationSearchResultItem)) { invoke() } },
            trailingContent = { with(LocationSearchResultSpinner(locationSearchResultItem)) { invoke() } },
        ) {
            with(LocationSearchResultTitle(locationSearchResultItem)) { invoke() }
        }
    }
}
