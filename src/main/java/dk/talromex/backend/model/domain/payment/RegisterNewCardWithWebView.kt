/*
 * Card-registration variant written with type "webview", holding a nested webview object whose url
 * and close_url fields are typed as Ktor Url values rather than strings.
 */
package dk.talromex.backend.model.domain.payment

import io.ktor.http.Url

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("webview")
data class RegisterNewCardWithWebView(
    @JsonProperty("webview") @get:JsonProperty("webview") val webView: WebView
) : RegisterNewCard() {

    data class WebView(
        @JsonProperty("url") @get:JsonProperty("url") val url: Url,
        @JsonProperty("close_url") @get:JsonProperty("close_url") val closeUrl: Url,
    )
}
