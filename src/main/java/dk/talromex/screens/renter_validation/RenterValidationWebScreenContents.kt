package dk.talromex.screens.renter_validation

import web.RequestUrl
import dk.talromex.screens.ScreenContents

/**
 * Equality covers currentImagePath, so changing only the image path yields unequal contents.
 */
data class RenterValidationWebScreenContents(
    val currentImagePath: String?,
    val callImageCompletionBridgeInjection: Boolean,
    val url: RequestUrl
) : ScreenContents
