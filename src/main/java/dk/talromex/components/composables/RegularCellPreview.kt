package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Regular() is given no arguments, whereas the Card style in CardCellPreview is
 * passed a background color.
 */
internal object RegularCellPreview {
  // Regular-styled cell filled with start, body, end and bottom content
  internal val content: @Composable () -> Unit = {
    Cell(
      Cell.Style.Regular(),
      leadingContent = regularCellLeadingContent,
      content = RegularCellBodyContent.content,
      trailingContent = RegularCellTrailingContent.content,
      bottomContent = RegularCellBottomContent.content
    )
  }
}
