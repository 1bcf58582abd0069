package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object CardCellBottomContent {
  /**
   * Bottom slot of the card cell in CardCellPreview, holding a single Subtitle.
   */
  internal val content: @Composable BoxScope.() -> Unit = {
    Subtitle("bottom")
  }
}
