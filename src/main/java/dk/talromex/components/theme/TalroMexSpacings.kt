/*
 * Fixed spacing steps in dp on a 4 dp grid, from 0 to 32.
 */
package dk.talromex.components.theme

import androidx.compose.ui.unit.dp

object TalroMexSpacings {
  val spacing0 = 0.dp
  val spacing1 = 4.dp
  val spacing2 = 8.dp
  val spacing3 = 12.dp
  val spacing4 = 16.dp
  val spacing5 = 24.dp
  val spacing6 = 32.dp
}
