/*
 * Renders the list entry at a given index as a rental ad listing with distance, padded by one
 * spacing token.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun LazyItemScope.ListItemContent(
  items: List<Any>,
  activity: RentalSearchResultsActivity,
  contents: RentalSearchResultsScreenContents,
  index: Int,
) {
  // Unchecked cast: the entry at index must be a RentalAdListing, otherwise a ClassCastException
  // is thrown.
  val listing = items[index] as RentalAdListing

  with(activity) {
    RentalAdListingWithDistanceView(
      contents,
      listing,
      Modifier.padding(SpacingTokens.spacing2),
    )
  }
}
