/*
 * Screen contents that wrap the loaded co-host roles details; as a data class, equality compares
 * that value.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.screens.ScreenContents

public data class RentalAdCoHostsRolesDetailsScreenContents(
  public val rentalAdCoHostsRolesDetails: RentalAdCoHostsRolesDetails,
) : ScreenContents
