/*
 * Holds the data the ride details screen renders: the loaded ride, an optional matched pickup and
 * an optional bottom sheet, where null means no sheet is open.
 */
package dk.talromex.screens.ridesharing.details

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class RideDetailsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val matchedPickup: MatchedPickup?,
    val rideDetails: RideDetails,
) : ScreenContents {
    /**
     * Jackson writes a "type" property with each subtype's name, so the sheet variant survives
     * serialization and is restored to the right class.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed interface BottomSheetContent {
        @JsonTypeName("report_ride")
        data object ReportRide : BottomSheetContent

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(val actionText: String?, val paragraphs: List<Paragraph>, val title: String) : BottomSheetContent
    }
}
