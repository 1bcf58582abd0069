package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs

/**
 * Screen args object for the account payout and payments screen.
 */
data object AccountPayoutPaymentsScreenArgs : ScreenArgs
