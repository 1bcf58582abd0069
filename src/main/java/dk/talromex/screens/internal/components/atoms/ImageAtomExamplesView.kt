/*
 * Shows one SVG image three times through ImageAtomView inside a vertically scrolling, centred
 * column. A divider above the column follows the same scroll state. The three examples share the
 * URL and the fourth ImageStyle argument, 200, and differ only in the seventh argument: null, 250,
 * then 150. The preview renders the view inside TalroMexThemePreview.
 */
package dk.talromex.screens.internal.components.atoms

import io.ktor.http.Url
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.ImageAtomView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun ImageAtomExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scroll state is created outside the inner column so DividerOnScrollTop and
        // verticalScroll read the same scroll position.
        val scrollState = rememberScrollState()

        // The divider sits outside the scrolling column, so it stays in place while the images
        // scroll beneath it.
        DividerOnScrollTop(scrollState)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val svgUrl =
                Url("https://cdn.example/assets/homepage/footer_cityscape-647c7d943423661ba128794ce0f25a0ca19a9ad96d6639cddd2e2652730c3a95.svg")
            ImageAtomView(
                Atom.Image(
                    null,
                    ImageStyle(null, null, null, 200, null, null, null),
                    svgUrl,
                ),
            )
            // This matches the first example except that the seventh ImageStyle argument is 250
            // instead of null.
            ImageAtomView(
                Atom.Image(
                    null,
                    ImageStyle(null, null, null, 200, null, null, 250),
                    svgUrl,
                ),
            )
            // This is the same again, with the seventh argument at 150.
            ImageAtomView(
                Atom.Image(
                    null,
                    ImageStyle(null, null, null, 200, null, null, 150),
                    svgUrl,
                ),
            )
        }
    }
}

@Preview
@Composable
fun ImageAtomExamplesViewPreview() {
    TalroMexThemePreview {
        // The preview passes no modifier, so the default Modifier is used.
        ImageAtomExamplesView()
    }
}
