/*
 * Places the title at the card's top, left of the illustration, and links its bottom only when the
 * card shows neither a subtitle nor an action.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens

private class ContextualCardTitleConstraints(
    private val subtitle: String?,
    private val action: UserSearchRental.Card.Action?,
    private val illustrationRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Without subtitle and action the title spans the card's height
        if (subtitle == null && action == null) {
            // Bias 0 pins the title to the top margin, and the bottom link bounds it spacing4
            // above the card's bottom.
            constrainAs.linkTo(
                top = constrainAs.parent.top,
                bottom = constrainAs.parent.bottom,
                topMargin = SpacingTokens.spacing4,
                bottomMargin = SpacingTokens.spacing4,
                bias = 0f
            )
        } else {
            // ContextualCardSubtitleConstraints links the subtitle's top to this title's bottom.
            constrainAs.top.linkTo(constrainAs.parent.top, SpacingTokens.spacing4)
        }
        constrainAs.start.linkTo(constrainAs.parent.start, SpacingTokens.spacing4)
        constrainAs.end.linkTo(illustrationRef.start, SpacingTokens.spacing2)

        // The width is the gap between the two insets: if illustrationRef's end sits at the
        // parent's end, it equals the card width minus spacing4, spacing2 and the illustration
        // width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
