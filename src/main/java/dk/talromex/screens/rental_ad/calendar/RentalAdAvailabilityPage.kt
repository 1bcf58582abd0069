/*
 * Injectable page pairing RentalAdAvailabilityScreenArgs with RentalAdAvailabilityActivity; unlike
 * the sibling pages here, it takes an Activity directly rather than a qualified Context.
 */
package dk.talromex.screens.rental_ad.calendar

import android.app.Activity
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdAvailabilityPage @Inject constructor(
  activity: Activity,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdAvailabilityScreenArgs>(activity, intentLauncher, objectMapper) {

  /**
   * Returns a new Intent for the availability activity on each call, with no extras set here.
   */
  override fun getBaseIntent(): Intent = Intent(context, RentalAdAvailabilityActivity::class.java)
}
