/*
 * Draws one booking cell with a title above a date and time, sized to share its Row with sibling
 * cells. The selected flag sets the background, both text colors and whether taps reach onClick.
 * The highlighted flag only thickens and recolors the border. The second line falls back to
 * placeholders when the date or time is missing.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

@Composable
fun RowScope.DateTimeCell(
    date: LocalDate?,
    dateAndTimeLocale: DateAndTimeLocale,
    selected: Boolean,
    onClick: () -> Unit,
    highlighted: Boolean,
    time: LocalTime?,
    timeZone: ZoneId,
    title: String,
) {
    // weight(1f) splits the row's width evenly among weighted cells. clip comes before background,
    // so the fill follows the theme shape, and the border reuses that shape. clickable sits before
    // padding, so the padded area also takes taps. Unselected cells ignore taps.
    Column(
        modifier =
        Modifier
            .weight(1f)
            .wrapContentHeight()
            .clip(TalroMexTheme.shapes.outer)
            .background(if (selected) Color.White else TalroMexTheme.colors.backgroundGray10)
            .border(
                border = BorderStroke(
                    width = if (highlighted) 2.dp else 1.dp,
                    color = if (highlighted) TalroMexTheme.colors.backgroundBlue60 else TalroMexTheme.colors.backgroundGray30,
                ),
                shape = TalroMexTheme.shapes.outer,
            )
            .clickable(enabled = selected, onClick = onClick)
            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3),
    ) {
        // When not selected, the title and value both turn foregroundGray40; otherwise each uses
        // its component default color.
        Subtitle(
            text = title,
            color = when (selected) {
                true -> SubtitleDefaults.color
                false -> TalroMexTheme.colors.foregroundGray40
            },
        )
        // With both a date and a time, they are joined into a LocalizedDateTime and formatted in
        // timeZone. With only a date, you get the formatted date, a comma and the time
        // placeholder. With no date, the date placeholder shows even if a time is set.
        val text = when {
            date != null && time != null ->
                LocalizedDateTime.of(date, time).toPresentationString(timeZone, FormattingSize.SMALL, dateAndTimeLocale)

            date != null ->
                date.toPresentationString(timeZone, FormattingSize.SMALL, dateAndTimeLocale) + ", " + L10n.RentalAd.Calendar.Time.placeholder
            else -> L10n.RentalAd.Calendar.Date.placeholder
        }
        Title(
            text = text,
            color = when (selected) {
                true -> TitleDefaults.color
                false -> TalroMexTheme.colors.foregroundGray40
            },
        )
    }
}
