/*
 * Draws a tag atom as a rounded, colored pill that holds a single-line label. The background color
 * comes from the atom through BackgroundColorPresentation, and the text is drawn by LabelAtomView.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.TextStyle

@Composable
fun TagAtomView(
    tagAtom: Atom.Tag,
    modifier: Modifier = Modifier,
) {
    // The modifier order matters: clip comes before background so the fill is cut to the 8.dp
    // corners, and padding comes after background so the color also fills the horizontal inset
    // around the label.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 24.dp)
            .clip(TalroMexTheme.shapes.custom(8.dp))
            .background(with(BackgroundColorPresentation) { tagAtom.backgroundColor.toThemedColor() })
            .padding(horizontal = SpacingTokens.spacing2),
        contentAlignment = Alignment.Center,
    ) {
        // Limiting the label to one line stops the tag from growing taller as the text wraps; text
        // that does not fit stays on that single line.
        LabelAtomView(tagAtom.label, maxLines = 1)
    }
}

@Preview(showBackground = true)
@Composable
private fun TagAtomViewPreviewHeight() {
    TalroMexThemePreview {
        TagAtomView(
            tagAtom = Atom.Tag(
                backgroundColor = BackgroundColor.BackgroundGray10,
                label = Atom.Label(alignment = null, color = null, numberOfLines = null, style = TextStyle.BodyM, text = "Hello world!"),
            ),
        )
    }
}
