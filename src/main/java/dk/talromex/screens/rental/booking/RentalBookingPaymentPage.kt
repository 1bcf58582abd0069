/*
 * Navigates to the rental booking payment screen. The constructor injects the activity context,
 * IntentLauncher and ObjectMapper and passes all three to IntentScreenPage, with
 * RentalBookingPaymentScreenArgs as its type parameter.
 */
package dk.talromex.screens.rental.booking

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalBookingPaymentPage @Inject constructor(@ActivityContext context: Context,
                               intentLauncher: IntentLauncher,
                               objectMapper: ObjectMapper)
    : IntentScreenPage<RentalBookingPaymentScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * Explicit intent naming RentalBookingPaymentActivity.
   */
  override fun getBaseIntent() = Intent(context, RentalBookingPaymentActivity::class.java)
}
