/*
 * Ties the availability screen's view to its own args and contents types.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.screens.ScreenView

interface RentalAdAvailabilityScreenView : ScreenView<RentalAdAvailabilityScreenArgs, RentalAdAvailabilityScreenContents>
