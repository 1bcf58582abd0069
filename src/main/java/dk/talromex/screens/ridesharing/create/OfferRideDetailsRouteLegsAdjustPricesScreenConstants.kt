/*
 * The adjust-prices screen's result code, which equals Activity.RESULT_OK.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity

object OfferRideDetailsRouteLegsAdjustPricesScreenConstants {

    const val RESULT_CODE_OK = Activity.RESULT_OK
}
