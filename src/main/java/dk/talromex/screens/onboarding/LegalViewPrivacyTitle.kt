/*
 * Draws the privacy policy text as a Title in the theme's foregroundBlue60 color; the class is
 * private, so only this file can create it.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

private class LegalViewPrivacyTitle(
    private val privacyPolicyText: String,
) {
    @Composable
    operator fun invoke() {
        Title(
            text = privacyPolicyText,
            color = TalroMexTheme.colors.foregroundBlue60,
        )
    }
}
