/*
 * Drives a screen where the user moves a map to refine a picked waypoint, keeping all screen state
 * in an immutable RefineLocationScreenContents that each handler replaces with a copy. onCreate
 * seeds the contents from the args with the map not ready. Once the map loads, reset marks it
 * ready and centers it. Map gestures switch the state between interaction and idle. Finishing a
 * gesture reverse-geocodes the new coordinates and stores either the result or a failure flag, and
 * the action button returns the current waypoint to the caller.
 */
package dk.talromex.screens_mvp.selectlocation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.selectlocation.RefineLocationScreenContents.RefiningState
import javax.inject.Inject

class RefineLocationPresenter @Inject constructor() : ScreenPresenter<RefineLocationScreenArgs, RefineLocationScreenContents, RefineLocationScreenView>() {

    /**
     * Moves to Fetching, with a checker that is false while a lookup is already in that state,
     * then reverse-geocodes the coordinates. Whichever response branch runs leaves refiningState
     * at Idle.
     */
    private fun fetchAddress(newCoordinates: Coordinates) =
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.refiningState != RefiningState.Fetching },
                    newContentsProducer = { it.copy(refiningState = RefiningState.Fetching) },
                    finalizer = {
                        MapProvider.getGeocodingLookupProvider().reverseGeocode(newCoordinates) { backendResponse ->
                            when (backendResponse) {
                                is LegacyBackendResponse.Failure -> {
                                    // A failure keeps the previous currentGeocodedWaypoint and
                                    // only raises the flag. The condition is false when the flag
                                    // is already set and the state is already Idle.
                                    updateExistingContentsIfNeeded(
                                            condition = { !it.fetchAddressFailed || it.refiningState != RefiningState.Idle },
                                            transform = { it.copy(fetchAddressFailed = true, refiningState = RefiningState.Idle) }
                                    )
                                }
                                is LegacyBackendResponse.Success -> {
                                    val geocodedWaypoint = backendResponse.result

                                    // A success clears any earlier failure. The condition is false
                                    // only if the flag is clear, the state is Idle and the
                                    // waypoint equals the current one.
                                    updateExistingContentsIfNeeded(
                                            condition = { it.fetchAddressFailed || geocodedWaypoint != it.currentGeocodedWaypoint || it.refiningState != RefiningState.Idle },
                                            transform = { it.copy(currentGeocodedWaypoint = geocodedWaypoint, fetchAddressFailed = false, refiningState = RefiningState.Idle) }
                                    )
                                }
                            }
                        }
                    }
            )

    /**
     * Restores the contents to the args waypoint, discarding any refined address or failure, marks
     * the map ready and recenters it. It runs both when the map loads and from the reset button.
     */
    private fun reset() {
        val contentsToSet = RefineLocationScreenContents(
                originalGeocodedWaypoint = args.geocodedWaypoint,
                currentGeocodedWaypoint = args.geocodedWaypoint,
                refiningState = RefiningState.Idle,
                // Non-area waypoints use a fixed radius in meters
                requiredRadius = when (args.geocodedWaypoint.specificity) {
                    // For example, an AREA waypoint with radiusMeters 1200 keeps 1200, while any
                    // other specificity gets 500.
                    Specificity.AREA -> args.geocodedWaypoint.radiusMeters
                    else -> 500L
                },
                isUserZoomingOut = false,
                fetchAddressFailed = false,
                mapReady = true
        )

        // The state is replaced before the view moves the map; with no view attached, only the
        // state changes.
        state = ScreenState.ScreenStateWithContents.Updated(contentsToSet)
        view?.centerAndZoomMap(args.geocodedWaypoint)
    }

    /**
     * Reads the contents, which onCreate sets, and casts them, then returns the currently refined
     * waypoint with RESULT_OK.
     */
    override fun onActionButtonClicked() {
        view?.finishWithResult(
                Activity.RESULT_OK,
                SelectLocationScreenResult(
                        (state.requireContents() as RefineLocationScreenContents).currentGeocodedWaypoint,
                        null
                )
        )
    }

    /**
     * Seeds the same contents as reset, but with mapReady false and without moving the map;
     * centering happens later, in reset via onMapLoaded.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val contentsToSet = RefineLocationScreenContents(
                originalGeocodedWaypoint = args.geocodedWaypoint,
                currentGeocodedWaypoint = args.geocodedWaypoint,
                refiningState = RefiningState.Idle,
                // Non-area waypoints use a fixed radius in meters
                requiredRadius = when (args.geocodedWaypoint.specificity) {
                    Specificity.AREA -> args.geocodedWaypoint.radiusMeters
                    else -> 500L
                },
                isUserZoomingOut = false,
                fetchAddressFailed = false,
                mapReady = false
        )

        state = ScreenState.ScreenStateWithContents.Updated(contentsToSet)
    }

    fun onMapLoaded() {
        reset()
    }

    /**
     * Tracks the zoom direction in isUserZoomingOut; each checker is false when the flag already
     * matches.
     */
    fun onMapZoomedIn() =
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.isUserZoomingOut },
                    newContentsProducer = { it.copy(isUserZoomingOut = false) }
            )

    fun onMapZoomedOut() =
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { !it.isUserZoomingOut },
                    newContentsProducer = { it.copy(isUserZoomingOut = true) }
            )

    fun onResetButtonClicked() {
        reset()
    }

    /**
     * Ending a drag returns the state to Idle and hands the new coordinates to fetchAddress
     * through the finalizer.
     */
    fun onUserInteractionCompleted(newCoordinates: Coordinates) =
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.refiningState != RefiningState.Idle },
                    newContentsProducer = { it.copy(refiningState = RefiningState.Idle) },
                    finalizer = { fetchAddress(newCoordinates) }
            )

    /**
     * Marks a drag in progress. Repeated calls during a drag find the checker false.
     */
    fun onUserInteractionOccurred() =
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.refiningState != RefiningState.UserInteraction },
                    newContentsProducer = { it.copy(refiningState = RefiningState.UserInteraction) }
            )
}
