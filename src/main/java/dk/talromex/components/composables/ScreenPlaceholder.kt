/*
 * Lays out a full-screen, centred column holding an illustration and an optional title and
 * description. The preview function renders it with the error empty-state asset, in the light or
 * dark theme that matches the system.
 */
package dk.talromex.components.composables

import androidx.compose.material.Text

import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.res.painterResource

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.unit.dp

@Composable
public fun ScreenPlaceholder(
    illustration: Asset,
    title: String? = null,
    description: String? = null,
) {
    // Only horizontal padding is applied. spacedBy with CenterVertically both puts spacing3
    // between the children and centres the group, so a missing title or description closes up
    // rather than leaving an empty gap.
    Column(
        modifier = Modifier.fillMaxSize().padding(
            horizontal = TalroMexSpacings.spacing4,
            vertical = 0.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(TalroMexSpacings.spacing3, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription lets accessibility services treat the illustration as
        // decorative.
        Image(
            modifier = Modifier,
            painter = painterResource(illustration.drawableResId),
            contentDescription = null,
        )

        // The title and description share the gray foreground colour and differ only in type
        // style.
        title?.let {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.titleMBrand.copy(color = TalroMexTheme.colors.foregroundGray70),
            )
        }

        description?.let {
            Text(
                text = description,
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundGray70),
            )
        }
    }
}

@Composable
public fun ScreenPlaceholderPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        ScreenPlaceholder(illustration = Assets.EmptyState.error)
    }
}
