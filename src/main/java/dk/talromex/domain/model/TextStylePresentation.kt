/*
 * Maps backend text styles onto the matching TalroMexTheme typography, then lays an optional
 * foreground color and text alignment over the result. It is marked @Composable, so it can only be
 * called from composition. Color goes through ForegroundColorPresentation and alignment through
 * AtomPresentation.
 */
package dk.talromex.domain.model

import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle as ComposeTextStyle

object TextStylePresentation {

    @Composable
    fun TextStyle.toThemedTextStyle(
        alignment: Atom.Label.Alignment?,
        color: ForegroundColor?
    ): ComposeTextStyle {
        // Each backend style maps to exactly one theme style.
        val themedStyle = when (this) {
            TextStyle.TitleS -> TalroMexTheme.typography.titleS
            TextStyle.TitleM -> TalroMexTheme.typography.titleM
            TextStyle.TitleMBrand -> TalroMexTheme.typography.titleMBrand
            TextStyle.TitleL -> TalroMexTheme.typography.titleL
            TextStyle.TitleLBrand -> TalroMexTheme.typography.titleLBrand
            TextStyle.TitleXlBrand -> TalroMexTheme.typography.titleXlBrand
            TextStyle.BodyXs -> TalroMexTheme.typography.bodyXs
            TextStyle.BodyS -> TalroMexTheme.typography.bodyS
            TextStyle.BodyM -> TalroMexTheme.typography.bodyM
            TextStyle.BodyL -> TalroMexTheme.typography.bodyL
            TextStyle.BodyXsStrong -> TalroMexTheme.typography.bodyXsStrong
            TextStyle.BodySStrong -> TalroMexTheme.typography.bodySStrong
            TextStyle.BodyMStrong -> TalroMexTheme.typography.bodyMStrong
            TextStyle.BodyLStrong -> TalroMexTheme.typography.bodyLStrong
        }
        // copy keeps every other property of the theme style. A null color or alignment leaves the
        // theme's own value in place, so a null alignment keeps the theme's textAlign.
        return themedStyle.copy(
            color = color?.let { with(ForegroundColorPresentation) { it.toThemedColor() } } ?: themedStyle.color,
            textAlign = alignment?.let { with(AtomPresentation) { it.toTextAlign() } } ?: themedStyle.textAlign
        )
    }
}
