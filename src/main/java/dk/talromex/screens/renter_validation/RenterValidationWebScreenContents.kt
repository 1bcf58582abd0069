/*
 * State for the renter-validation web screen: the Ktor Url to load, an optional current image path
 * and a bridge-injection flag.
 */
package dk.talromex.screens.renter_validation

import io.ktor.http.Url as RequestUrl
import dk.talromex.screens.ScreenContents

data class RenterValidationWebScreenContents(
    val currentImagePath: String?,
    val callImageCompletionBridgeInjection: Boolean,
    val url: RequestUrl
) : ScreenContents
