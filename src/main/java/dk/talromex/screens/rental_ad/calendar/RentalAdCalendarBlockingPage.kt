/*
 * Injectable page that opens RentalAdCalendarBlockingActivity for
 * RentalAdCalendarBlockingScreenArgs, passing the activity context, launcher and ObjectMapper up
 * to IntentScreenPage.
 */
package dk.talromex.screens.rental_ad.calendar

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdCalendarBlockingPage @Inject constructor(
  @ActivityContext context: Context,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper,
) : IntentScreenPage<RentalAdCalendarBlockingScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * Each call returns a new Intent aimed at the blocking activity, with no extras set here.
   */
  override fun getBaseIntent(): Intent = Intent(context, RentalAdCalendarBlockingActivity::class.java)
}
