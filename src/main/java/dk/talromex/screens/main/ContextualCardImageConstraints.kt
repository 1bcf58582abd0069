/*
 * Pins the image to the parent's top, bottom and end at a fixed width, with its height stretched
 * between the top and bottom links.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val ContextualCardImageConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
    width = Dimension.value(contextualCardImageWidthInDp)
    height = Dimension.fillToConstraints
}
