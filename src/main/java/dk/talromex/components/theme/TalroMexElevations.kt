/*
 * Fixed elevation steps in dp: zero, then doubling from 1 dp up to 8 dp.
 */
package dk.talromex.components.theme

import androidx.compose.ui.unit.dp

object TalroMexElevations {
  val elevation0 = 0.dp
  val elevation1 = 1.dp
  val elevation2 = 2.dp
  val elevation3 = 4.dp
  val elevation4 = 8.dp
}
