package dk.talromex.screens.selectlocation

import androidx.activity.viewModels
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

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class SelectLocationActivity : Hilt_SelectLocationActivity<SelectLocationScreenArgs, SelectLocationScreenContents, SelectLocationViewModel>() {

    override val argsClass: Class<SelectLocationScreenArgs> = SelectLocationScreenArgs::class.java

    override val viewModel by viewModels<SelectLocationViewModel>()

    @Composable
    override fun ScreenView(
        interactionsEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // A single camera state is shared by the camera content and the main content so both drive
        // the same map camera.
        val cameraPositionState = rememberCameraPositionState()

        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            { it.shouldUserInteractionBeEnabled(true) },
            { it.toScreenWorkInProgressIndicationMinimal() },
            {
                TopAppBar(
                    title = { SelectLocationTopBarTitle() },
                    navigationContent = { SelectLocationTopBarNavigation() },
                    actionsContent = { SelectLocationTopBarActions() },
                )
            },
            { SelectLocationCameraContent(cameraPositionState) },
        ) { padding, screenState ->
            val contents = screenState.contents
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

    @Composable
    fun LocationSearchQueryView(
        contents: SelectLocationScreenContents,
        modifier: Modifier,
    ) {
        InputCell(
            modifier = modifier,
            upperSpacerHeight = SpacingTokens.spacing1,
            lowerSpacerHeight = SpacingTokens.spacing0,
            leadingContent = { LocationSearchIcon() },
            hintText = { SearchHintContent(contents) },
            actualValue = { SearchFieldContent(contents) },
        )
    }

    @Suppress("LongMethod")
    @Composable
    fun LocationSearchResultsView(
        contents: SelectLocationScreenContents,
        modifier: Modifier,
    ) {
        val locationPermissionState = LocalPermissionManager.current.observePermission(PermissionType.Location).collectAsStateWithLifecycle()
        val locationPermissionStatus = locationPermissionState.value

        // The list is rebuilt only when one of these keys changes.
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

                when {
                    // Any non-null list, even an empty one, replaces the whole fallback list,
                    // including the current-location row.
                    autocompleteResults != null ->
                        autocompleteResults.map { result ->
                            LocationSearchResultItem(
                                isLoading =
                                    result == contents.fetchingDetailsAutocompleteResult,
                                locationSearchResult = LocationSearchResult.PlaceResult(result),
                            )
                        }
                    else ->
                        buildList {
                            // In the fallback list the current-location row is always first. It
                            // spins only while coordinates are being fetched and location
                            // permission is granted.
                            add(
                                LocationSearchResultItem(
                                    isLoading =
                                        contents.fetchingCurrentUserCoordinates &&
                                            locationPermissionStatus.isGranted(),
                                    locationSearchResult =
                                        LocationSearchResult.CurrentLocationResult(
                                            text = L10n.SearchLocation.useMyLocation,
                                        ),
                                ),
                            )

                            // Cached locations are added only when the screen args allow them;
                            // otherwise only the current-location row remains.
                            addAll(
                                (contents.cachedLocations.takeIf { viewModel.args.showCachedLocations } ?: emptyList()).map { waypoint ->
                                    LocationSearchResultItem(
                                        isLoading = false,
                                        locationSearchResult =
                                            LocationSearchResult.CachedResult(
                                                cachedLocation = waypoint,
                                                cachedPeriodInfo =
                                                    if (viewModel.args.showCachedPeriods) {
                                                        // Period info needs a placeId and a matching cache
                                                        // entry; otherwise it is null.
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
            // Keys come from the result's toString(), so two rows whose results print the same
            // would share a key, and LazyColumn rejects duplicate keys. contentType groups rows by
            // result subtype so composition is reused only between rows of the same kind.
            items(items = itemsToRender, key = { it.locationSearchResult.toString() }, contentType = { it.locationSearchResult::class.simpleName }) {
                LocationSearchResultRow(
                    locationSearchResultItem = it,
                    itemsToRender = itemsToRender,
                )
            }
        }

        val locationManager = LocalLocationManager.current
        val fetchingCurrentUserCoordinates = contents.fetchingCurrentUserCoordinates
        // Keyed on the flag, so the effect restarts each time it flips and requests a location
        // only when it becomes true. Permission is read from the state at run time rather than
        // from the value captured at composition.
        LaunchedEffect(fetchingCurrentUserCoordinates) {
            if (contents.fetchingCurrentUserCoordinates) {
                locationManager.requestLocationIfNeeded(contents, locationPermissionState.value)
            }
        }
    }

    @Composable
    fun PoweredByGoogleView(modifier: Modifier) {
        Image(
            painter = painterResource(Assets.Other.poweredByGoogle.drawableResId),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
        )
    }
}
