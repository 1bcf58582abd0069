/*
 * Opens rental terms in the generic web view screen, taking the address as a plain string and
 * adding the access token and locale language before launch.
 */
package dk.talromex.screens.webview

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.data.local.LocaleProvider
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.presenter.navigation.IntentLauncher

import io.ktor.http.Url
import javax.inject.Inject

class RentalTermsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
    private val accessTokenInteractor: GetAccessTokenInteractor,
    private val localeProvider: LocaleProvider
) : SimpleTalroMexWebViewPage(context, intentLauncher, objectMapper) {

    fun go(url: String) {
        go(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = Url("$url?api_token=${accessTokenInteractor.accessToken}&preferred_locale=${localeProvider.get().language}")
            )
        )
    }
}
