/*
 * Centres the text in the parent, vertically through the top and bottom links and also
 * horizontally.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope

private val SearchRentalTabViewCardTextConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    centerHorizontallyTo(parent)
}
