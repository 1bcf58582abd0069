/*
 * Holds a stored composable lambda that renders PhoneRowExamplesView with no arguments.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.runtime.Composable

internal object PhoneRowExamplesViewComposables {
  internal val content: @Composable () -> Unit = {
    PhoneRowExamplesView()
  }
}
