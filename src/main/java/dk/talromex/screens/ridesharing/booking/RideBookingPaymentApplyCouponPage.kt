/*
 * Navigation page for the coupon-entry step of booking payment. It is typed by EmptyScreenArgs, so
 * the screen opens without any screen-specific arguments.
 */
package dk.talromex.screens.ridesharing.booking

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RideBookingPaymentApplyCouponPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Bare intent targeting RideBookingPaymentApplyCouponActivity, built from the
     * activity-qualified context.
     */
    override fun getBaseIntent(): Intent = Intent(context, RideBookingPaymentApplyCouponActivity::class.java)
}
