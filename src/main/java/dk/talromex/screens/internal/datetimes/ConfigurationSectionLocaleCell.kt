package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.datetimes.DateAndTimeLocale
import o0.f_2

private class ConfigurationSectionLocaleCell(
    private val locale: DateAndTimeLocale,
) {
    @Composable
    fun f_2.Content() {
        // displayName is in the device's default display language, not in this locale's language.
        val displayName: String = locale.javaLocale.displayName
        // Capitalization uses this locale rather than the device default.
        val capitalizedDisplayNameSafe: String = StringUtils.capitalize(displayName, locale.javaLocale)
        ReadOnlyTextLine(text = capitalizedDisplayNameSafe)
    }
}
