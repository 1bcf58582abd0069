/*
 * Converts spacer dimensions from the backend model into Compose Dp values. A raw Dp dimension is
 * used as is. A Spacing step is looked up in SpacingTokens from the theme.
 */
package dk.talromex.domain.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.SpacingTokens

object SpacingPresentation {

    fun Atom.Spacer.Dimension.toDp(): Dp {
        return when (this) {
            is Atom.Spacer.Dimension.Dp -> value.dp
            is Atom.Spacer.Dimension.Spacing -> value.toDp()
        }
    }

    /**
     * The when covers P0 to P6, so any new Spacing value needs a mapping here before this
     * compiles.
     */
    fun Spacing.toDp(): Dp {
        return when (this) {
            Spacing.P0 -> SpacingTokens.spacing0
            Spacing.P1 -> SpacingTokens.spacing1
            Spacing.P2 -> SpacingTokens.spacing2
            Spacing.P3 -> SpacingTokens.spacing3
            Spacing.P4 -> SpacingTokens.spacing4
            Spacing.P5 -> SpacingTokens.spacing5
            Spacing.P6 -> SpacingTokens.spacing6
        }
    }
}
