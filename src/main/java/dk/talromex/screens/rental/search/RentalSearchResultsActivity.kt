/*
 * Builds the rental search results screen and sends user actions to RentalSearchResultsViewModel,
 * which supplies the screen contents. ScreenView creates the shared state once per composition:
 * the list scroll state, the standard bottom sheet state and a mutable sheet-height value. It
 * hands the same objects to the top bar, the selected-ad sheet content and the main content so
 * they all act on one state. Besides the scaffold's own sheet, a modal sheet for editing the
 * search query is shown whenever contents carry bottom sheet content. Results from screens started
 * elsewhere come back through handleActivityResult, which reads JSON extras and forwards them to
 * the view model.
 */
package dk.talromex.screens.rental.search

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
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

/**
 * Screen activity whose generic parameters bind the args type, the contents type the view model
 * emits and the view model itself; Hilt generates the named base class.
 */
@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalSearchResultsActivity :
    Hilt_RentalSearchResultsActivity<RentalSearchResultsScreenArgs, RentalSearchResultsScreenContents, RentalSearchResultsViewModel>() {

    /**
     * Gives the runtime class of the arguments, since the generic parameter alone is erased at run
     * time.
     */
    override val argsClass: Class<RentalSearchResultsScreenArgs> = RentalSearchResultsScreenArgs::class.java

    /**
     * Created lazily through the androidx viewModels delegate and scoped to this activity, so it
     * outlives configuration changes.
     */
    override val viewModel: RentalSearchResultsViewModel by viewModels()

    /**
     * Composes the whole screen; lockUserScroll is passed down to the content so children can ask
     * for scrolling to be locked.
     */
    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        val lazyListState = rememberLazyListState()
        // Starts hidden, and skipHiddenState is false so Hidden stays a real state;
        // confirmValueChange then refuses any change to Hidden and accepts Expanded and
        // PartiallyExpanded.
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.Hidden,
                confirmValueChange = { sheetValue ->
                    when (sheetValue) {
                        SheetValue.Hidden -> false
                        SheetValue.Expanded -> true
                        SheetValue.PartiallyExpanded -> {
                            // Called while the change is being confirmed, so the view model hears
                            // of a partial expansion before the sheet settles there.
                            viewModel.onRentalAdSelectionPartiallyExpanded()
                            true
                        }
                    }
                },
                skipHiddenState = false,
            )
        )
        val dragHandleVerticalPadding = ScreenBottomSheetDefaults.dragHandleVerticalPadding
        val dragHandleHeight = ScreenBottomSheetDefaults.dragHandleHeight
        // A single state object given to both the sheet content and the main content, so both see
        // the same height; it holds 0.dp until something sets it.
        val bottomSheetHeightDp = remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // Drag handle sizes are passed as raw dp numbers through Dp.value, and the one vertical
        // padding value serves as both the top and the bottom padding.
        val sheetContent = SelectedRentalAdSheetContent(
            density = density,
            scaffoldState = bottomSheetScaffoldState,
            bottomSheetDragHandleTopPadding = dragHandleVerticalPadding.value,
            bottomSheetDragHandleHeight = dragHandleHeight.value,
            bottomSheetDragHandleBottomPadding = dragHandleVerticalPadding.value,
            bottomSheetHeightDp = bottomSheetHeightDp,
            activity = this,
        )
        // The scaffold receives the view model, the shared sheet state and the message channel;
        // the top bar gets the same lazyListState that the results list scrolls.
        ScreenBottomSheetScaffold(
            viewModel = viewModel,
            scaffoldState = bottomSheetScaffoldState,
            messageChannel = screenMessagingManager.messageChannel,
            sheetContent = { screenState -> sheetContent(this, screenState) },
            sheetDragHandle = {
                ResultsSheetDragHandle(
                    bottomSheetDragHandleHeight = dragHandleHeight,
                    bottomSheetDragHandleTopPadding = dragHandleVerticalPadding,
                    bottomSheetDragHandleBottomPadding = dragHandleVerticalPadding,
                )()
            },
            topBar = { screenState ->
                RentalSearchResultsTopBar(lazyListState = lazyListState, activity = this)(screenState)
            },
        ) { _, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Read inside the content lambda so the navigation bar inset reaches the list and map
            // as a plain Dp they can add to their own bottom padding.
            val navigationBarsBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain),
            ) {
                // Invoked on the BoxWithConstraints receiver, so the content can read the box's
                // measured constraints.
                RentalSearchResultsContent(
                    contents = contents,
                    navigationBarsBottomPadding = navigationBarsBottomPadding,
                    activity = this@RentalSearchResultsActivity,
                    lazyListState = lazyListState,
                    scaffoldState = bottomSheetScaffoldState,
                    lockUserScroll = lockUserScroll,
                    bottomSheetHeightDpDelegate = bottomSheetHeightDp,
                ).invoke(this)
            }
            // Composed after the main content; a null bottomSheetContent draws no modal sheet.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    @Composable
    private fun BottomSheet(
        bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent?,
    ) {
        // One remembered modal sheet state per BottomSheet call, reused across recompositions
        // while contents change.
        val sheetState = rememberModalBottomSheetState(
            // Skip half-expanded so that only hidden and full-expanded state is supported
            skipPartiallyExpanded = true,
        )
        bottomSheetContent?.let {
            // EditRentalSearchQuery is the only branch here; its three callbacks just report the
            // close, date and location taps to the view model.
            when (it) {
                is RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery -> {
                    EditRentalSearchQueryScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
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
        // Keyed on the content, so the sheet is shown again each time the content changes to a new
        // non-null value; when it becomes null nothing is hidden here, the sheet simply stops
        // being composed.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            }
        }
    }

    /**
     * Chooses the promotion video on click: when the device language string equals
     * promotion.locale, localeVideo is played, otherwise fallbackVideo. With a device language of
     * "da" and a promotion locale of "da" the localized video opens; with "en" the fallback opens.
     */
    @Composable
    fun KeylessPromotionView(promotion: Promotion.KeylessPromotion) {
        Cell(
            style = Cell.Style.Outline(false),
            onClick = {
                val locale = Locale.getDefault()
                val url = if (locale.language == promotion.locale) promotion.localeVideo else promotion.fallbackVideo
                navigate(ScreenNavigation.Start(VideoPlayerScreenArgs(url)))
            },
            leadingContent = {
                Row(content = RentalSearchResultsActivityComposables.keylessPromotionIcon)
            },
            content = RentalSearchResultsActivityComposables.keylessPromotionText,
        )
    }

    /**
     * Builds the row title. For a precise query with waypoint coordinates the title is the
     * distance from the search point to the ad, wrapped in the localized "away" text; if
     * coordinates are missing or formatting returns null the title is null. For a non-precise
     * query the ad's formatted location is used.
     */
    @Composable
    fun RentalAdListingWithDistanceView(
        contents: RentalSearchResultsScreenContents,
        rentalAdListing: RentalAdListing,
        modifier: Modifier = Modifier,
    ) {
        val distanceFormattedText =
            if (contents.preciseSearchQuery) contents.rentalSearchQuery.whereAtWaypoint?.coordinates?.let { searchCoordinates ->
                searchCoordinates.formattedDistanceTo(
                    Coordinates(latitude = rentalAdListing.latitude, longitude = rentalAdListing.longitude)
                )?.let { distanceFormatted -> L10n.RentalAd.Search.Results.away(distance = distanceFormatted) }
            } else {
                rentalAdListing.formattedLocation
            }
        RentalAdListingView(
            onClick = { viewModel.onRentalAdClicked(rentalAdListing = rentalAdListing) },
            title = distanceFormattedText,
            rentalAdListing = rentalAdListing,
            onFavoriteClick = null,
            modifier = modifier,
        )
    }

    /**
     * Has three outcomes: a lazy list when ads exist, a placeholder when the list is empty and
     * firstLoad is false, and nothing at all while the list is empty during the first load.
     */
    @Composable
    fun ResultsListView(
        contents: RentalSearchResultsScreenContents,
        lazyListState: LazyListState,
        modifier: Modifier = Modifier,
        bottomPadding: Dp,
    ) {
        if (contents.rentalAdListingList.isNotEmpty()) {
            // Without loadingMore the bottom padding is 50dp plus bottomPadding, so a 24dp
            // navigation bar gives 74dp; while loadingMore the 100dp base is used instead of 50dp.
            val screenPaddingValues = PaddingValues(
                top = SpacingTokens.spacing1,
                bottom = if (contents.loadingMore) {
                    100.dp
                } else {
                    50.dp
                } + bottomPadding,
            )
            LazyColumn(
                modifier = modifier,
                state = lazyListState,
                contentPadding = screenPaddingValues,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Optional header rows come before the ads; their fixed string keys keep them
                // identified across recompositions and must stay distinct from every ad id, as
                // LazyColumn needs unique keys.
                if (contents.highDemandWarningText != null) {
                    item(key = "high_demand_warning_notice_cell", contentType = "notice_cell") {
                        HighDemandWarningItem(contents = contents)
                    }
                }
                if (contents.keylessPromotion != null) {
                    item(key = "keyless_promotion_view", contentType = "keyless_promotion_view") {
                        KeylessPromotionItem(activity = this@RentalSearchResultsActivity, contents = contents)
                    }
                }
                // The ads are viewed as List<Any> for the shared key and content-type helpers; the
                // key lambda casts back to RentalAdListing and uses its id, so a row keeps its
                // state when the list changes around it.
                val listItems: List<Any> = contents.rentalAdListingList
                items(
                    count = listItems.size,
                    key = ListItemKey(key = { rentalAdListing: Any -> (rentalAdListing as RentalAdListing).id }, items = listItems),
                    contentType = ListItemContentType(contentType = { _ -> "rental_ad_listing_with_distance_view" }, items = listItems),
                ) { index ->
                    ListItemContent(
                        items = listItems,
                        activity = this@RentalSearchResultsActivity,
                        contents = contents,
                        index = index,
                    )
                }
                // The spinner row is added whenever the list is non-empty and sits after every ad;
                // what it shows is left to LoadingIndicatorItem reading contents.
                item(key = "load_more_spinner", contentType = "spinner") {
                    LoadingIndicatorItem(contents = contents)
                }
            }

            // Only true scrolls. The view model is told afterwards so it can reset the flag. The
            // effect reruns only when the value changes.
            LaunchedEffect(contents.scrollToTop) {
                scrollListToTop(contents = contents, lazyListState = lazyListState, activity = this@RentalSearchResultsActivity)
            }

            // derivedStateOf means readers are invalidated only when the Boolean flips, not on
            // every scroll offset change.
            val listScrolledToLoadMoreItem by remember {
                derivedStateOf { with(LazyListExtensions) { lazyListState.isLastItemVisible() } }
            }
            // The effect restarts on each flip, and only a change to true calls the view model, so
            // staying at the end asks once, while scrolling away and back asks again.
            LaunchedEffect(listScrolledToLoadMoreItem) {
                if (listScrolledToLoadMoreItem) {
                    viewModel.onListScrolledToTheEnd()
                }
            }
        } else if (!contents.firstLoad) {
            // Shown only once firstLoad is false, so an empty first load does not flash the empty
            // state.
            ScreenPlaceholder(
                illustration = Assets.EmptyState.rentalAdSearch,
                modifier = modifier,
                title = L10n.Rental.Search.noDataTitle,
                body = L10n.Rental.Search.noDataDescription,
            )
        }
    }

    /**
     * Draws the results on a map, with the selected ad marked and the map's bottom padding capped
     * for the user-location button.
     */
    @Composable
    fun ResultsMapView(
        contents: RentalSearchResultsScreenContents,
        scaffoldState: BottomSheetScaffoldState,
        bottomPadding: Dp,
        lockUserScroll: (Boolean) -> Unit,
        modifier: Modifier,
        maxHeight: Dp,
    ) {
        val rentalAdSelection = contents.rentalAdSelection
        val selectedModelId = rentalAdSelection?.rentalAdListing?.id
        // Markers are rebuilt only when the ad list or the selected id changes; selected is true
        // just for the ad whose id matches, and a null selection marks none.
        val markers = remember(contents.rentalAdListingList, selectedModelId) {
            contents.rentalAdListingList.map {
                RentalAdListingMapMarkerInfo(
                    rentalAdListing = it,
                    selected = selectedModelId != null && it.id == selectedModelId,
                )
            }
        }
        // The user-location button padding is capped at 150dp. If the bottom padding came to
        // 180dp, 150dp is used.
        val userLocationButtonBottomPadding = minOf(bottomPadding, 150.dp)
        val contentPadding = PaddingValues(bottom = userLocationButtonBottomPadding)
        // The map gets the capped padding while its content gets both the full bottomPadding and
        // the capped value as raw dp numbers, along with the box height.
        MapView(
            interactive = true,
            lockUserScroll = lockUserScroll,
            userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
            modifier = modifier,
            contentPadding = contentPadding,
            content = { mapSize ->
                ResultsMapContent(
                    rentalAdListingMapMarkerInfoList = markers,
                    contents = contents,
                    activity = this,
                    rentalAdSelection = rentalAdSelection,
                    scaffoldState = scaffoldState,
                    mapHeightDp = maxHeight.value,
                    bottomContentMinimumPaddingDp = bottomPadding.value,
                    googleMapContentPaddingBottomDp = userLocationButtonBottomPadding.value,
                )(mapSize)
            }
        )
    }

    /**
     * Floating button whose text and icon are derived from contents; a click only tells the view
     * model to switch mode.
     */
    @Composable
    fun SwitchModeFloatingButton(
        contents: RentalSearchResultsScreenContents,
        modifier: Modifier = Modifier,
    ) {
        ExtendedFloatingActionButton(
            text = {
                SwitchModeFloatingButtonText(contents = contents).invoke()
            },
            icon = {
                SwitchModeFloatingButtonIcon(contents = contents).invoke()
            },
            onClick = { viewModel.onSwitchModeClicked() },
            modifier = modifier,
            shape = TalroMexTheme.shapes.default,
            containerColor = TalroMexTheme.colors.backgroundFloating,
        )
    }

    /**
     * Runs the base handling first, then dispatches on the request code and ignores any code not
     * listed. Parsing errors propagate as JsonProcessingException; a missing intent or
     * EXTRA_RESULT on success makes requireNotNull throw.
     */
    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On success the SelectLocationScreenResult is read from the JSON extra. On any other
            // result only code 1065 clears the location by passing null, and every other code
            // leaves the query unchanged.
            13 -> if (resultCode != RESULT_OK) {
                if (resultCode == 1065) {
                    viewModel.onWhereAtChanged(newResult = null)
                }
            } else {
                val extras = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                val result = objectMapper.readValue<SelectLocationScreenResult>(extras)
                viewModel.onWhereAtChanged(newResult = result)
            }
            // Only a successful result is read, as a RentalPeriodPickerScreenResult; other results
            // are ignored.
            38 -> if (resultCode == RESULT_OK) {
                val extras = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                val result = objectMapper.readValue<RentalPeriodPickerScreenResult>(extras)
                viewModel.onWhenDateTimeIntervalChanged(newResult = result)
            }
            // No payload is read for this code; a successful result just tells the view model that
            // the filters changed.
            121 -> if (resultCode == RESULT_OK) {
                viewModel.onRentalFiltersChanged()
            }
        }
    }

    companion object {

        private const val Z_INDEX_INCREMENT = 0.000001f
    }
}
