/*
 * Holds a stored composable lambda that renders PostcodeCityRowExamplesView with no arguments.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.runtime.Composable

internal object PostcodeCityRowExamplesViewComposables {
  internal val content: @Composable () -> Unit = {
    PostcodeCityRowExamplesView()
  }
}
