/*
 * Builds the texts used to share a ride or a rental ad: email body and subject, SMS and title.
 * Ride texts are built here from localized templates, using the app name, the first and last route
 * stop names, the pickup time in the device's zone and the shareable URL. Rental ad texts come
 * ready-made from the ad's share header.
 */
package dk.talromex.utils

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import java.time.ZoneId

object ShareUtils {

  data class ShareableItem(val emailBody: String, val emailSubject: String, val sms: String, val title: String)

  fun buildItem(rideDetails: RideDetails): ShareableItem {
    val url = rideDetails.shareableUrl.toString()
    /**
     * first and last throw on an empty route, and requireNotNull throws IllegalArgumentException
     * when an end stop has no location name.
     */
    val start = requireNotNull(rideDetails.route.first().location?.name)
    val end = requireNotNull(rideDetails.route.last().location?.name)

    val date = with(LegacyDateAndTimeFormattingExtensions) {
      // Converted to the device's default zone before formatting, so the date matches the sharer's
      // local clock.
      rideDetails.pickupDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString()
    }

    val emailBody = L10n.ShareHandler.Lift.Email.body(L10n.App.name, start, end, date, url)
    val emailSubject = L10n.ShareHandler.Lift.Email.subject(L10n.App.name, start, end)
    val sms = L10n.ShareHandler.Lift.sms(L10n.App.name, start, end, date, url)
    val title = L10n.Ride.Detail.share
    return ShareableItem(emailBody, emailSubject, sms, title)
  }
  
  /**
   * The share header has no title, so an empty string is passed.
   */
  fun buildItem(share: RentalAdDetails.Header.Share): ShareableItem {
    return ShareableItem(
      share.email.body,
      share.email.subject,
      share.sms,
      ""
    )
  }
}
