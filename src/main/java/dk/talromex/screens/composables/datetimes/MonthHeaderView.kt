/*
 * Renders a calendar month title made of the month's full name in the given locale followed by the
 * year, styled with the theme's title typography and gray foreground color.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@Composable
internal fun MonthHeaderView(
    javaLocale: Locale,
    yearMonth: YearMonth,
) {
    // Some locales give month names in lowercase, so only the first character is title-cased,
    // using the locale's rules; names that already start with a capital are left unchanged.
    val monthNameFull = yearMonth.month.getDisplayName(TextStyle.FULL, javaLocale).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(javaLocale) else it.toString()
    }

    Text(
        text = "$monthNameFull ${yearMonth.year}",
        modifier =
        Modifier.padding(
            horizontal = SpacingTokens.spacing4,
            vertical = SpacingTokens.spacing3,
        ),
        style = TalroMexTheme.typography.titleS.copy(color = TalroMexTheme.colors.foregroundGray100),
    )
}
