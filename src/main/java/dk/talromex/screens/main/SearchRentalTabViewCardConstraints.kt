/*
 * Anchors the card to the parent's top with bias 0, at full width and 30% of the parent's height,
 * so an 800dp-tall parent gives a 240dp card.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val SearchRentalTabViewCardConstraints: ConstrainScope.() -> Unit = {
    linkTo(
        top = parent.top,
        bottom = parent.bottom,
        bias = 0f
    )

    start.linkTo(parent.start)
    end.linkTo(parent.end)

    width = Dimension.fillToConstraints
    height = Dimension.percent(0.3f)
}
