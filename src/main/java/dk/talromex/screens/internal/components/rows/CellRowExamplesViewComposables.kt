/*
 * Holds a stored composable lambda that renders CellRowExamplesView with no arguments.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.runtime.Composable

internal object CellRowExamplesViewComposables {
  internal val content: @Composable () -> Unit = {
    CellRowExamplesView()
  }
}
