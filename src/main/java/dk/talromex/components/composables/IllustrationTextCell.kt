/*
 * Shows an illustration stacked above optional centred title and subtitle text, plus previews in
 * light and dark themes. The column fills the width, pads its content with spacing tokens and
 * centres each child. A text is drawn only when its string is non-null. The subtitle's top gap
 * depends on whether a title sits above it.
 */
package dk.talromex.components.composables

import android.content.res.Configuration
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

/**
 * Illustrative cell
 *
 * The cell can have an optional [title] and [subtitle], or both
 *
 * @param asset illustration asset to use for the cell
 * @param title optional title for the cell
 * @param subtitle optional subtitle - for more info
 */
@Composable
public fun IllustrationTextCell(
    asset: Asset,
    title: String?,
    subtitle: String?,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth followed by wrapContentSize lets the content measure at its own size and
    // centres it inside the full-width slot, before the padding is applied.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing5,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it and read only the texts.
        Image(
            painter = painterResource(asset.drawableResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
        )

        // When title is null, no Text is emitted. If subtitle is also null, the cell shows only
        // the image.
        title?.let { t ->
            Text(
                text = t,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.spacing4),
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.titleS,
            )
        }
        // The first text under the image always gets spacing4 above it. With a title present, the
        // subtitle sits closer, at spacing2. Without a title, the subtitle takes the title's
        // spacing4 gap.
        subtitle?.let { st ->
            Text(
                text = st,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (title != null) SpacingTokens.spacing2 else SpacingTokens.spacing4),
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.bodyM,
            )
        }
    }
}

/**
 * These four previews cover light and dark themes in portrait and in a 940 dp landscape layout.
 */
@Preview(
    name = "IllustrationTextCell: Light, configuration portrait",
    group = "IllustrationTextCell",
)
@Preview(
    name = "IllustrationTextCell: Dark, configuration portrait",
    group = "IllustrationTextCell",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "IllustrationTextCell: Light, configuration Landscape large screen",
    device = "spec:parent=pixel_5,orientation=landscape",
    group = "IllustrationTextCell",
    widthDp = 940,
)
@Preview(
    name = "IllustrationTextCell: Dark, configuration Landscape large screen",
    device = "spec:parent=pixel_5,orientation=landscape",
    group = "IllustrationTextCell",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    widthDp = 940,
)
@Composable
private fun IllustrationTextCellPreviewTitleSubtitle() {
    // isSystemInDarkTheme reads the preview's uiMode, so the UI_MODE_NIGHT_YES previews render
    // with the dark theme.
    TalroMexTheme(isSystemInDarkTheme()) {
        IllustrationTextCell(
            asset = Assets.EmptyState.rentals,
            title = "Kom godt i gang",
            subtitle = "Foretag din første booking nu",
        )
    }
}
