package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Regular() is given no arguments, whereas the Card style in ComposableSingletonsCellKt29 is
 * passed a background color.
 */
internal object ComposableSingletonsCellKt6 {
  // Regular-styled cell filled with start, body, end and bottom content
  internal val `lambda-14`: @Composable () -> Unit = {
    Cell(
      Cell.Style.Regular(),
      leadingContent = lambda10,
      content = ComposableSingletonsCellKt3.`lambda-11`,
      trailingContent = ComposableSingletonsCellKt4.`lambda-12`,
      bottomContent = ComposableSingletonsCellKt5.`lambda-13`
    )
  }
}
