package dk.talromex.screens.rental.search

import H0.f1_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import p0.c_2

@Composable
internal fun c_2.HighDemandWarningItem(
  contents: RentalSearchResultsScreenContents,
) {
  // Card-style cell on a yellow background, holding only the warning text in body M type.
  Cell(
    Cell.Style.Card(TalroMexTheme.colors.backgroundYellow10),
    content = {
      f1_2.b(
        contents.highDemandWarningText,
        style = TalroMexTheme.typography.bodyM,
      )
    },
  )
}
