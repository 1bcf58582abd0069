/*
 * Holds the page to load and the URL that signals completion.
 */
package dk.talromex.screens.rentervalidation

import okhttp3.HttpUrl

data class EidentWebViewScreenContents(
    val url: HttpUrl,
    val completeUrl: HttpUrl,
)
