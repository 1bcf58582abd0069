/*
 * Args object that selects the keyless_promo endpoint for the API-backed screen.
 */
package dk.talromex.screens.keyless

import dk.talromex.screens.api.ApiScreenArgs

data object KeylessPromoScreenArgs : ApiScreenArgs {

    override val endpointPath: String = "keyless_promo"

}
