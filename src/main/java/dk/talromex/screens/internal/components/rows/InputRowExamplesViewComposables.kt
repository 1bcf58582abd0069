/*
 * Holds a stored composable lambda that renders InputRowExamplesView with no arguments.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.runtime.Composable

internal object InputRowExamplesViewComposables {
  internal val content: @Composable () -> Unit = {
    InputRowExamplesView()
  }
}
