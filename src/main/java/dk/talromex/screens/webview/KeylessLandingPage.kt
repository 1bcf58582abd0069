/*
 * Opens a web page in the generic web view screen after adding the current access token and the
 * current locale's language to its query, reusing the parent page's intent.
 */
package dk.talromex.screens.webview

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.data.local.LocaleProvider
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.presenter.navigation.IntentLauncher

import io.ktor.http.Url
import okhttp3.HttpUrl
import javax.inject.Inject

class KeylessLandingPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
    private val accessTokenInteractor: GetAccessTokenInteractor,
    private val localeProvider: LocaleProvider
) : SimpleTalroMexWebViewPage(context, intentLauncher, objectMapper) {

    fun go(url: HttpUrl) {
        // The OkHttp builder percent-encodes each value and keeps any existing query, so for a
        // da_DK locale the URL gains preferred_locale=da.
        val httpUrl = url.newBuilder()
            .addQueryParameter("api_token", accessTokenInteractor.accessToken)
            .addQueryParameter("preferred_locale", localeProvider.get().language)
            .build()

        // Turned into text and parsed again because the screen arguments hold a Ktor Url, not an
        // OkHttp HttpUrl.
        go(SimpleTalroMexWebViewScreenArgs(title = "", url = Url(httpUrl.toString())))
    }
}
