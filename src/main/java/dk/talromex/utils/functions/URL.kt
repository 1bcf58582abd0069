/*
 * Builds and extends ktor URLs for the app. The Url overloads turn the URL into a string and
 * delegate to the string functions at the end, which detect PDF links and wrap them in the Google
 * Docs viewer. The branded builder picks scheme and host from backend environment and brand. The
 * query-parameter function adds session token, locale, region and a consent fragment.
 */
package dk.talromex.utils.functions

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodeURLParameter

import dk.talromex.backend.configuration.BackendHost
import dk.talromex.data.local.LocaleProvider
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager

// region Url Functions
fun checkUrlIsPDF(url: Url): Boolean {
    return checkUrlIsPDF(url.toString())
}

fun getGoogleDocsPDFViewerUrl(url: Url): Url {
    return Url(getGoogleDocsPDFViewerUrl(url.toString()))
}

fun Url.buildGrayscaled(): Url {
    val builder = URLBuilder(this)
    builder.parameters.append("sat", "-100")
    return builder.build()
}

fun createBrandedTalroMexAppSwitchUrl(environmentConfig: EnvironmentConfig): Url {
    val builder = createBrandedTalroMexURLBuilder(environmentConfig)
    // Adds two identical segments to the host-only builder, giving the path /appswitch/appswitch.
    builder.pathSegments = builder.pathSegments + listOf("appswitch", "appswitch")
    return builder.build()
}

fun createBrandedTalroMexURLBuilder(environmentConfig: EnvironmentConfig): URLBuilder {
    val scheme =
        when (environmentConfig.getBackendHost()) {
            BackendHost.Staging -> URLProtocol.HTTPS
            BackendHost.Production -> URLProtocol.HTTPS
            is BackendHost.Manual -> URLProtocol.HTTP
        }

    // Fixed environments take their host from the brand; a Manual host supplies its own ip, so the
    // brand is ignored there.
    val host =
        when (val host = environmentConfig.getBackendHost()) {
            BackendHost.Production -> {
                when (environmentConfig.brand) {
                    EnvironmentConfig.Brand.TALROMEX -> "rideshare.example"
                    EnvironmentConfig.Brand.AMOVENS -> "carrental.example"
                }
            }
            BackendHost.Staging -> {
                when (environmentConfig.brand) {
                    EnvironmentConfig.Brand.TALROMEX -> "staging.rideshare.example"
                    EnvironmentConfig.Brand.AMOVENS -> "staging.carrental.example"
                }
            }
            is BackendHost.Manual -> host.ip
        }

    // The builder holds only scheme and host; callers add any path.
    return URLBuilder(scheme, host)
}
// endregion

// region Query Parameters
fun Url.withTalroMexQueryParameters(
    localeProvider: LocaleProvider,
    sessionManager: SessionManager,
    userConsentManager: UserConsentManager,
): Url {
    val builder = URLBuilder(this)
    val token = sessionManager.session?.accessToken
    // Each parameter is added only when absent, so values already on the URL win; without a
    // session no token is added.
    if (token != null && !builder.parameters.contains(QUERY_PARAMETER_API_TOKEN_NAME)) {
        builder.parameters.append(QUERY_PARAMETER_API_TOKEN_NAME, token)
    }

    if (!builder.parameters.contains(QUERY_PARAMETER_PREFERRED_LOCALE_NAME)) {
        // Language and country are lowercased, so a locale with language da and country DK gives
        // da and dk.
        builder.parameters.append(
            QUERY_PARAMETER_PREFERRED_LOCALE_NAME,
            localeProvider.get().language.lowercase(),
        )
    }

    if (!builder.parameters.contains(QUERY_PARAMETER_PREFERRED_REGION_NAME)) {
        builder.parameters.append(
            QUERY_PARAMETER_PREFERRED_REGION_NAME,
            localeProvider.get().country.lowercase(),
        )
    }

    userConsentManager.consentData?.let {
        // Replaces any existing fragment, inserting the consent data as already-encoded text.
        builder.encodedFragment = "cmpimport=$it"
    }

    return builder.build()
}
// endregion

private const val GOOGLE_DOCS_PDF_VIEWER_URL_PREFIX = "https://docs.google.com/viewer?embedded=true&url="
private const val PDF_EXTENSION = ".pdf"
private const val QUERY_PARAMETER_API_TOKEN_NAME = "api_token"
private const val QUERY_PARAMETER_PREFERRED_LOCALE_NAME = "preferred_locale"
private const val QUERY_PARAMETER_PREFERRED_REGION_NAME = "preferred_region"

// region String Functions
fun checkUrlIsPDF(url: String): Boolean {
    // Lowercasing makes the check case-insensitive, so file.PDF matches too.
    return url.lowercase().endsWith(suffix = PDF_EXTENSION)
}

fun getGoogleDocsPDFViewerUrl(url: String): String {
    // The target URL is percent-encoded so its own ? and & stay inside the viewer's url parameter.
    return GOOGLE_DOCS_PDF_VIEWER_URL_PREFIX + url.encodeURLParameter()
}
// endregion
