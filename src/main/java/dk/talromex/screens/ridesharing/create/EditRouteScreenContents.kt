package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.Country
import dk.talromex.screens.ScreenContents
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRoute
import dk.talromex.view.recycler.entity.EditableRideRouteItem

/**
 * The route list is what EditRouteScreenLogic checks before the user may proceed. isMapLoaded is
 * read only by the presenter-based screens_mvp EditRouteActivity, which draws once its map loaded.
 */
data class EditRouteScreenContents(
    val country: Country,
    val rideDraftUIContents: RideDraftUIContentsForEditRoute,
    val route: List<EditableRideRouteItem>,
    val showViaFerry: Boolean,
    val showViaHighway: Boolean,
    val isMapLoaded: Boolean = false,
) : ScreenContents
