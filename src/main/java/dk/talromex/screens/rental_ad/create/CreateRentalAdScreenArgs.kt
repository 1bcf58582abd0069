/*
 * Carries the URL for the web view screen that creates rental ads.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.webview.AbstractTalroMexWebViewScreenArgs
import okhttp3.HttpUrl

data class CreateRentalAdScreenArgs(
    override val url: HttpUrl
) : AbstractTalroMexWebViewScreenArgs
