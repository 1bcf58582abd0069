/*
 * Navigation argument with no parameters that opens the account payout screen.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs

data object AccountPayoutScreenArgs : ScreenArgs
