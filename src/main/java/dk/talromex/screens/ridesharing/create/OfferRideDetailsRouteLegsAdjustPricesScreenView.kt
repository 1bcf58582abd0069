/*
 * View contract that adds finishWithResult, which the presenter calls with RESULT_CODE_OK after
 * saving the legs.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenView

interface OfferRideDetailsRouteLegsAdjustPricesScreenView : ScreenView<OfferRideDetailsRouteLegsAdjustPricesScreenArgs,
    OfferRideDetailsRouteLegsAdjustPricesScreenContents> {

    fun finishWithResult(resultCode: Int)
}
