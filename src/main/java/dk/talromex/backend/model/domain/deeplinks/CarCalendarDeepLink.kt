/*
 * Deep link carrying one rental ad id next to its subclass tag.
 */
package dk.talromex.backend.model.domain.deeplinks

data class CarCalendarDeepLink(val rentalAdId: Long) : DeepLink()
