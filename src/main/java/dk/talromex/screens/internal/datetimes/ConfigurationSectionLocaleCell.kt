/*
 * Renders the given locale as one read-only text line: the display name of its Java locale, passed
 * through StringUtils.capitalize with that same locale.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.datetimes.DateAndTimeLocale
import androidx.compose.foundation.layout.ColumnScope

private class ConfigurationSectionLocaleCell(
    private val locale: DateAndTimeLocale,
) {
    @Composable
    fun ColumnScope.Content() {
        // The name is read again on every recomposition, since nothing here is kept with remember.
        val displayName: String = locale.javaLocale.displayName
        val capitalizedDisplayNameSafe: String = with(StringUtils) { displayName.capitalize(locale.javaLocale) }
        ReadOnlyTextLine(text = capitalizedDisplayNameSafe)
    }
}
