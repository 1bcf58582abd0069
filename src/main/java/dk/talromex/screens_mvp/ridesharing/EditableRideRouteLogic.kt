/*
 * Route lists are valid only when at least two of their items are selected ones.
 */
package dk.talromex.screens_mvp.ridesharing

import dk.talromex.view.recycler.entity.EditableRideRouteItem

object EditableRideRouteLogic {

    const val NO_POSITION = 9999
    private const val ROUTE_AVAILABLE_THRESHOLD = 2

    fun List<EditableRideRouteItem>.isValidRoute() =
            count { it is EditableRideRouteItem.SelectedEditableRideRouteItem } >= ROUTE_AVAILABLE_THRESHOLD
}
