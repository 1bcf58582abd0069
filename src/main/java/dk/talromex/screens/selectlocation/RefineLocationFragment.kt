/*
 * Shows a map on which the user pans and zooms to refine a geocoded location, and renders the
 * presenter's RefineLocationScreenContents onto the map, marker, hint, buttons and the host
 * activity's search field. Map camera events go to the presenter: every camera change reports
 * interaction plus a zoomed-in or zoomed-out verdict, and camera idle reports the map centre after
 * a short debounce. The presenter answers with new contents through showContents, which redraws
 * everything only once the map is ready. The host activity must be a SelectLocationActivity,
 * because several methods cast to it, and the map view's lifecycle is driven by this fragment's
 * own lifecycle callbacks.
 */
package dk.talromex.screens.selectlocation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.FragmentRefineLocationInnerContentsBinding
import dk.talromex.databinding.FragmentSubscreenBinding
import dk.talromex.domain.model.map.MapMarkerInfo
import dk.talromex.provider.map.MapViewListener
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toMapBounds

@AndroidEntryPoint(dk.talromex.screens.SubscreenFragment::class)
class RefineLocationFragment :
    Hilt_RefineLocationFragment<
        RefineLocationScreenArgs,
        RefineLocationScreenContents,
        FragmentRefineLocationInnerContentsBinding,
        RefineLocationPresenter,
        RefineLocationScreenView,
        >(),
    RefineLocationScreenView {

    private lateinit var mapViewListener: MapViewListener

    private lateinit var latestContents: RefineLocationScreenContents

    companion object {
        /**
         * Debounce in milliseconds, as postDelayed takes it, between camera idle and reporting the
         * map centre to the presenter.
         */
        private const val FETCH_ADDRESS_DELAY = 150L

        // Share of the required radius below which the map counts as zoomed in
        private const val ZOOMED_IN_THRESHOLD_FACTOR = 0.95

        /**
         * Stores the args as a JSON string under "EXTRA_ARGS", so the args type must be
         * serializable by the given ObjectMapper.
         */
        fun newInstance(args: RefineLocationScreenArgs, objectMapper: ObjectMapper) =
            RefineLocationFragment().apply {
                arguments =
                    bundleOf(
                        "EXTRA_ARGS" to objectMapper.writeValueAsString(args),
                    )
            }
    }

    override val argsClass = RefineLocationScreenArgs::class.java
    override val stateTypeReference = object : TypeReference<ScreenState<RefineLocationScreenContents>>() {}

    /**
     * One shared Runnable instance, so removeCallbacks can cancel a pending report before it is
     * posted again or when the view is destroyed.
     */
    private val onCameraIdleListenerCallback =
        Runnable {
            presenter.onUserInteractionCompleted(innerContentsBinding.mapView.center)
        }

    override fun inflateInnerContentsBinding() =
        FragmentRefineLocationInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true,
        )

    /**
     * All render steps run only when the map is ready. setupMapViewListener runs first, so the
     * zoom check in the listener sees these contents before any later camera event.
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
     * Frames the map on the waypoint's coordinates with radiusMeters as the extent, which also
     * sets the zoom level that the zoomed-in checks compare against.
     */
    override fun centerAndZoomMap(geocodedWaypoint: GeocodedWaypoint) {
        with(geocodedWaypoint) {
            val bounds = coordinates.toMapBounds(radiusMeters)
            innerContentsBinding.mapView.updateMapBounds(bounds)
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    override fun finishWithResult(
        resultCode: Int,
        result: SelectLocationScreenResult?,
    ) {
        (activity as SelectLocationActivity).finishWithResult(resultCode, result)
    }

    override fun onStart() {
        super.onStart()
        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        innerContentsBinding.mapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        innerContentsBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        innerContentsBinding.mapView.onPause()
    }

    override fun onDestroyView() {
        // Cancels a pending camera-idle report first, so that the delayed Runnable cannot reach
        // the presenter or the binding after the map is destroyed.
        innerContentsBinding.mapView.removeCallbacks(onCameraIdleListenerCallback)
        innerContentsBinding.mapView.onDestroy()
        // Runs before super.onDestroyView so that the binding is still accessed within this call.
        innerContentsBinding.markerIcon.close()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        innerContentsBinding.mapView.onLowMemory()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(innerContentsBinding) {
            resetButton.setOnClickListener { presenter.onResetButtonClicked() }
            useThisAddressButton.setOnClickListener { presenter.onActionButtonClicked() }
            // The map is created with the saved state here, and the
            // onStart/onResume/onPause/onStop/onLowMemory/onDestroyView overrides forward the rest
            // of the lifecycle to it.
            mapView.onCreate(savedInstanceState)
            mapView.setup {
                presenter.onMapLoaded()
            }
        }
    }

    private fun setupMapViewListener(contents: RefineLocationScreenContents) {
        // The listener is created only once and its zoom check uses the requiredRadius of the
        // latest mapReady call. It is attached to the current map view on every call.
        latestContents = contents
        if (::mapViewListener.isInitialized.not()) {
            mapViewListener =
                object : MapViewListener {
                    // With requiredRadius 1000 the threshold is 950, so a visible radius of 900
                    // reports zoomed in and 960 reports zoomed out. This runs on every camera
                    // move, after the presenter is told that interaction happened.
                    override fun onCameraChange() {
                        presenter.onUserInteractionOccurred()
                        with(innerContentsBinding) {
                            if (mapView.radius < latestContents.requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR) {
                                presenter.onMapZoomedIn()
                            } else {
                                presenter.onMapZoomedOut()
                            }
                        }
                    }

                    // Each idle event cancels the previous pending report and restarts the 150 ms
                    // delay, so a quick series of idle events yields one report with the final
                    // centre.
                    override fun onCameraIdle() {
                        with(innerContentsBinding) {
                            mapView.removeCallbacks(onCameraIdleListenerCallback)
                            mapView.postDelayed(onCameraIdleListenerCallback, FETCH_ADDRESS_DELAY)
                        }
                    }

                    override fun onMapClicked(coordinates: Coordinates) {
                        // empty
                    }

                    override fun onMapMarkerClicked(mapMarkerInfo: MapMarkerInfo) {
                        // empty
                    }
                }
        }
        // Attached on every call because setMapViewListener is applied to the current map view,
        // even though the listener object is reused.
        innerContentsBinding.mapView.setMapViewListener(mapViewListener)
    }

    private fun showCta(contents: RefineLocationScreenContents) {
        // For AREA the title depends on zoom. Zoomed in, the target is treated as an address.
        // Otherwise the title offers the area by its name. Specificities not listed leave the
        // title unchanged.
        when (contents.currentGeocodedWaypoint.specificity) {
            Specificity.AREA -> {
                with(innerContentsBinding) {
                    if (mapView.radius < contents.requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR) {
                        useThisAddressButton.setTitle(L10n.Location.Refine.useAddress)
                    } else {
                        useThisAddressButton.setTitle(
                            L10n.Location.Refine.useCity(
                                contents.currentGeocodedWaypoint.name,
                            ),
                        )
                    }
                }
            }
            Specificity.ADDRESS -> innerContentsBinding.useThisAddressButton.setTitle(
                L10n.Location.Refine.useAddress,
            )
            Specificity.POINT_OF_INTEREST -> innerContentsBinding.useThisAddressButton.setTitle(
                L10n.Location.Refine.usePlace,
            )
            else -> {
                Unit
            }
        }
    }

    private fun showHint(contents: RefineLocationScreenContents) {
        with(innerContentsBinding) {
            // The hint is managed only while the user has not moved off the original waypoint.
            // Once the current waypoint differs, a visible hint slides up by its own height and is
            // then set GONE.
            if (contents.currentGeocodedWaypoint == contents.originalGeocodedWaypoint) {
                if (mapView.radius < contents.requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR) {
                    renderMapZoomedInHint(contents.currentGeocodedWaypoint.specificity)
                } else {
                    renderMapZoomedOutHint()
                }
            } else {
                if (mapHintText.isShown) {
                    mapHintText
                        .animate()
                        .translationY(-mapHintText.height.toFloat())
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                innerContentsBinding.mapHintText.visibility = View.GONE
                            }
                        })
                        .start()
                }
            }
        }
    }

    private fun showMarker(contents: RefineLocationScreenContents) {
        with(innerContentsBinding) {
            // The still marker is played once only when the presenter is idle, the last address
            // fetch succeeded and the waypoint is more specific than an area. Every other case
            // loops the jumping marker. Both branches keep the marker visible and clear the map's
            // own markers.
            when {
                contents.refiningState == RefineLocationScreenContents.RefiningState.Idle &&
                    contents.fetchAddressFailed.not() &&
                    contents.currentGeocodedWaypoint.specificity != Specificity.AREA -> {
                    markerIcon.visibility = View.VISIBLE
                    markerIcon.play(
                        asset = AnimationAssets.markerStill,
                        loopMode = AnimationAsset.LoopMode.PLAY_ONCE,
                    )
                    mapView.clear()
                }
                else -> {
                    markerIcon.visibility = View.VISIBLE
                    markerIcon.play(AnimationAssets.markerJump, AnimationAsset.LoopMode.LOOP)
                    mapView.clear()
                }
            }
        }
    }

    private fun showResetButton(contents: RefineLocationScreenContents) {
        with(innerContentsBinding) {
            // Disabled only while the user is moving the map. showUIControls runs later in
            // showContents and assigns the same value for each state.
            resetButton.isEnabled =
                when (contents.refiningState) {
                    RefineLocationScreenContents.RefiningState.Idle,
                    RefineLocationScreenContents.RefiningState.Fetching,
                    -> true
                    RefineLocationScreenContents.RefiningState.UserInteraction -> false
                }

            // Shown only after the current waypoint differs from the original one.
            resetButton.visibility =
                if (contents.currentGeocodedWaypoint == contents.originalGeocodedWaypoint) View.GONE else View.VISIBLE
        }
    }

    private fun showSearchInput(contents: RefineLocationScreenContents) {
        with(contents) {
            (activity as SelectLocationActivity).updateRefinedLocationSearchQuery(
                if (fetchAddressFailed) {
                    L10n.RefineLocation.Status.unknown
                } else {
                    currentGeocodedWaypoint.name
                },
            )

            // The activity's fetching indicator runs only in Fetching. Idle and UserInteraction
            // both stop it.
            when (refiningState) {
                RefineLocationScreenContents.RefiningState.Fetching ->
                    (activity as SelectLocationActivity).startFetching()
                RefineLocationScreenContents.RefiningState.Idle ->
                    (activity as SelectLocationActivity).stopFetching()
                RefineLocationScreenContents.RefiningState.UserInteraction ->
                    (activity as SelectLocationActivity).stopFetching()
            }
        }
    }

    private fun showUIControls(contents: RefineLocationScreenContents) {
        when (contents.refiningState) {
            // Search input is blocked in Fetching and UserInteraction and unblocked only in Idle.
            RefineLocationScreenContents.RefiningState.Fetching -> {
                innerContentsBinding.useThisAddressButton.isEnabled = false
                innerContentsBinding.resetButton.isEnabled = true
                (activity as SelectLocationActivity).blockSearchInput()
            }
            RefineLocationScreenContents.RefiningState.Idle -> {
                // The confirm button is enabled under the same condition as the still marker in
                // showMarker: idle, fetch succeeded and not an AREA waypoint.
                innerContentsBinding.useThisAddressButton.isEnabled =
                    contents.fetchAddressFailed.not() && contents.currentGeocodedWaypoint.specificity != Specificity.AREA
                innerContentsBinding.resetButton.isEnabled = true
                (activity as SelectLocationActivity).unblockSearchInput()
            }
            RefineLocationScreenContents.RefiningState.UserInteraction -> {
                innerContentsBinding.useThisAddressButton.isEnabled = false
                innerContentsBinding.resetButton.isEnabled = false
                (activity as SelectLocationActivity).blockSearchInput()
            }
        }
    }

    private fun renderMapZoomedInHint(specificity: Specificity) {
        // Only an AREA waypoint hides the hint when zoomed in. For other specificities the hint is
        // left in whatever state it already had.
        if (specificity == Specificity.AREA &&
            innerContentsBinding.mapHintText.isShown
        ) {
            innerContentsBinding.mapHintText
                .animate()
                .translationY(-innerContentsBinding.mapHintText.height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        innerContentsBinding.mapHintText.visibility = View.GONE
                    }
                })
                .start()
        }
    }

    private fun renderMapZoomedOutHint() {
        // The hint text follows the selection style. Any style other than PICK_UP and DROP_OFF
        // gets the via text.
        val hintTextResource =
            when (presenter.args.locationSelectionStyle) {
                LocationSelectionStyle.PICK_UP -> R.string.refine_location_hint_zoom_in_pickup
                LocationSelectionStyle.DROP_OFF -> R.string.refine_location_hint_zoom_in_dropoff
                else -> R.string.refine_location_hint_zoom_in_via
            }
        innerContentsBinding.mapHintText.setText(hintTextResource)

        // The text is updated on every call, but the slide-in runs only while the hint is not
        // shown. The hint becomes VISIBLE at the animation's start so it can be seen sliding back
        // to translation 0 from where the hide animation left it.
        if (innerContentsBinding.mapHintText.isShown.not()) {
            innerContentsBinding.mapHintText
                .animate()
                .translationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        innerContentsBinding.mapHintText.visibility = View.VISIBLE
                    }
                })
                .start()
        }
    }
}
