/*
 * Constraint block that centres a view horizontally in its parent, setting nothing vertical.
 */
package dk.talromex.screens.camera

import androidx.constraintlayout.compose.ConstrainScope

internal object ShutterCenterConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      centerHorizontallyTo(parent)
    }
  }
}
