/*
 * Holds the page URL to open and the URL that marks completion.
 */
package dk.talromex.screens.rentervalidation

import okhttp3.HttpUrl

data class FtnWebViewScreenContents(
    val url: HttpUrl,
    val completeUrl: HttpUrl
)
