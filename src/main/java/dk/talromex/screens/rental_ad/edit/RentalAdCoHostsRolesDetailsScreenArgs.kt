/*
 * Screen arguments that carry no data, so every instance is the same singleton.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

public data object RentalAdCoHostsRolesDetailsScreenArgs : ScreenArgs
