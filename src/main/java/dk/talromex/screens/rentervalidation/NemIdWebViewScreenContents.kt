/*
 * Holds the NemID page address and the completion address for the presenter.
 */
package dk.talromex.screens.rentervalidation

import okhttp3.HttpUrl

data class NemIdWebViewScreenContents(
    val url: HttpUrl,
    val completeUrl: HttpUrl
)
