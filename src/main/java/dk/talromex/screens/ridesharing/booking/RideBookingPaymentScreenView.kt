/*
 * Binds the payment screen's args and contents types into the generic screen view contract.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenView

interface RideBookingPaymentScreenView : ScreenView<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents>
