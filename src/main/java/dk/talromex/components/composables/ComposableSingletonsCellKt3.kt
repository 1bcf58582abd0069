package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

internal object ComposableSingletonsCellKt3 {
  /**
   * Same title-then-subtitle body as lambda-6, but this one is passed to the Regular-styled cell
   * in ComposableSingletonsCellKt6.
   */
  internal val `lambda-11`: @Composable f_2.() -> Unit = {
    Title("body title")
    Subtitle("body subtitle")
  }
}
