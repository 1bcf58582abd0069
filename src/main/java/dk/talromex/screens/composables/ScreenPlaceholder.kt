/*
 * Shows a centered empty-state block: an illustration with an optional title and body beneath it,
 * each styled from TalroMexTheme. When title or body is null, that text is left out entirely
 * rather than leaving an empty gap.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun ScreenPlaceholder(
    illustration: Asset,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
) {
    // spacedBy with CenterVertically puts spacing3 between the children and centers the group when
    // the column is taller than its content. The horizontal spacing4 padding keeps the text off
    // the edges.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(illustration.drawableResId),
            contentDescription = null,
        )
        // The title uses the brand title style and the body uses bodyM, both recolored to
        // foregroundGray100.
        title?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.titleMBrand.copy(color = TalroMexTheme.colors.foregroundGray100)
            )
        }

        body?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundGray100)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ScreenPlaceholderPreview() {
    // The preview is wrapped in TalroMexThemePreview so that the theme typography and colors read
    // by the placeholder are provided.
    TalroMexThemePreview {
        ScreenPlaceholder(
            illustration = Assets.EmptyState.rentals,
            title = "You have no current bookings",
            body = "Your future bookings will be shown here.",
        )
    }
}
