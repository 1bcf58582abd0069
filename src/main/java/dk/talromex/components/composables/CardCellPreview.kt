package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

/**
 * An object val is initialized once, so every read gets the same lambda. The card color is read
 * from TalroMexTheme only when the lambda runs.
 */
internal object CardCellPreview {
  // Card-styled cell filled with start, body, end and bottom content
  internal val content: @Composable () -> Unit = {
    Cell(
      Cell.Style.Card(TalroMexTheme.colors.backgroundPlain),
      leadingContent = cardCellLeadingContent,
      content = CardCellBodyContent.content,
      trailingContent = CardCellTrailingContent.content,
      bottomContent = CardCellBottomContent.content
    )
  }
}
