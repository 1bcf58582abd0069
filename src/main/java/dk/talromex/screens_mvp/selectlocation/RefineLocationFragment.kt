/*
 * Shows a map on which the user pans and zooms to refine a location, and renders each
 * RefineLocationScreenContents the presenter sends. onViewCreated wires the buttons and starts the
 * map, and the map's setup callback tells the presenter the map has loaded. After that,
 * showContents redraws the search text, reset button, marker, hint, call-to-action and control
 * states, but only once contents.mapReady is true. A camera listener, attached once, reports each
 * camera change, whether the map is zoomed in or out against the required radius, and, after a
 * short delay on idle, the map center. Search input, fetching indicators and finishing are handed
 * to the hosting SelectLocationActivity.
 */
package dk.talromex.screens_mvp.selectlocation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.FragmentRefineLocationInnerContentsBinding
import dk.talromex.provider.map.MapViewListener
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.selectlocation.RefineLocationScreenContents.RefiningState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toMapBounds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.SubscreenFragment::class)
class RefineLocationFragment :
    Hilt_RefineLocationFragment<RefineLocationScreenArgs, RefineLocationScreenContents, FragmentRefineLocationInnerContentsBinding, RefineLocationPresenter, RefineLocationScreenView>(),
    RefineLocationScreenView {

    override val argsClass = RefineLocationScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<RefineLocationScreenContents>
     * at runtime, so Jackson can restore the nested contents type rather than a raw map.
     */
    override val stateTypeReference: TypeReference<ScreenState<RefineLocationScreenContents>> =
        object : TypeReference<ScreenState<RefineLocationScreenContents>>() {}

    /**
     * Stays null until the first render with a ready map, and is then created only once; the null
     * check in setupMapViewListener relies on this.
     */
    private var mapViewListener: MapViewListener? = null

    override fun inflateInnerContentsBinding() = FragmentRefineLocationInnerContentsBinding.inflate(
        layoutInflater,
        fragmentBinding.innerContentsLayoutContainer,
        true,
    )

    /**
     * Reads the map center when it runs, not when it is posted, so the reported point is where the
     * camera finally stopped.
     */
    private val onCameraIdleListenerCallback = Runnable { presenter.onUserInteractionCompleted(innerContentsBinding.mapView.center) }

    /**
     * The helpers read the map's current radius and attach the camera listener, so nothing is
     * drawn until the presenter reports the map as ready.
     */
    override fun showContents(contents: RefineLocationScreenContents) {
        super.showContents(contents)
        if (contents.mapReady) {
            setupMapViewListener(contents)
            showSearchInput(contents)
            showResetButton(contents)
            showMarker(contents)
            showHint(contents)
            showCta(contents)
            showUIControls(contents)
        }
    }

    /**
     * Slides the hint up by its own height and sets it to GONE only when the animation ends; it
     * does this only for AREA waypoints whose hint is on screen, and otherwise changes nothing.
     */
    private fun renderMapZoomedInHint(specificity: Specificity?) {
        if (specificity == Specificity.AREA && innerContentsBinding.mapHintText.isShown) {
            innerContentsBinding.mapHintText.animate()
                .translationY(-innerContentsBinding.mapHintText.height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        innerContentsBinding.mapHintText.visibility = View.GONE
                    }
                })
                .start()
        }
    }

    /**
     * PICK_UP and DROP_OFF have their own text, and every other selection style gets the via text.
     * The view is made VISIBLE at animation start so the slide back to 0 is seen.
     */
    private fun renderMapZoomedOutHint() {
        innerContentsBinding.mapHintText.setText(
            when (presenter.args.locationSelectionStyle) {
                LocationSelectionStyle.PICK_UP -> R.string.refine_location_hint_zoom_in_pickup
                LocationSelectionStyle.DROP_OFF -> R.string.refine_location_hint_zoom_in_dropoff
                else -> R.string.refine_location_hint_zoom_in_via
            },
        )
        if (!innerContentsBinding.mapHintText.isShown) {
            innerContentsBinding.mapHintText.animate()
                .translationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        innerContentsBinding.mapHintText.visibility = View.VISIBLE
                    }
                })
                .start()
        }
    }

    /**
     * Later calls return at once, so the listener keeps the contents passed on the first ready
     * render, and its requiredRadius comes from those contents.
     */
    private fun setupMapViewListener(contents: RefineLocationScreenContents) {
        if (mapViewListener == null) {
            mapViewListener = object : MapViewListener {
                override fun onMapClicked(coordinates: Coordinates) {}

                override fun onCameraChange() {
                    presenter.onUserInteractionOccurred()
                    val requiredRadius = contents.requiredRadius
                    // For example, a requiredRadius of 1000 gives a threshold of 950, so a visible
                    // radius of 900 counts as zoomed in and one of 1000 as zoomed out.
                    val innerRadiusThreshold = requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR
                    if (innerContentsBinding.mapView.radius < innerRadiusThreshold) presenter.onMapZoomedIn() else presenter.onMapZoomedOut()
                }

                // Each idle event cancels any pending callback and posts it again, so a burst of
                // idle events within FETCH_ADDRESS_DELAY leads to one onUserInteractionCompleted,
                // for the last position.
                override fun onCameraIdle() {
                    innerContentsBinding.mapView.removeCallbacks(this@RefineLocationFragment.onCameraIdleListenerCallback)
                    innerContentsBinding.mapView.postDelayed(
                        this@RefineLocationFragment.onCameraIdleListenerCallback,
                        FETCH_ADDRESS_DELAY,
                    )
                }
            }
            with(innerContentsBinding) {
                mapView.setMapViewListener(mapViewListener!!)
            }
        }
    }

    /**
     * AREA waypoints use the same 0.95 zoom test as the camera listener. When zoomed in, the
     * button offers the address; when zoomed out, it names the area itself.
     */
    private fun showCta(contents: RefineLocationScreenContents) {
        when (contents.currentGeocodedWaypoint.specificity) {
            Specificity.AREA -> {
                if (innerContentsBinding.mapView.radius < contents.requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR) {
                    innerContentsBinding.useThisAddressButton.title = L10n.Location.Refine.useAddress
                } else {
                    innerContentsBinding.useThisAddressButton.title = L10n.Location.Refine.useCity(contents.currentGeocodedWaypoint.name)
                }
            }
            Specificity.ADDRESS -> {
                innerContentsBinding.useThisAddressButton.title = L10n.Location.Refine.useAddress
            }
            Specificity.POINT_OF_INTEREST -> innerContentsBinding.useThisAddressButton.title = L10n.Location.Refine.usePlace
        }
    }

    /**
     * The zoom hint is shown only while the user still has the original waypoint. Once the current
     * waypoint differs, any visible hint slides out the same way as in renderMapZoomedInHint.
     */
    private fun showHint(contents: RefineLocationScreenContents) {
        if (contents.currentGeocodedWaypoint == contents.originalGeocodedWaypoint) {
            val requiredRadius = contents.requiredRadius
            val innerRadiusThreshold = requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR
            if (innerContentsBinding.mapView.radius < innerRadiusThreshold) {
                renderMapZoomedInHint(contents.currentGeocodedWaypoint.specificity)
            } else {
                renderMapZoomedOutHint()
            }
        } else {
            if (innerContentsBinding.mapHintText.isShown) {
                innerContentsBinding.mapHintText.animate()
                    .translationY(-innerContentsBinding.mapHintText.height.toFloat())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            innerContentsBinding.mapHintText.visibility = View.GONE
                        }
                    })
                    .start()
            }
        }
    }

    /**
     * The marker loops its jump animation while the camera is moving or an address is being
     * fetched, after a failed fetch, or for an AREA result. Otherwise it plays the still animation
     * once. Both branches keep the marker visible and clear the map.
     */
    private fun showMarker(contents: RefineLocationScreenContents) {
        if (contents.refiningState != RefiningState.Idle || contents.fetchAddressFailed || contents.currentGeocodedWaypoint.specificity == Specificity.AREA) {
            innerContentsBinding.markerIcon.visibility = View.VISIBLE
            innerContentsBinding.markerIcon.play(
                AnimationAssets.markerJump,
                AnimationAsset.LoopMode.LOOP,
            )
            innerContentsBinding.mapView.clear()
        } else {
            innerContentsBinding.markerIcon.visibility = View.VISIBLE
            innerContentsBinding.markerIcon.play(
                AnimationAssets.markerStill,
                AnimationAsset.LoopMode.PLAY_ONCE,
            )
            innerContentsBinding.mapView.clear()
        }
    }

    /**
     * showUIControls runs after this in showContents and sets resetButton.isEnabled to the same
     * values per state, so the two must be changed together.
     */
    private fun showResetButton(contents: RefineLocationScreenContents) {
        innerContentsBinding.resetButton.isEnabled = when (contents.refiningState) {
            RefiningState.UserInteraction -> false
            RefiningState.Fetching -> true
            RefiningState.Idle -> true
        }
        // Reset is hidden while the current waypoint equals the original, because there is nothing
        // to go back to.
        innerContentsBinding.resetButton.visibility = if (contents.currentGeocodedWaypoint == contents.originalGeocodedWaypoint) View.GONE else View.VISIBLE
    }

    private fun showSearchInput(contents: RefineLocationScreenContents) {
        val geocodedWaypoint = contents.currentGeocodedWaypoint
        // After a failed fetch, the search field shows the unknown-status text instead of the last
        // waypoint name.
        val locationName = if (contents.fetchAddressFailed) L10n.RefineLocation.Status.unknown else geocodedWaypoint.name
        (activity as SelectLocationActivity).updateRefinedLocationSearchQuery(locationName)
        when (contents.refiningState) {
            RefiningState.Fetching -> (activity as SelectLocationActivity).startFetching()
            RefiningState.Idle,
            RefiningState.UserInteraction,
            -> (activity as SelectLocationActivity).stopFetching()
        }
    }

    /**
     * Runs last in showContents, so the enabled states set here are the ones that hold.
     */
    private fun showUIControls(contents: RefineLocationScreenContents) {
        when (contents.refiningState) {
            RefiningState.Fetching -> {
                innerContentsBinding.useThisAddressButton.isEnabled = false
                innerContentsBinding.resetButton.isEnabled = true
                (activity as SelectLocationActivity).blockSearchInput()
            }
            RefiningState.Idle -> {
                // The user can confirm only when idle with a fetched address that is more specific
                // than an area.
                innerContentsBinding.useThisAddressButton.isEnabled = !contents.fetchAddressFailed && contents.currentGeocodedWaypoint.specificity != Specificity.AREA
                innerContentsBinding.resetButton.isEnabled = true
                (activity as SelectLocationActivity).unblockSearchInput()
            }
            RefiningState.UserInteraction -> {
                innerContentsBinding.useThisAddressButton.isEnabled = false
                innerContentsBinding.resetButton.isEnabled = false
                (activity as SelectLocationActivity).blockSearchInput()
            }
        }
    }

    override fun centerAndZoomMap(geocodedWaypoint: GeocodedWaypoint) {
        // Fits the camera to bounds built from the waypoint's coordinates and its radius in
        // meters.
        innerContentsBinding.mapView.updateMapBounds(geocodedWaypoint.coordinates.toMapBounds(geocodedWaypoint.radiusMeters))
    }

    override fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?) {
        (activity as SelectLocationActivity).finishWithResult(resultCode, result)
    }

    /**
     * The map and marker are released before super.onDestroyView, while the binding can still
     * reach them.
     */
    override fun onDestroyView() {
        innerContentsBinding.mapView.onDestroy()
        innerContentsBinding.markerIcon.close()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        innerContentsBinding.mapView.onLowMemory()
    }

    /**
     * Each lifecycle callback is forwarded to the map view, which needs these calls to manage its
     * own resources.
     */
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerContentsBinding.resetButton.setOnClickListener {
            presenter.onResetButtonClicked()
        }
        innerContentsBinding.useThisAddressButton.setOnClickListener {
            presenter.onActionButtonClicked()
        }
        // The map view receives onCreate, with the saved state, before setup starts. The presenter
        // learns the map has loaded only through setup's callback.
        innerContentsBinding.mapView.onCreate(savedInstanceState)
        innerContentsBinding.mapView.setup {
            presenter.onMapLoaded()
        }
    }

    companion object {
        /**
         * Zoomed in means the visible radius is below 95% of the required radius.
         */
        private const val ZOOMED_IN_THRESHOLD_FACTOR = 0.95
        /**
         * Delay in milliseconds between the camera going idle and the center being reported to the
         * presenter.
         */
        private const val FETCH_ADDRESS_DELAY = 150L
        /**
         * The args are stored as a JSON string under the key EXTRA_ARGS, written with the given
         * ObjectMapper.
         */
        fun newInstance(args: RefineLocationScreenArgs, objectMapper: ObjectMapper): RefineLocationFragment {
            return RefineLocationFragment().apply {
                arguments = bundleOf(
                    "EXTRA_ARGS" to objectMapper.writeValueAsString(args),
                )
            }
        }
    }
}
