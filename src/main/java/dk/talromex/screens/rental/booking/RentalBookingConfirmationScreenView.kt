/*
 * View contract binding this screen's args and contents types to ScreenView.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenView

interface RentalBookingConfirmationScreenView :
    ScreenView<RentalBookingConfirmationScreenArgs, RentalBookingConfirmationScreenContents>
