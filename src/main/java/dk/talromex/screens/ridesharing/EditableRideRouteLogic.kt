package dk.talromex.screens.ridesharing

import dk.talromex.view.recycler.entity.EditableRideRouteItem

object EditableRideRouteLogic {
    const val NO_POSITION = 9999
    /**
     * Only selected items count, so unselected entries never help a route reach the threshold.
     */
    private const val ROUTE_AVAILABLE_THRESHOLD = 2

    /**
     * A route of waypoints is valid if it contains at least an origin and a destination.
     * @return true if this contains at least 2 (or more) SelectedEditableRideRouteItem instances, false otherwise.
     */
    fun List<EditableRideRouteItem>.isValidRoute() =
        filterIsInstance<EditableRideRouteItem.SelectedEditableRideRouteItem>().size >= ROUTE_AVAILABLE_THRESHOLD
}
