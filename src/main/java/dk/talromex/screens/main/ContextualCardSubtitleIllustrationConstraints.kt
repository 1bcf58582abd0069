/*
 * Places an element below the subtitle and left of the illustration, and its biases push it to the
 * card's bottom and start edges.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import dk.talromex.components.theme.SpacingTokens

private class ContextualCardSubtitleIllustrationConstraints(
    private val subtitleRef: ConstrainedLayoutReference,
    private val illustrationRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Bias 1 puts it at the bottom of the gap between the subtitle and the card bottom,
        // spacing4 above the bottom edge.
        constrainAs.linkTo(
            top = subtitleRef.bottom,
            bottom = constrainAs.parent.bottom,
            topMargin = SpacingTokens.spacing4,
            bottomMargin = SpacingTokens.spacing4,
            bias = 1f,
        )
        // Bias 0 holds it at the spacing4 start inset, inside the span that ends spacing2 before
        // the illustration.
        constrainAs.linkTo(
            start = constrainAs.parent.start,
            end = illustrationRef.start,
            startMargin = SpacingTokens.spacing4,
            endMargin = SpacingTokens.spacing2,
            bias = 0f
        )

        constrainAs.bottom.linkTo(constrainAs.parent.bottom, SpacingTokens.spacing4)
    }
}
