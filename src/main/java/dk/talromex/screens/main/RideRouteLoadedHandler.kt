/*
 * Turns a loaded route into a fresh ride draft on the model and replaces the screen state with new
 * contents built from it. The draft's UI form, two unselected placeholder items and the route's
 * ferry and highway flags all feed a single Updated state.
 */
package dk.talromex.screens.main

import dk.talromex.AppResources
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ridesharing.create.RideDraft
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRide
import dk.talromex.view.recycler.entity.EditableRideRouteItem

internal class RideRouteLoadedHandler(private val model: OfferRideTabViewModel) : suspend (RideCreateRoute) -> Unit {
    override suspend fun invoke(route: RideCreateRoute) {
        this.model.rideDraft = RideDraft.Companion.fromRideCreateRoute(route)
        val draftUIContents: RideDraftUIContentsForOfferRide = this.model.createRideDraftInteractor.rideDraft.toRideDraftUIContentsForOfferRide()
        // The list starts with only the where-from and where-to placeholders, with nothing
        // selected.
        val pickUpPoints: List<EditableRideRouteItem.UnselectedEditableRideRouteItem> = listOf(
            EditableRideRouteItem.UnselectedEditableRideRouteItem(AppResources.string.ride__create__where_from),
            EditableRideRouteItem.UnselectedEditableRideRouteItem(AppResources.string.ride__create__where_to)
        )
        this.model.updateState(ScreenState.ScreenStateWithContents.Updated(OfferRideTabScreenContents(null, null, route, draftUIContents, pickUpPoints, false, draftUIContents.viaFerry, route.showViaHighway)))
    }
}
