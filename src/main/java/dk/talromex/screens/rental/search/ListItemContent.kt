package dk.talromex.screens.rental.search

import W0.i_2
import androidx.compose.foundation.layout.G_2
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.components.theme.SpacingTokens
import p0.c_2

@Composable
internal fun c_2.ListItemContent(
  items: List<Any>,
  activity: RentalSearchResultsActivity,
  contents: RentalSearchResultsScreenContents,
  index: Int,
) {
  // Every item reaching this must be a RentalAdListing, or the cast throws ClassCastException.
  val listing = items[index] as RentalAdListing

  // RentalAdListingWithDistanceView is reached through the activity scope.
  with(activity) {
    RentalAdListingWithDistanceView(
      contents,
      listing,
      G_2.i(i_2.a_5, SpacingTokens.spacing2),
    )
  }
}
