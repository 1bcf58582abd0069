/*
 * Composes a route summary for ride booking as a capitalized departure line, a route line and an
 * extra line. When a matched pickup or dropoff is present, their query strings replace the ride's
 * endpoints, and the ride's own from-to appears as the basic route. Otherwise any via stops are
 * listed. Dates and times are rendered in the device's default zone and locale.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

import java.time.ZoneId
import java.util.Locale

@Composable
fun RouteView(
	departureDateTime: BackendDateTime,
	from: String,
	to: String,
	via: List<String>,
	pickup: MatchedPickup?,
	dropoff: MatchedDropoff?,
) {
	Column(
		modifier = Modifier
			.padding(
				horizontal = SpacingTokens.spacing4,
				vertical = SpacingTokens.spacing3,
			),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The date and time conversions below both use this one zone, so the date part and the
		// time part of each departure agree.
		val zoneId = ZoneId.systemDefault()
		// A matched pickup with its own departure shows it as approximate ("around"); otherwise the
		// ride's departure is shown as exact.
		val pickupStr = pickup?.departureDateTime?.let { pickupDepartureDateTime ->
			with(StringUtils) { (
				L10n.Ride.Details.Departure.around(
					pickupDepartureDateTime
						.toLocalizedDateTime(zoneId).toBackendDate()
						.toPresentationString(zoneId, FormattingSize.MEDIUM),
					pickupDepartureDateTime
						.toLocalizedDateTime(zoneId).toBackendTime()
						.toPresentationString(FormattingSize.SMALL),
				)).capitalize(
				Locale.getDefault(),
			) }
		} ?: with(StringUtils) { (
			L10n.Ride.Details.Departure.exact(
				departureDateTime.toLocalizedDateTime(zoneId).toBackendDate()
					.toPresentationString(zoneId, FormattingSize.MEDIUM),
				departureDateTime.toLocalizedDateTime(zoneId).toBackendTime()
					.toPresentationString(FormattingSize.SMALL),
			)).capitalize(
			Locale.getDefault(),
		) }

		Text(text = pickupStr, style = TalroMexTheme.typography.bodyS)
		// With any match present, a missing side falls back to the ride's own endpoint; for
		// example, a pickup with a null dropoff gives route(pickup.query, to).
		Text(
			text = if (pickup == null && dropoff == null) RideHelper.route(
				from,
				to,
			) else RideHelper.route(pickup?.query ?: from, dropoff?.query ?: to),
			style = TalroMexTheme.typography.bodyMStrong,
		)
		// Via stops are shown only when nothing is matched; with a match, the ride's full from-to
		// line takes their place.
		if (pickup == null && dropoff == null) {
			// An empty via list yields no line at all rather than an empty via label.
			if (via.isNotEmpty()) {
				Text(
					text = L10n.BookingDetail.Route.via(via.joinToString(", ")),
					style = TalroMexTheme.typography.bodyS,
				)
			}
		} else {
			Text(
				text = L10n.Booking.Route.basicType + ": " + from + " - " + to,
				style = TalroMexTheme.typography.bodyS,
			)
		}
	}
}
