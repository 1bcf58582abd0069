/*
 * Accepts every time selection: it returns true whatever the current contents are.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal suspend fun partialTimeSelectedAccepted(
    currentContents: KeyExchangeScheduleEditDayScreenContents
) = true
