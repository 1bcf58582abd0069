/*
 * Wraps the view model as a marker-click callback, so each clicked map marker's info goes to the
 * view model's click handler.
 */
package dk.talromex.screens.rental.search

import dk.talromex.domain.model.map.RentalAdListingMapMarkerInfo
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class RentalAdMapMarkerClick(
  private val viewModel: RentalSearchResultsViewModel,
) : Function1<RentalAdListingMapMarkerInfo, Unit> {
  override fun invoke(rentalAdListingMapMarkerInfo: RentalAdListingMapMarkerInfo) {
    viewModel.onRentalAdListingMapMarkerClicked(rentalAdListingMapMarkerInfo)
  }
}
