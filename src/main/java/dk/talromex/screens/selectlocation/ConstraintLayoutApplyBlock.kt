/*
 * A function object that passes each y_2 it receives to K_2.a, together with measurer.
 */
package dk.talromex.screens.selectlocation

import A1.y_2

import V1.G_2
import V1.K_2

class ConstraintLayoutApplyBlock(
    private val measurer: G_2
) : (y_2) -> Unit {
    override fun invoke(it: y_2) {
        K_2.a(it, measurer)
    }
}
