package dk.talromex.screens.selectlocation

import V1.h_2

/**
 * Constraints that center the element horizontally in its parent and attach its top to the
 * parent's top.
 */
internal object ScreenViewConstraints1 : (h_2) -> Unit {
    override fun invoke(constrainScope: h_2) {
        // Holds no state, so one shared object serves every use.
        constrainScope.p(constrainScope.j().g(), constrainScope.j().f())
        constrainScope.l().b(constrainScope.j().h())
    }
}
