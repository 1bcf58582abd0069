/*
 * Ties the screen view contract to this screen's args and contents types.
 */
package dk.talromex.screens.user.phone

import dk.talromex.screens.ScreenView

interface VerifyPhoneNumberScreenView : ScreenView<VerifyPhoneNumberScreenArgs, VerifyPhoneNumberScreenContents>
