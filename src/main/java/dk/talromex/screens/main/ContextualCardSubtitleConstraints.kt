/*
 * Places the subtitle under the title and left of the illustration, and its vertical links depend
 * on whether an action exists.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens

private class ContextualCardSubtitleConstraints(
    private val action: UserSearchRental.Card.Action?,
    private val titleRef: ConstrainedLayoutReference,
    private val illustrationRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // With an action only the top is linked, so nothing bounds the subtitle below.
        if (action != null) {
            constrainAs.top.linkTo(titleRef.bottom)
        } else {
            // Without one, the card bottom bounds it with a spacing4 margin, and bias 0 keeps it
            // against the title instead of centring it in the gap.
            constrainAs.linkTo(
                top = titleRef.bottom,
                bottom = constrainAs.parent.bottom,
                bottomMargin = SpacingTokens.spacing4,
                bias = 0f
            )
        }
        constrainAs.start.linkTo(constrainAs.parent.start, SpacingTokens.spacing4)
        constrainAs.end.linkTo(illustrationRef.start, SpacingTokens.spacing2)

        // The width spans from the spacing4 start inset to spacing2 before the illustration.
        constrainAs.width = Dimension.fillToConstraints
    }
}
