/*
 * Function value that passes its y_2 argument and the stored measurer to K_2.a.
 */
package dk.talromex.screens.rental.booking

import A1.y_2
import V1.G_2
import V1.K_2

class DayCellConstraintLayoutSetup(
    private val measurer: G_2,
) : (y_2) -> Unit {
    override fun invoke(y: y_2) {
        K_2.a(y, measurer)
    }
}
