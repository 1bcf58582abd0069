package dk.talromex.screens.account

/**
 * Returns a copy with payoutCompleted set; the passed contents object is not modified.
 */
internal suspend fun withFlagEnabled(contents: AccountPayoutScreenContents) = contents.copy(payoutCompleted = true)
