package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import p0.c_2

@Composable
internal fun c_2.KeylessPromotionItem(
  activity: RentalSearchResultsActivity,
  contents: RentalSearchResultsScreenContents,
) {
  // KeylessPromotionView is reached through the activity scope, so the activity is the receiver.
  with(activity) {
    KeylessPromotionView(contents.keylessPromotion)
  }
}
