/*
 * Immutable screen state: a URL plus an optional progress HUD state, an optional image path and a
 * flag.
 */
package dk.talromex.screens_mvvm.renter_validation

import dk.talromex.screens_mvvm.composables.ProgressHUDState

import okhttp3.HttpUrl

data class RenterValidationWebScreenContents(
    val url: HttpUrl,
    val progressHUDState: ProgressHUDState?,
    val currentImagePath: String?,
    val callImageCompletionBridgeInjection: Boolean,
)
