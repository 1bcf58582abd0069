/*
 * Shows sample CameraPlaceholderAtomView renderings for a list of aspect ratios under two sizing
 * setups, full width with horizontal padding and a fixed 200 dp width, in one scrollable column.
 * Each sample is built from an Atom.CameraPlaceholder with null as its first argument and a no-op
 * action handler, so interacting with it does nothing. The preview wraps the screen in
 * TalroMexThemePreview.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.CameraPlaceholderAtomView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun CameraPlaceholderAtomExamplesView(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The scroll state is remembered here and passed to DividerOnScrollTop, so the divider can
        // react to how far the inner column has scrolled.
        val scrollState = rememberScrollState()

        DividerOnScrollTop(scrollState = scrollState)

        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both sections reuse these four ratios, so each section shows four placeholders.
            val aspectRatios = listOf(1.6f, 1.3f, 0.9f, 0.8f)

            SectionTitle(
                title = "Full width with horizontal spacing 4"
            )

            aspectRatios.forEach { aspectRatio ->
                CameraPlaceholderAtomView(
                    cameraPlaceholderAtom = Atom.CameraPlaceholder(null, aspectRatio),
                    onAction = {},
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing4)
                )
            }

            SectionTitle(
                title = "200 dp width"
            )

            // These placeholders have a fixed 200 dp width, so the parent's horizontal centering
            // places them in the middle of the column.
            aspectRatios.forEach { aspectRatio ->
                CameraPlaceholderAtomView(
                    cameraPlaceholderAtom = Atom.CameraPlaceholder(null, aspectRatio),
                    onAction = {},
                    modifier = Modifier.width(200.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun CameraPlaceholderAtomExamplesViewPreview() {
    TalroMexThemePreview {
        CameraPlaceholderAtomExamplesView()
    }
}
