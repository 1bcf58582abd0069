/*
 * Holds the URL the creation screen loads and later compares errors against.
 */
package dk.talromex.screens_mvp.rental_ad.create

import io.ktor.http.Url
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenArgs

data class CreateRentalAdScreenArgs(override val url: Url) : AbstractTalroMexWebViewScreenArgs
