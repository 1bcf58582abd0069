package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.Country
import dk.talromex.screens.ScreenContents
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRoute
import dk.talromex.view.recycler.entity.EditableRideRouteItem

/**
 * The route list is what EditRouteScreenLogic checks before the user may proceed.
 */
data class EditRouteScreenContents(
    val country: Country,
    val rideDraftUIContents: RideDraftUIContentsForEditRoute,
    val route: List<EditableRideRouteItem>,
    val showViaFerry: Boolean,
    val showViaHighway: Boolean,
) : ScreenContents
