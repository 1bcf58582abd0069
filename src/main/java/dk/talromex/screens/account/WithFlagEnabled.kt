package dk.talromex.screens.account

/**
 * Returns a copy with flag set; the passed contents object is not modified.
 */
internal suspend fun withFlagEnabled(contents: AccountPayoutScreenContents) = contents.copy(flag = true)
