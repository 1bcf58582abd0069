package dk.talromex.screens_mvp.rental_ad.create

import Ga.RequestUrl
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenArgs

/**
 * The URL the web view opens, also used to tell main page errors from sub-resource errors.
 */
data class CreateRentalAdScreenArgs(override val url: RequestUrl) : AbstractTalroMexWebViewScreenArgs
