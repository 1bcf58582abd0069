/*
 * Renders the keyless promotion in a list row; a null promotion renders nothing.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun LazyItemScope.KeylessPromotionItem(
  activity: RentalSearchResultsActivity,
  contents: RentalSearchResultsScreenContents,
) {
  // Runs with the activity as receiver for the view call.
  with(activity) {
    contents.keylessPromotion?.let { KeylessPromotionView(it) }
  }
}
