package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

/**
 * An object val is initialized once, so every read gets the same lambda. The card color is read
 * from TalroMexTheme only when the lambda runs.
 */
internal object ComposableSingletonsCellKt29 {
  // Card-styled cell filled with start, body, end and bottom content
  internal val `lambda-9`: @Composable () -> Unit = {
    Cell(
      Cell.Style.Card(TalroMexTheme.colors.backgroundPlain),
      leadingContent = lambda5,
      content = ComposableSingletonsCellKt26.`lambda-6`,
      trailingContent = ComposableSingletonsCellKt27.`lambda-7`,
      bottomContent = ComposableSingletonsCellKt28.`lambda-8`
    )
  }
}
