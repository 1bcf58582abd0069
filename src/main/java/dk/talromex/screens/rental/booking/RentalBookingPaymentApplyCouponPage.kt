/*
 * Page object for the coupon step of rental booking payment. It supplies IntentScreenPage, typed
 * on RentalBookingPaymentApplyCouponScreenArgs, with an explicit Intent for
 * RentalBookingPaymentApplyCouponActivity.
 */
package dk.talromex.screens.rental.booking

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalBookingPaymentApplyCouponPage @Inject constructor(@ActivityContext context: Context,
                                          intentLauncher: IntentLauncher,
                                          objectMapper: ObjectMapper)
  : IntentScreenPage<RentalBookingPaymentApplyCouponScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * Uses the injected activity-qualified context as the intent's package context.
   */
  override fun getBaseIntent() = Intent(context, RentalBookingPaymentApplyCouponActivity::class.java)
}
