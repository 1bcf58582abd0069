/*
 * Drives a screen where the user refines a chosen location on a map, starting from the waypoint in
 * args. Map callbacks move refiningState to UserInteraction while the map moves, then back to Idle
 * and on to Fetching while the new coordinates are reverse-geocoded. The lookup ends Idle, with
 * either an updated waypoint or a failure flag. The reset button and onMapLoaded rebuild the
 * contents from args and recentre the map, and the action button returns the current waypoint.
 */
package dk.talromex.screens.selectlocation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RefineLocationPresenter @Inject constructor() : ScreenPresenter<RefineLocationScreenArgs, RefineLocationScreenContents, RefineLocationScreenView>() {

	/**
	 * A successful lookup makes the returned waypoint current and clears the failure flag; a
	 * failed one keeps the previous waypoint and sets fetchAddressFailed. Both paths return to
	 * Idle. The success check is false only when nothing would change: the same waypoint, no
	 * earlier failure and already Idle.
	 */
	private fun fetchAddress(newCoordinates: Coordinates) {
		updateExistingContentsIfNeeded(updateNeededChecker = { it.refiningState != RefineLocationScreenContents.RefiningState.Fetching }, newContentsProducer = { it.copy(refiningState = RefineLocationScreenContents.RefiningState.Fetching) }, finalizer = {
			// Look up the address at the coordinates the user settled on
			MapProvider.geocodingLookupProvider.reverseGeocode(coordinates = newCoordinates) { geocodedWaypoint ->
				when (geocodedWaypoint) {
					is Response.Success -> updateExistingContentsIfNeeded(condition = {
						it.fetchAddressFailed ||
								geocodedWaypoint.result != it.currentGeocodedWaypoint ||
								it.refiningState != RefineLocationScreenContents.RefiningState.Idle
					}, preUpdate = { it.copy(currentGeocodedWaypoint = geocodedWaypoint.result, fetchAddressFailed = false, refiningState = RefineLocationScreenContents.RefiningState.Idle) })
					is Response.Failure -> updateExistingContentsIfNeeded(condition = { !it.fetchAddressFailed || it.refiningState != RefineLocationScreenContents.RefiningState.Idle }, preUpdate = { it.copy(fetchAddressFailed = true, refiningState = RefineLocationScreenContents.RefiningState.Idle) })
				}
			}
		})
	}

	private fun reset() {
		// Builds the same contents as onCreate except that shouldResetInitialCamera is true, so a
		// reset drops the refined waypoint and any failure flag.
		state = ScreenState.ScreenStateWithContents.Updated(
			RefineLocationScreenContents(
				initialGeocodedWaypoint = args.geocodedWaypoint,
				currentGeocodedWaypoint = args.geocodedWaypoint,
				fetchAddressFailed = false,
				isUserZoomingOut = false,
				refiningState = RefineLocationScreenContents.RefiningState.Idle,
				circleRadiusMeters = when (args.geocodedWaypoint.specificity) {
					// Only AREA waypoints keep their own radius: an AREA waypoint with 1200 gives
					// 1200, and any other specificity gives 500.
					Specificity.AREA -> args.geocodedWaypoint.radiusMeters
					else -> 500
				},
				shouldResetInitialCamera = true
			)
		)

		// The view is nullable, so nothing is recentred when no view is attached.
		view?.centerAndZoomMap(args.geocodedWaypoint)
	}

	override fun onActionButtonClicked() {
		// requireContents relies on the contents that onCreate sets. After a failed lookup this
		// returns the last successful waypoint, which may still be the initial one.
		view?.finishWithResult(Activity.RESULT_OK, SelectLocationScreenResult(state.requireContents().currentGeocodedWaypoint))
	}

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)

		// Unlike reset, this leaves shouldResetInitialCamera false and does not move the map.
		state = ScreenState.ScreenStateWithContents.Updated(
			RefineLocationScreenContents(
				initialGeocodedWaypoint = args.geocodedWaypoint,
				currentGeocodedWaypoint = args.geocodedWaypoint,
				fetchAddressFailed = false,
				isUserZoomingOut = false,
				refiningState = RefineLocationScreenContents.RefiningState.Idle,
				circleRadiusMeters = when (args.geocodedWaypoint.specificity) {
					Specificity.AREA -> args.geocodedWaypoint.radiusMeters
					else -> 500
				},
				shouldResetInitialCamera = false
			)
		)
	}

	fun onMapLoaded() = reset()

	fun onMapZoomedIn() {
		// Each zoom checker is false when isUserZoomingOut already holds the value to be written,
		// so repeated events in one direction are rejected.
		updateExistingContentsIfNeeded(updateNeededChecker = { it.isUserZoomingOut }, newContentsProducer = {
			it.copy(isUserZoomingOut = false)
		})
	}

	fun onMapZoomedOut() {
		updateExistingContentsIfNeeded(updateNeededChecker = { !it.isUserZoomingOut }, newContentsProducer = {
			it.copy(isUserZoomingOut = true)
		})
	}

	fun onResetButtonClicked() = reset()
	fun onUserInteractionCompleted(newCoordinates: Coordinates) {
		// Returns refiningState to Idle, and then the finalizer starts the lookup, which moves it
		// to Fetching.
		updateExistingContentsIfNeeded(updateNeededChecker = { it.refiningState != RefineLocationScreenContents.RefiningState.Idle }, newContentsProducer = { it.copy(refiningState = RefineLocationScreenContents.RefiningState.Idle) }, finalizer = {
			fetchAddress(newCoordinates)
		})
	}

	fun onUserInteractionOccurred() {
		// The checker is false while the state is already UserInteraction, so continuous map
		// movement does not produce repeated updates.
		updateExistingContentsIfNeeded(updateNeededChecker = { it.refiningState != RefineLocationScreenContents.RefiningState.UserInteraction }, newContentsProducer = {
			it.copy(refiningState = RefineLocationScreenContents.RefiningState.UserInteraction)
		})
	}
}
