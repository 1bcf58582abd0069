/*
 * Immutable web-view screen state; with all fields val, updates produce new instances via copy.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.webview.TalroMexWebViewScreenContents
import dk.talromex.screens.webview.TopBarVisibility
import io.ktor.http.Url

data class CreateRentalAdScreenContents(
    override val captureBackPresses: Boolean,
    override val currentUrl: Url?,
    override val requestUrl: Url?,
    override val topBarVisibility: TopBarVisibility,
) : TalroMexWebViewScreenContents {
    /**
     * Empty companion serves as the receiver for the optics properties.
     */
    companion object
}
