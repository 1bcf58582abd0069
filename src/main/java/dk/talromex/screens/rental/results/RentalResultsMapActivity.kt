/*
 * Shows rental ad hits both as markers on a map and as a horizontally paged carousel of cards, and
 * forwards map, card, filter and close interactions to the presenter. The presenter drives
 * rendering through showContents, which syncs the carousel items and selected page, updates
 * markers against the previously rendered list, pads the map bottom while cards are shown, and
 * binds the filter cell. The map view's lifecycle callbacks are forwarded from the matching
 * activity callbacks. onCreate must build the carousel adapter before the first showContents,
 * because that render reads the adapter.
 */
package dk.talromex.screens.rental.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.databinding.ActivityRentalResultsMapInnerContentsBinding
import dk.talromex.domain.model.map.MapMarkerInfo
import dk.talromex.domain.model.map.RentalAdHitMapMarkerInfo
import dk.talromex.provider.map.MapViewListener
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.view.recycler.adapter.RentalAdHitMapInfoAdapter
import dk.talromex.view.widget.RentalFilterCell
import kotlin.math.abs

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalResultsMapActivity :
    Hilt_RentalResultsMapActivity<
        RentalResultsMapScreenArgs,
        RentalResultsMapScreenContents,
        ActivityRentalResultsMapInnerContentsBinding,
        RentalResultsMapPresenter,
        RentalResultsMapScreenView
    >(), RentalResultsMapScreenView {

    // Assigned in setupRentalAdHitMapInfoViewPager during onCreate; showRentalAdHitCarousel reads
    // it, so a render before that setup would throw an uninitialized property error.
    private lateinit var rentalAdHitMapInfoAdapter: RentalAdHitMapInfoAdapter

    override val argsClass: Class<RentalResultsMapScreenArgs> = RentalResultsMapScreenArgs::class.java

    // The anonymous subclass keeps the full generic type, including the contents class, so Jackson
    // can deserialize the whole screen state, which a plain erased Class could not describe.
    override val stateTypeReference: TypeReference<ScreenState<RentalResultsMapScreenContents>> =
        object : TypeReference<ScreenState<RentalResultsMapScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR
    )

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NONE

    override val activityLayoutRes: Int = R.layout.activity_screen_rental_results_map

    // Registered on the pager in setupRentalAdHitMapInfoViewPager and unregistered in onDestroy.
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            // We are only interested when the page scroll finishes (and not while it is scrolling/in-between pages)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Only the page index is reported; the presenter works out which rental ad hit is
                // at that index.
                presenter.onSelectPage(position = innerContentsBinding.rentalAdHitMapInfoViewPager.currentItem)
            }
        }
    }

    // The markers added by the previous render, kept so the next render can remove the ones that
    // disappeared; it starts empty, so the first render removes nothing.
    private var renderedRentalAdHitMapMarkerInfoList: List<RentalAdHitMapMarkerInfo> = listOf()

    private fun addMapMarker(mapMarkerInfo: MapMarkerInfo) {
        innerContentsBinding.mapView.addMapMarker(mapMarkerInfo, false)
    }

    /**
     * Pads the bottom of the map so that its watermark is placed above the rental ad hit map info cards while
     * they are shown, and at the bottom of the map while they are hidden.
     */
    private fun adjustMapWatermarkPosition(cardsVisibility: CardsCarouselVisibility) {
        // Posted so the dimension lookup and padding change run on a later pass of the main thread
        // queue, after the current work on the map view. Example: with a spacing of 8px and a card
        // height of 120px, the shown state pads the bottom by 128px, and the hidden state pads it
        // by 0.
        innerContentsBinding.mapView.post {
            val gapBetweenAboveSubViewToBelowSubView = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing2)
            val rentalAdHitMapInfoCardHeight = resources.getDimensionPixelSize(R.dimen.rental_ad_hit_map_info_card_height)

            val translationY = when (cardsVisibility) {
                CardsCarouselVisibility.SHOWN -> gapBetweenAboveSubViewToBelowSubView + rentalAdHitMapInfoCardHeight
                CardsCarouselVisibility.HIDDEN -> 0
            }

            innerContentsBinding.mapView.setMapViewPadding(
                left = 0,
                top = 0,
                right = 0,
                bottom = translationY
            )
        }
    }

    // Runs the function once, at the next global layout pass of this view; the listener removes
    // itself before calling the function, so later layouts do not call it again.
    private inline fun <T : View> T.afterAllPagesRendered(crossinline function: (T) -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function(this@afterAllPagesRendered)
            }
        })
    }

    private fun removeMapMarker(mapMarkerInfo: MapMarkerInfo) {
        innerContentsBinding.mapView.removeMapMarker(mapMarkerInfo = mapMarkerInfo)
    }

    private fun setupCloseButton() {
        innerContentsBinding.closeIcon.setOnClickListener { finish() }
    }

    private fun setupRentalAdHitMapInfoViewPager() {
        // The adapter's click callback goes straight to the presenter's onOpenRentalAdHit.
        val onRentalAdHitClicked = presenter::onOpenRentalAdHit

        rentalAdHitMapInfoAdapter = RentalAdHitMapInfoAdapter(
            rentalAdHitMapInfoViewClickedListener = onRentalAdHitClicked
        )

        innerContentsBinding.rentalAdHitMapInfoViewPager.apply {
            adapter = rentalAdHitMapInfoAdapter
        }

        innerContentsBinding.rentalAdHitMapInfoViewPager.registerOnPageChangeCallback(onPageChangeCallback)

        // Keeps two pages on each side of the current one laid out, so neighbouring cards exist to
        // be scaled and shifted into the overlapping look.
        innerContentsBinding.rentalAdHitMapInfoViewPager.setOffscreenPageLimit(2)

        val cardHeight = resources.getDimensionPixelSize(R.dimen.rental_ad_hit_map_info_card_height)
        val cardWidth = resources.getDimensionPixelSize(R.dimen.rental_ad_hit_map_info_card_width)

        // The scale falls linearly from 1 at the centre to 0.9 at half a page away and stays at
        // 0.9 beyond that. For example, position 0.25 gives 1 - 0.05 = 0.95. With a page width of
        // 1000px and a card width of 800px, a neighbour at position 1 is shifted by -200px and one
        // at -1 by +200px. A card height of 120px at scale 0.9 moves down by (120 - 108) / 2 =
        // 6px.
        innerContentsBinding.rentalAdHitMapInfoViewPager.setPageTransformer { page, position ->
            val scaleFactorPositivePosition = when {
                abs(position) > 0.5f -> 0.9f
                else -> 1f - abs(position) / 5
            }

            page.scaleX = scaleFactorPositivePosition
            page.scaleY = scaleFactorPositivePosition

            // Moves the cards horizontally inwards so they evenly overlap each other
            page.translationX = -2 * position * (((page.width - cardWidth).toFloat()) / 2f)
            // Moves the scaled down card downwards so its bottom lines up with the centered card
            page.translationY = (cardHeight - (cardHeight * scaleFactorPositivePosition)) / 2f
        }
    }

    private fun showRentalAdHitCarousel(contents: RentalResultsMapScreenContents) {
        // The current selection is read before the items are replaced, so it describes what was on
        // screen before this render.
        val currentlySelectedRentalAdHit =
            rentalAdHitMapInfoAdapter.items
                .getOrNull(index = innerContentsBinding.rentalAdHitMapInfoViewPager.currentItem)

        // -1L stands for "no current card", which happens when the adapter holds no items or the
        // index is out of range.
        val currentlySelectedRentalAdHitId = currentlySelectedRentalAdHit?.id ?: -1L

        val rentalAdHits = contents.rentalAdHits
        val newlySelectedRentalAdHitId = contents.selectedRentalAdHitId

        // Items are swapped first, and then the page is changed if the selected id differs from
        // the shown one, or if the new list no longer has the shown card at the current index.
        // Example: shown B at index 1; new list [C, B] with B selected keeps the page, while [B,
        // C] jumps to index 0.
        rentalAdHitMapInfoAdapter.items = rentalAdHits

        // We only change page if the selected rental ad hit is not already the current one at the current index
        if (currentlySelectedRentalAdHitId != newlySelectedRentalAdHitId ||
            rentalAdHits.getOrNull(index = innerContentsBinding.rentalAdHitMapInfoViewPager.currentItem)?.id != currentlySelectedRentalAdHitId
        ) {
            // Returns -1 when the selected id is absent from the new list, and this is handled
            // inside the layout callback.
            val selectedRentalAdHitPosition = rentalAdHits.indexOfFirst { rentalAdHit ->
                rentalAdHit.id == newlySelectedRentalAdHitId
            }

            // We wait until the pages have been laid out with the new items and then
            // set the current item to the new rental ad hit id given by the screen state contents
            innerContentsBinding.rentalAdHitMapInfoViewPager.afterAllPagesRendered {
                // Selection is deferred until after layout, so the pager already knows the new
                // item count when the index is set. The change is made without animation.
                if (selectedRentalAdHitPosition != -1) {
                    innerContentsBinding.rentalAdHitMapInfoViewPager.setCurrentItem(
                        selectedRentalAdHitPosition,
                        false
                    )
                } else {
                    // We just scroll back to the first card if the selected rental ad hit id could not be found
                    innerContentsBinding.rentalAdHitMapInfoViewPager.setCurrentItem(
                        0,
                        false
                    )
                }
            }
        }

        // Visibility is applied on every render, whether or not the page changed.
        updateRentalAdHitCarouselVisibility(cardsVisibility = contents.cardsCarouselVisibility)
    }

    private fun showRentalAdHitMap(contents: RentalResultsMapScreenContents) {
        // Remove old map markers before newly rendering new map markers
        val newRentalAdHitInfoMapMarkerInfoList = contents.rentalAdHitMapMarkerInfoList
        // Keyed by rental ad hit id, so each rendered marker's membership in the new list is a
        // single lookup.
        val newRentalAdHitMapMarkerInfoMap = newRentalAdHitInfoMapMarkerInfoList.associateBy { it.rentalAdHit.id }

        /**
         * Rendered map markers whose rental ad hit is not part of the new list are removed from the map.
         */
        val rentalAdHitMapMarkerInfoListToBeRemoved = renderedRentalAdHitMapMarkerInfoList.filter { renderedRentalAdHitMapMarkerInfo ->
            val isRentalAdHitMapMarkerInfoInNewList = newRentalAdHitMapMarkerInfoMap.containsKey(renderedRentalAdHitMapMarkerInfo.rentalAdHit.id)
            !isRentalAdHitMapMarkerInfoInNewList
        }

        // Only markers whose id no longer appears are removed. Markers whose id survives stay on
        // the map and are passed to addMapMarker again in the loop below.
        rentalAdHitMapMarkerInfoListToBeRemoved.forEach { rentalAdHitMapMarkerInfoToBeRemoved ->
            removeMapMarker(mapMarkerInfo = rentalAdHitMapMarkerInfoToBeRemoved)
        }

        // Draw all new map markers
        newRentalAdHitInfoMapMarkerInfoList.forEach { rentalAdHitMapMarkerInfo ->
            addMapMarker(mapMarkerInfo = rentalAdHitMapMarkerInfo)
        }

        // Stored so that the next render compares against exactly what was just added.
        renderedRentalAdHitMapMarkerInfoList = newRentalAdHitInfoMapMarkerInfoList

        // The watermark padding is only applied once the contents mark the map as loaded.
        if (contents.isMapLoaded) {
            adjustMapWatermarkPosition(cardsVisibility = contents.cardsCarouselVisibility)
        }
    }

    private fun updateRentalAdHitCarouselVisibility(cardsVisibility: CardsCarouselVisibility) {
        when (cardsVisibility) {
            CardsCarouselVisibility.SHOWN -> innerContentsBinding.rentalAdHitMapInfoViewPager.isVisible = true
            CardsCarouselVisibility.HIDDEN -> innerContentsBinding.rentalAdHitMapInfoViewPager.isVisible = false
        }

        // While hidden, the pager also refuses swipes, so its page and the selection the presenter
        // is told about can only change while the cards are shown.
        innerContentsBinding.rentalAdHitMapInfoViewPager.isUserInputEnabled =
            cardsVisibility == CardsCarouselVisibility.SHOWN
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code combined with an OK result triggers a refresh; cancelled or other
        // results are ignored.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            // The rental filters screen returned with changed filters
            presenter.onRentalFiltersChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map view needs the saved state before it is set up; the other lifecycle overrides
        // below forward the matching calls.
        innerContentsBinding.mapView.onCreate(savedInstanceState = savedInstanceState)

        // The presenter learns the map is loaded before the listener is attached, so camera and
        // click events only start arriving after that call.
        innerContentsBinding.mapView.setup {
            presenter.onMapLoaded()

            innerContentsBinding.mapView.setMapViewListener(
                object : MapViewListener {
                    override fun onCameraChange() = Unit

                    override fun onCameraIdle() {
                        // When the map cannot report bounds, the camera change is dropped and the
                        // presenter is not told.
                        innerContentsBinding.mapView.getMapBounds()?.let { mapBounds ->
                            presenter.onMapBoundsChanged(newMapBounds = mapBounds)
                        }
                    }

                    override fun onMapClicked(coordinates: Coordinates) {
                        presenter.onMapClicked()
                    }

                    override fun onMapMarkerClicked(mapMarkerInfo: MapMarkerInfo) {
                        // Clicks on markers of any other type are ignored.
                        if (mapMarkerInfo is RentalAdHitMapMarkerInfo) {
                            presenter.onRentalAdHitMapMarkerClicked(rentalAdHitMapMarkerInfo = mapMarkerInfo)
                        }
                    }
                }
            )
        }

        innerContentsBinding.rentalFilterCell.listener =
            object : RentalFilterCell.Listener {
                override fun onInlinedRentalFilterChanged(checked: Boolean) {
                    presenter.onInlinedRentalFilterChanged(checked)
                }

                override fun onOpenRentalFilters() {
                    presenter.onOpenRentalFilters()
                }
            }

        setupCloseButton()
        setupRentalAdHitMapInfoViewPager()

        // By default, hide the cards since there are no "rental ad hits" initially
        updateRentalAdHitCarouselVisibility(cardsVisibility = CardsCarouselVisibility.HIDDEN)
    }

    override fun onDestroy() {
        super.onDestroy()

        innerContentsBinding.mapView.onDestroy()

        // The callback is unregistered so the pager no longer calls into the presenter after the
        // activity is destroyed.
        innerContentsBinding.rentalAdHitMapInfoViewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        innerContentsBinding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()

        innerContentsBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()

        innerContentsBinding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()

        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()

        innerContentsBinding.mapView.onStop()
    }

    override fun updateMapBounds(mapBounds: MapBounds) {
        // Moves the camera to the given bounds with an animation and no extra padding.
        innerContentsBinding.mapView.updateMapBounds(
            mapBounds = mapBounds,
            padding = 0,
            animate = true
        )
    }

    override fun inflateInnerContentsBinding(): ActivityRentalResultsMapInnerContentsBinding =
        ActivityRentalResultsMapInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )

    override fun showContents(contents: RentalResultsMapScreenContents) {
        super.showContents(contents = contents)

        // The carousel is rendered before the map; both take the same cards visibility, so the
        // card visibility and the map's bottom padding stay consistent.
        showRentalAdHitCarousel(contents = contents)
        showRentalAdHitMap(contents = contents)

        innerContentsBinding.rentalFilterCell.bind(inlinedRentalFilter = contents.inlinedRentalFilter)
    }
}
