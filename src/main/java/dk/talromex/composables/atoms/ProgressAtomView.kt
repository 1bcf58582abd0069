/*
 * Renders a progress atom from the backend domain model by handing its value to the shared
 * Progress component. A themed preview shows it three-quarters full at a fixed width.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.Progress
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun ProgressAtomView(
    progressAtom: Atom.Progress,
    modifier: Modifier = Modifier,
) {
    // The value is passed on unchanged, so any range or clamping is left to Progress.
    Progress(
        progress = progressAtom.value,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun ProgressAtomViewPreview() {
    TalroMexThemePreview {
        ProgressAtomView(
            progressAtom = Atom.Progress(
                value = 0.75,
            ),
            modifier = Modifier
                .width(100.dp)
        )
    }
}
