package dk.talromex.screens.rental.search

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.extensions.LazyListExtensions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.RentalAdListingMapMarkerInfo
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenBottomSheetScaffold
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.bottomsheets.ScreenBottomSheetDefaults
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import dk.talromex.screens.rental_ad.listing.RentalAdListingView
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.formattedDistanceTo
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalSearchResultsActivity :
    Hilt_RentalSearchResultsActivity<RentalSearchResultsScreenArgs, RentalSearchResultsScreenContents, RentalSearchResultsViewModel>() {

    override val argsClass: Class<RentalSearchResultsScreenArgs> = RentalSearchResultsScreenArgs::class.java

    override val viewModel: RentalSearchResultsViewModel by viewModels()

    @Composable
    override fun ScreenView(
        enabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        val lazyListState = rememberLazyListState()
        // Any move to Hidden is refused, so once the sheet is shown it cannot be swiped away. A
        // proposed move to PartiallyExpanded is always accepted, and the view model is told first.
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.Hidden,
                confirmValueChange = { sheetValue ->
                    when (sheetValue) {
                        SheetValue.Hidden -> false
                        SheetValue.Expanded -> true
                        SheetValue.PartiallyExpanded -> {
                            // This runs inside the state's confirm callback, so it fires each time
                            // a partially expanded value is proposed, not just once per settle.
                            viewModel.onRentalAdSelectionPartiallyExpanded()
                            true
                        }
                    }
                },
                skipHiddenState = false,
            )
        )
        val dragHandleThickness = 2.dp
        val dragHandleVerticalPadding = 6.dp
        val dragHandleHeight = ScreenBottomSheetDefaults.dragHandleHeight
        // This starts at 0dp, so the map reserves no space until the sheet has been laid out while
        // visible.
        var bottomSheetHeightDp by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        ScreenBottomSheetScaffold(
            viewModel = viewModel,
            scaffoldState = bottomSheetScaffoldState,
            messageChannel = screenMessagingManager.messageChannel,
            sheetContent = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            if (bottomSheetScaffoldState.bottomSheetState.isVisible) {
                                // This is measured only while the sheet is visible, so the last
                                // visible height is kept after the sheet hides.
                                // onGloballyPositioned comes before padding, so the size includes
                                // the 6dp bottom padding. The handle sits outside this Box, so its
                                // height is added. For example, 200dp of content gives 206dp plus
                                // dragHandleHeight.
                                bottomSheetHeightDp = with(density) { coordinates.size.height.toDp() } + dragHandleHeight
                            }
                        }
                        .padding(bottom = dragHandleVerticalPadding),
                ) {
                    RentalAdSelectionSheetContent(viewModel = viewModel)
                }
            },
            sheetDragHandle = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dragHandleHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    // The vertical padding of 6dp on each side plus the 2dp thickness is centered
                    // inside a box fixed at dragHandleHeight.
                    BottomSheetDefaults.DragHandle(
                        modifier = Modifier.padding(vertical = dragHandleVerticalPadding),
                        height = dragHandleThickness,
                    )
                }
            },
            topBar = {
                RentalSearchResultsTopBar(lazyListState = lazyListState, viewModel = viewModel)
            },
        ) { _, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            val navigationBarsBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain),
            ) {
                // The same value offsets the switch button and is passed to both views, so their
                // content can clear the button above the navigation bar.
                val floatingButtonBottomPadding = navigationBarsBottomPadding + SpacingTokens.spacing2
                when (contents.mode) {
                    RentalSearchResultsScreenContents.Mode.LIST -> ResultsListView(
                        contents = contents,
                        lazyListState = lazyListState,
                        modifier = Modifier.fillMaxSize(),
                        swipeableFloatingButtonIgnoredSpacing = floatingButtonBottomPadding,
                    )
                    RentalSearchResultsScreenContents.Mode.MAP -> ResultsMapView(
                        contents = contents,
                        scaffoldState = bottomSheetScaffoldState,
                        swipeableFloatingButtonIgnoredSpacing = floatingButtonBottomPadding,
                        onUserInitiatedInProgressChanged = lockUserScroll,
                        modifier = Modifier.fillMaxSize(),
                        reservedSpacePadding = bottomSheetHeightDp,
                    )
                }
                SwitchModeFloatingButton(
                    contents = contents,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = floatingButtonBottomPadding),
                )
            }
            // This is composed after the content Box, so the modal sheet draws above the list or
            // map.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    @Composable
    private fun BottomSheet(
        bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent?,
    ) {
        // The state is created even when there is no content, so it survives while the sheet
        // content comes and goes.
        val sheetState = rememberModalBottomSheetState(
            // Skip half-expanded so that only hidden and full-expanded state is supported
            skipPartiallyExpanded = true,
        )
        bottomSheetContent?.let {
            when (it) {
                is RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery -> {
                    EditRentalSearchQueryScreenModalBottomSheet(
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        onWhenDateTimeIntervalClicked = {
                            viewModel.onWhenDateTimeIntervalClicked()
                        },
                        onWhereAtClicked = { viewModel.onWhereAtClicked() },
                        sheetState = sheetState,
                        rentalSearchQuery = it.rentalSearchQuery,
                    )
                }
            }
        }
        // This is keyed on the content, so show() runs each time a new non-null content arrives.
        // When the content becomes null, the sheet leaves composition through the let above and is
        // never hidden here.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            }
        }
    }

    @Composable
    fun KeylessPromotionView(promotion: Promotion.KeylessPromotion) {
        Cell(
            style = Cell.Style.Outline(false),
            onClick = {
                val locale = Locale.getDefault()
                val url = if (locale.language == promotion.locale) promotion.localeVideo else promotion.fallbackVideo
                navigate(ScreenNavigation.Start(VideoPlayerScreenArgs(url)))
            },
            title = {
                Text(text = L10n.Rental.Search.keylessPromotionTitle)
            },
            subtitle = {
                Text(text = L10n.Rental.Search.keylessPromotionSubtitle)
            },
        )
    }

    @Composable
    fun RentalAdListingWithDistanceView(
        contents: RentalSearchResultsScreenContents,
        listing: RentalAdListing,
        modifier: Modifier = Modifier,
    ) {
        // A distance is shown only for precise queries. If the waypoint, its coordinates or the
        // formatted distance is null, the text is null. Non-precise queries use the listing's own
        // formatted location.
        val distanceFormattedText =
            if (contents.preciseSearchQuery) contents.rentalSearchQuery.whereAtWaypoint?.coordinates?.let { searchCoordinates ->
                searchCoordinates.formattedDistanceTo(
                    Coordinates(latitude = listing.latitude, longitude = listing.longitude)
                )?.let { distanceFormatted -> L10n.RentalAd.Search.Results.away(distance = distanceFormatted) }
            } else {
                listing.formattedLocation
            }
        RentalAdListingView(
            onClick = { viewModel.onRentalAdClicked(rentalAdListing = listing) },
            contentText = distanceFormattedText,
            rentalAdListing = listing,
            trailingContent = null,
            modifier = modifier,
        )
    }

    @Composable
    private fun ResultsListView(
        contents: RentalSearchResultsScreenContents,
        lazyListState: LazyListState,
        modifier: Modifier = Modifier,
        swipeableFloatingButtonIgnoredSpacing: Dp,
    ) {
        // An empty list during the first load renders nothing. An empty list after that shows the
        // placeholder.
        if (contents.rentalAdListingList.isNotEmpty()) {
            val screenPaddingValues = PaddingValues(
                top = SpacingTokens.spacing1,
                bottom = if (contents.loadingMore) {
                    100.dp
                } else {
                    50.dp
                } + swipeableFloatingButtonIgnoredSpacing,
            )
            LazyColumn(
                modifier = modifier,
                state = lazyListState,
                contentPadding = screenPaddingValues,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (contents.highDemandWarningText != null) {
                    item(key = "high_demand_warning_notice_cell", contentType = "notice_cell") {
                        // The item lambda reads the property again when it composes, so the read
                        // here is null-safe rather than relying on the outer check.
                        Text(text = contents.highDemandWarningText.orEmpty())
                    }
                }
                if (contents.keylessPromotion != null) {
                    item(key = "keyless_promotion_view", contentType = "keyless_promotion_view") {
                        // This is read again when the item composes, so it stays null-safe
                        // independently of the check above.
                        contents.keylessPromotion?.let { KeylessPromotionView(promotion = it) }
                    }
                }
                items(
                    items = contents.rentalAdListingList,
                    key = { rentalAdListing -> rentalAdListing.id },
                    contentType = { "rental_ad_listing_with_distance_view" },
                ) { listing ->
                    RentalAdListingWithDistanceView(
                        contents = contents,
                        listing = listing,
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .padding(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4,
                            ),
                    )
                }
                // The spinner item is always present, even when empty, so it is the last item
                // whose visibility triggers loading more.
                item(key = "load_more_spinner", contentType = "spinner") {
                    if (contents.loadingMore) {
                        CircularProgressIndicator()
                    }
                }
            }

            // scrollToTop is nullable, so only true scrolls. The view model is told afterwards so
            // it can reset the flag. The effect reruns only when the value changes.
            LaunchedEffect(contents.scrollToTop) {
                if (contents.scrollToTop == true) {
                    lazyListState.scrollToItem(0)
                    viewModel.onScrolledToTop()
                }
            }

            // derivedStateOf limits recomposition to flips of last-item visibility rather than
            // every scroll frame.
            val listScrolledToLoadMoreItem by remember {
                derivedStateOf { LazyListExtensions.isLastItemVisible(lazyListState) }
            }
            // The effect runs on each change, and the view model is called only on a flip to true.
            // Staying at the end, for example on a short list, does not call it again until
            // visibility drops and returns.
            LaunchedEffect(listScrolledToLoadMoreItem) {
                if (listScrolledToLoadMoreItem) {
                    viewModel.onListScrolledToTheEnd()
                }
            }
        } else if (!contents.firstLoad) {
            ScreenPlaceholder(
                icon = Assets.EmptyState.rentalAdSearch,
                modifier = modifier,
                title = L10n.Rental.Search.noDataTitle,
                description = L10n.Rental.Search.noDataDescription,
            )
        }
    }

    @Composable
    private fun ResultsMapView(
        contents: RentalSearchResultsScreenContents,
        scaffoldState: BottomSheetScaffoldState,
        swipeableFloatingButtonIgnoredSpacing: Dp,
        onUserInitiatedInProgressChanged: (Boolean) -> Unit,
        modifier: Modifier,
        reservedSpacePadding: Dp,
    ) {
        val rentalAdSelection = contents.rentalAdSelection
        val selectedModelId = rentalAdSelection?.rentalAdListing?.id
        // Markers are rebuilt only when the list or the selected id changes. A null id means no
        // marker is selected.
        val markers = remember(contents.rentalAdListingList, selectedModelId) {
            contents.rentalAdListingList.map {
                RentalAdListingMapMarkerInfo(
                    rentalAdListing = it,
                    selected = selectedModelId != null && it.id == selectedModelId,
                )
            }
        }
        val listPaddingReservedSpace = SpacingTokens.spacing2 + swipeableFloatingButtonIgnoredSpacing
        // The user-location button padding is capped at 150dp. If spacing2 plus the button spacing
        // came to 180dp, 150dp is used.
        val userLocationButtonBottomPadding = minOf(listPaddingReservedSpace, 150.dp)
        val contentPadding = PaddingValues(bottom = userLocationButtonBottomPadding)
        MapView(
            userLocationButtonVisible = true,
            onUserInitiatedInProgressChanged = onUserInitiatedInProgressChanged,
            userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
            modifier = modifier,
            contentPadding = contentPadding,
            content = {
                RentalSearchResultsMapContent(
                    markers = markers,
                    contents = contents,
                    rentalAdSelectedModel = rentalAdSelection,
                    scaffoldState = scaffoldState,
                    reservedSpacePadding = reservedSpacePadding,
                    swipeableFloatingButtonIgnoredSpacing = swipeableFloatingButtonIgnoredSpacing,
                    spaceBetweenMapViewListPadding = userLocationButtonBottomPadding,
                )
            }
        )
    }

    @Composable
    fun SwitchModeFloatingButton(
        contents: RentalSearchResultsScreenContents,
        modifier: Modifier = Modifier,
    ) {
        ExtendedFloatingActionButton(
            text = {
                RentalSearchResultsSwitchLabel(contents = contents)
            },
            icon = {
                RentalSearchResultsSwitchIcon(contents = contents)
            },
            onClick = { viewModel.onSwitchModeClicked() },
            modifier = modifier,
            shape = TalroMexTheme.shapes.default,
            containerColor = TalroMexTheme.colors.backgroundFloating,
        )
    }

    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Base handling runs before the request codes below.
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 13, a non-OK result clears the location only when the result code
            // is 1065. Any other non-OK result is ignored.
            13 -> if (resultCode != RESULT_OK) {
                if (resultCode == 1065) {
                    viewModel.onWhereAtChanged(newResult = null)
                }
            } else {
                // This throws IllegalArgumentException if the intent or its EXTRA_RESULT string is
                // missing. The next line throws JsonProcessingException on malformed JSON.
                val extras = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                val result = objectMapper.readValue<SelectLocationScreenResult>(extras)
                viewModel.onWhereAtChanged(newResult = result)
            }
            // For request code 38, only an OK result is handled. Anything else leaves the current
            // interval unchanged.
            38 -> if (resultCode == RESULT_OK) {
                val extras = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                val result = objectMapper.readValue<RentalPeriodPickerScreenResult>(extras)
                viewModel.onWhenDateTimeIntervalChanged(newResult = result)
            }
            // No payload is read here. The view model is only told that the filters changed.
            121 -> if (resultCode == RESULT_OK) {
                viewModel.onRentalFiltersChanged()
            }
        }
    }

    companion object {

        private const val Z_INDEX_INCREMENT = 0.000001f
    }
}
