/*
 * Read-only accessor for the payoutCompleted flag of the payout contents.
 */
package dk.talromex.screens.account

internal val AccountPayoutScreenContents.isPayoutCompleted
    get() = payoutCompleted
