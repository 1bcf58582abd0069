/*
 * Renders the high-demand warning text as a yellow card cell in a lazy list.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun LazyItemScope.HighDemandWarningItem(
  contents: RentalSearchResultsScreenContents,
) {
  // A null warning text shows as an empty string, so the card still appears.
  Cell(
    Cell.Style.Card(TalroMexTheme.colors.backgroundYellow10),
    content = {
      Text(
        contents.highDemandWarningText.orEmpty(),
        style = TalroMexTheme.typography.bodyM,
      )
    },
  )
}
