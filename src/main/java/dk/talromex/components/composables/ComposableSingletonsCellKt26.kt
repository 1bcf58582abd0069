package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

internal object ComposableSingletonsCellKt26 {
  /**
   * Body content of the card cell in ComposableSingletonsCellKt29. Title is emitted before
   * Subtitle, so swapping the calls changes their order.
   */
  internal val `lambda-6`: @Composable f_2.() -> Unit = {
    Title("body title")
    Subtitle("body subtitle")
  }
}
