/*
 * The contract the edit day screen's view must fulfil, including a call that ends the screen with
 * a result.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenView

interface KeyExchangeScheduleEditDayScreenView : ScreenView<KeyExchangeScheduleEditDayScreenArgs, KeyExchangeScheduleEditDayScreenContents> {

    fun finishWithResult(resultCode: Int, result: KeyExchangeScheduleEditDayScreenResult)

}
