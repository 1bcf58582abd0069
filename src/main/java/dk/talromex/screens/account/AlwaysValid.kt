/*
 * Validation predicate that accepts every contents value, so an update step never skips.
 */
package dk.talromex.screens.account

internal suspend fun alwaysValid(contents: AccountPayoutScreenContents) = true
