/*
 * Page object for the rental booking confirmation screen, typed on
 * RentalBookingConfirmationScreenArgs. It is built by javax.inject constructor injection with the
 * activity-qualified Context, an IntentLauncher and an ObjectMapper.
 */
package dk.talromex.screens.rental.booking

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalBookingConfirmationPage @Inject constructor(@ActivityContext context: Context,
                                    intentLauncher: IntentLauncher,
                                    objectMapper: ObjectMapper)
    : IntentScreenPage<RentalBookingConfirmationScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * Targets RentalBookingConfirmationActivity by class, so no intent filter is involved.
   */
  override fun getBaseIntent() = Intent(context, RentalBookingConfirmationActivity::class.java)
}
