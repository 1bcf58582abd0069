/*
 * Guard for adding a time interval; it always returns true.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

private suspend fun onAddTimeIntervalClickedCheck(contents: KeyExchangeScheduleEditDayScreenContents): Boolean = true
