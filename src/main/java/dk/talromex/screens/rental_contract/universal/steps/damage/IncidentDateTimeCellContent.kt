/*
 * Shows the incident date and time as one read-only line, or a grey placeholder line when no date
 * is set. The caller supplies the zone the date is rendered in.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import java.time.ZoneId

internal class IncidentDateTimeCellContent(
	private val localizedIncidentDateTime: LocalizedDateTime?,
	private val timeZone: ZoneId,
) {
	@Composable
	operator fun ColumnScope.invoke() {
		// A null date skips the let block and falls through to the elvis branch, which draws the
		// placeholder instead.
		localizedIncidentDateTime?.let { localizedIncidentDateTime ->
			ReadOnlyTextLine(
				text =
					with(DateAndTimeFormattingExtensions) {
						// The supplied zone and the MEDIUM formatting size together decide how the
						// stored date-time is written out.
						localizedIncidentDateTime.toPresentationString(
							timeZone = timeZone,
							formattingSize = FormattingSize.MEDIUM,
						)
					},
			)
		} ?: ReadOnlyTextLine(
			text = L10n.Rental.Contract.Steps.Damage.DateOfIncident.placeholder,
			textStyle = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
		)
	}
}
