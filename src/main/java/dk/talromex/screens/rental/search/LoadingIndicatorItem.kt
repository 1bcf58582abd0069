/*
 * Shows a spinner at the list end while more results load, else a blank space.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Spinner
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun LazyItemScope.LoadingIndicatorItem(
  contents: RentalSearchResultsScreenContents,
) {
  // The spacer keeps the item non-empty when nothing is loading.
  if (contents.loadingMore) {
    Spinner()
  } else {
    // Fixed-size blank space in place of the spinner
    Spacer(Modifier.size(32.dp))
  }
}
