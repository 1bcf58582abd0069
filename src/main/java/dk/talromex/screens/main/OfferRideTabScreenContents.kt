/*
 * Holds what the offer-ride tab displays: the editable route, the route sent for creation, the
 * draft date/time contents, ferry and highway toggles, a pick-up-points dialog flag and a nullable
 * bottom sheet. The bottom-sheet variants are serialized by Jackson as polymorphic JSON.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRide
import dk.talromex.view.recycler.entity.EditableRideRouteItem

data class OfferRideTabScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rideConflictDateTime: BackendDateTime?,
    val rideCreateRoute: RideCreateRoute,
    val rideDraftUIContents: RideDraftUIContentsForOfferRide,
    val route: List<EditableRideRouteItem>,
    val showAddPickUpPointsDialog: Boolean,
    val showViaFerry: Boolean,
    val showViaHighway: Boolean
) : ScreenContents {

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    /**
     * Being sealed, only the two variants below can implement it.
     */
    sealed interface BottomSheetContent {

        /**
         * The selected preference is kept apart from the list of options.
         */
        @JsonTypeName("detour_preference_selection")
        data class DetourPreferenceSelection(
            val bottomSheetTitle: String,
            val detourPreferenceOptions: List<DetourPreference>,
            val selectedDetourPreference: DetourPreference
        ) : BottomSheetContent

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(val bottomSheetTitle: String, val paragraphs: List<Paragraph>) : BottomSheetContent
    }
}
