/*
 * Renders a spacer atom as an empty Compose Spacer of fixed size. Each optional dimension is
 * resolved through SpacingPresentation, and a missing one falls back to 1.dp. Two previews show a
 * width-only spacer and a height-only spacer.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.SpacingPresentation

@Composable
fun SpacerAtomView(
    spacerAtom: Atom.Spacer,
    modifier: Modifier = Modifier,
) {
    // A null width falls back to 1.dp rather than zero, so a height-only spacer still takes up one
    // dp horizontally; in the height preview, for example, the spacer is 1.dp wide.
    val width = spacerAtom.width?.let { with(SpacingPresentation) { it.toDp() } } ?: 1.dp
    val height = spacerAtom.height?.let { with(SpacingPresentation) { it.toDp() } } ?: 1.dp

    Spacer(
        modifier = modifier
            .width(width)
            .height(height),
    )
}

@Preview(showBackground = true)
@Composable
private fun SpacerAtomViewPreviewWidth() {
    TalroMexThemePreview {
        SpacerAtomView(spacerAtom = Atom.Spacer(height = null, width = Atom.Spacer.Dimension.Spacing(Spacing.P5)))
    }
}

@Preview(showBackground = true)
@Composable
private fun SpacerAtomViewPreviewHeight() {
    TalroMexThemePreview {
        SpacerAtomView(spacerAtom = Atom.Spacer(height = Atom.Spacer.Dimension.Spacing(Spacing.P4), width = null))
    }
}
