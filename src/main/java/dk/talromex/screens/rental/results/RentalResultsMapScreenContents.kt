/*
 * Immutable state of the rental results map screen: map-loaded flag, hits, selected hit id,
 * carousel visibility, marker info and inlined filter.
 */
package dk.talromex.screens.rental.results

import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.domain.model.map.RentalAdHitMapMarkerInfo
import dk.talromex.domain.model.rental.InlinedRentalFilter

/**
 * selectedRentalAdHitId is a non-null Long, so "no selection" needs a value such as
 * SELECTED_RENTAL_AD_HIT_ID_NONE.
 */
data class RentalResultsMapScreenContents(
    val isMapLoaded: Boolean,
    val rentalAdHits: List<RentalAdHit>,
    val selectedRentalAdHitId: Long,
    val cardsCarouselVisibility: CardsCarouselVisibility,
    val rentalAdHitMapMarkerInfoList: List<RentalAdHitMapMarkerInfo>,
    val inlinedRentalFilter: InlinedRentalFilter
)
