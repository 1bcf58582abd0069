/*
 * Page object for the extra driver part of the rental details step. It hands IntentScreenPage an
 * explicit Intent for RentalBookingRentalDetailsExtraDriverActivity, with
 * RentalBookingRentalDetailsExtraDriverScreenArgs as the args type.
 */
package dk.talromex.screens.rental.booking

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalBookingRentalDetailsExtraDriverPage @Inject constructor(@ActivityContext context: Context,
                                                intentLauncher: IntentLauncher,
                                                objectMapper: ObjectMapper)
    : IntentScreenPage<RentalBookingRentalDetailsExtraDriverScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * A new Intent is built on each call from the activity-qualified context.
   */
  override fun getBaseIntent() = Intent(context, RentalBookingRentalDetailsExtraDriverActivity::class.java)
}
