/*
 * Injectable page linking RentalAdCalendarScreenArgs to RentalAdCalendarActivity, with the
 * activity context, launcher and ObjectMapper forwarded to IntentScreenPage.
 */
package dk.talromex.screens.rental_ad.calendar

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdCalendarPage @Inject constructor(
  @ActivityContext context: Context,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper,
) : IntentScreenPage<RentalAdCalendarScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * A new Intent aimed at the calendar activity is built on each call, with no extras set here.
   */
  override fun getBaseIntent(): Intent = Intent(context, RentalAdCalendarActivity::class.java)
}
