/*
 * Shows a vertically scrolling column of three tag samples, each an Atom.Tag whose Atom.Label
 * reads business in BodyS, passed to TagAtomView. The outer column places DividerOnScrollTop above
 * the scrolling inner column, and both share one scroll state, as on the license plate examples
 * screen. A preview function renders it inside TalroMexThemePreview.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.TagAtomView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun TagAtomExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Remembered outside the inner column so that one state both drives its scrolling and is
        // read by the divider.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState = scrollState)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each sample pairs a background with a foreground of the same hue (blue, gray, then
            // green), so only colour changes between the tags; alignment and numberOfLines are
            // left null in every sample.
            TagAtomView(
                tagAtom = Atom.Tag(
                    backgroundColor = BackgroundColor.BackgroundBlue5,
                    label = Atom.Label(
                        alignment = null,
                        numberOfLines = null,
                        text = "business",
                        style = TextStyle.BodyS,
                        color = ForegroundColor.ForegroundBlue60,
                    ),
                )
            )
            // The gray pair uses a higher foreground step, 70, than the blue and green samples,
            // which use 60.
            TagAtomView(
                tagAtom = Atom.Tag(
                    backgroundColor = BackgroundColor.BackgroundGray10,
                    label = Atom.Label(
                        alignment = null,
                        numberOfLines = null,
                        text = "business",
                        style = TextStyle.BodyS,
                        color = ForegroundColor.ForegroundGray70,
                    ),
                )
            )
            TagAtomView(
                tagAtom = Atom.Tag(
                    backgroundColor = BackgroundColor.BackgroundGreen5,
                    label = Atom.Label(
                        alignment = null,
                        numberOfLines = null,
                        text = "business",
                        style = TextStyle.BodyS,
                        color = ForegroundColor.ForegroundGreen60,
                    ),
                )
            )
        }
    }
}

/**
 * Renders the screen with its default Modifier inside the theme wrapper for Android Studio's
 * preview.
 */
@Preview
@Composable
internal fun TagAtomExamplesViewPreview() = TalroMexThemePreview {
    TagAtomExamplesView()
}
