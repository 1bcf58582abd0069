/*
 * Points a basic API screen at one rental ad's booking-settings edit endpoint.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.api.BasicApiScreenArgs

public data class RentalAdEditBookingSettingsScreenArgs(
  public val rentalAdId: Long,
) : BasicApiScreenArgs {
  /**
   * Example: rentalAdId 42 gives rental_ads/42/edit/booking_settings.
   */
  override val endpointPath: String
    get() = "rental_ads/${rentalAdId}/edit/booking_settings"
}
