package dk.talromex.components.composables

import a1.Text

import c1.Composable

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Placeholder
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

import j2.painterResource

import n1.Alignment
import n1.Modifier

import o0.Image
import o0.isSystemInDarkTheme

import r0.Arrangement
import r0.Column
import r0.fillMaxSize
import r0.padding

import v2.TextAlign

import z2.dp

@Composable
public fun ScreenPlaceholder(
    illustration: Asset,
    title: String? = null,
    description: String? = null,
) {
    // spacedBy with CenterVertically centres the whole group and puts gaps only between children
    // that are present, so an absent title or description leaves no empty gap.
    Column(
        modifier = Modifier.fillMaxSize().padding(
            horizontal = TalroMexSpacings.spacing4,
            vertical = 0.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(TalroMexSpacings.spacing3, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative illustration: a null contentDescription keeps it out of accessibility
        // services.
        Image(
            modifier = Modifier,
            painter = painterResource(illustration.drawableResId),
            contentDescription = null,
        )

        title?.let {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.largeBrandTitle.copy(color = TalroMexTheme.colors.foregroundGray70),
            )
        }

        description?.let {
            Text(
                text = description,
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.body.copy(color = TalroMexTheme.colors.foregroundGray70),
            )
        }
    }
}

/**
 * Shows only the illustration, with no title or description, themed to the device's dark-mode
 * setting.
 */
@Composable
public fun ScreenPlaceholderPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        ScreenPlaceholder(illustration = Placeholder.caution)
    }
}
