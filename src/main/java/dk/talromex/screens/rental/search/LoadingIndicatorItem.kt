package dk.talromex.screens.rental.search

import R1.h_2
import W0.i_2
import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Spinner
import o0.L
import p0.c_2

@Composable
internal fun c_2.LoadingIndicatorItem(
  contents: RentalSearchResultsScreenContents,
) {
  // The else branch keeps the item taking up space even when nothing is loading.
  if (contents.loadingMore) {
    Spinner()
  } else {
    // Fixed-size blank space in place of the spinner
    L.a(M_2.i(i_2.a_5, h_2.k(32)))
  }
}
