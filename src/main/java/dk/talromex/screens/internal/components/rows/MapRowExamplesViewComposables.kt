/*
 * Holds a composable lambda rendering MapRowExamplesView with true and a no-op Boolean callback,
 * which remember keeps stable across recompositions.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object MapRowExamplesViewComposables {
  internal val content: @Composable () -> Unit = {
    MapRowExamplesView(
      true,
      remember { { _: Boolean -> } },
    )
  }
}
