/*
 * Holds one immutable snapshot of the rental search results screen as ScreenContents. It carries
 * the listings, the map bounds of the query and any requested relocation, the filters, the loading
 * and paging flags, and an optional bottom sheet and selected listing. The nested types describe
 * the sheet and the selection. Every property is a val, so a change means building a new instance.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.screens.ScreenContents

data class RentalSearchResultsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val coordinates: Coordinates?,
    val firstLoad: Boolean,
    val highDemandWarningText: String?,
    val keylessPromotion: Promotion.KeylessPromotion?,
    val loadingMore: Boolean,
    val mapBoundsQuery: MapBounds,
    val mapBoundsRelocation: MapBounds?,
    val preciseSearchQuery: Boolean,
    val rentalAdListingList: List<RentalAdListing>,
    val rentalAdSelection: RentalAdSelection?,
    val rentalAdsSearchFilters: RentalAdsSearch.Filters?,
    val rentalSearchResultsMode: RentalSearchResultsMode,
    val rentalSearchQuery: RentalSearchQuery,
    val scrollToTop: Boolean,
    val searchRentalAdsFilter: SearchRentalAdsFilter,
) : ScreenContents {
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {

        /**
         * Serialized with type "edit_rental_search_query". It holds its own RentalSearchQuery,
         * separate from the screen's rentalSearchQuery.
         */
        @JsonTypeName("edit_rental_search_query")
        data class EditRentalSearchQuery(
            val rentalSearchQuery: RentalSearchQuery,
        ) : BottomSheetContent
    }

    /**
     * Ties one listing to the State of its selection. A null rentalAdSelection on the screen means
     * no selection.
     */
    data class RentalAdSelection(
        val rentalAdListing: RentalAdListing,
        val state: State,
    ) {

        enum class State {
            EXPANDED,
            HIDDEN,
            PARTIALLY_EXPANDED,
            SELECTING,
        }
    }
}
