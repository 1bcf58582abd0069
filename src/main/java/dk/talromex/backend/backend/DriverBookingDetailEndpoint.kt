/*
 * Exposes the transport's driver booking-detail request as a function of booking id and raw-reply
 * callback, passing both straight through.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.transport.CurrentApiTransport

internal class DriverBookingDetailEndpoint(
	private val receiver: CurrentApiTransport
) : (Long, (String?) -> Unit) -> Unit {

	override fun invoke(bookingId: Long, callback: (String?) -> Unit) {
		receiver.getDriverBookingDetail(bookingId, callback)
	}
}
