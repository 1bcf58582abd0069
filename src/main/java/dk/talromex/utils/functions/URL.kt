package dk.talromex.utils.functions

import Ga.X_2
import Ga.e0_2
import Ga.h0_2
import Ga.q0_2

import dk.talromex.backend.configuration.BackendHost
import dk.talromex.data.local.LocaleProvider
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager

// region Url Functions
fun checkUrlIsPDF(url: q0_2): Boolean {
    return checkUrlIsPDF(url.toString())
}

fun getGoogleDocsPDFViewerUrl(url: q0_2): q0_2 {
    return h0_2.d(getGoogleDocsPDFViewerUrl(url.toString()))
}

fun q0_2.buildGrayscaled(): q0_2 {
    val builder = h0_2.b(this)
    builder.k().f("sat", "-100")
    return builder.b()
}

fun createBrandedTalroMexAppSwitchUrl(environmentConfig: EnvironmentConfig): q0_2 {
    val builder = createBrandedTalroMexURLBuilder(environmentConfig)
    builder.z(builder.m() + listOf("appswitch", "appswitch"))
    return builder.b()
}

fun createBrandedTalroMexURLBuilder(environmentConfig: EnvironmentConfig): X_2 {
    val scheme =
        when (environmentConfig.backendHost) {
            // Staging and Production share one scheme; only a Manual host takes the other.
            BackendHost.Staging -> e0_2.c.d()
            BackendHost.Production -> e0_2.c.d()
            is BackendHost.Manual -> e0_2.c.c()
        }

    val host =
        when (val host = environmentConfig.backendHost) {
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

    return X_2(scheme, host)
}
// endregion

// region Query Parameters
fun q0_2.withTalroMexQueryParameters(
    localeProvider: LocaleProvider,
    sessionManager: SessionManager,
    userConsentManager: UserConsentManager,
): q0_2 {
    val builder = h0_2.b(this)
    val token = sessionManager.getSession()?.accessToken
    // The token is added only with a session holding an access token. Each value here is added
    // only when its name is absent, so a value already in the URL wins.
    if (token != null && !builder.k().contains(QUERY_PARAMETER_API_TOKEN_NAME)) {
        builder.k().f(QUERY_PARAMETER_API_TOKEN_NAME, token)
    }

    if (!builder.k().contains(QUERY_PARAMETER_PREFERRED_LOCALE_NAME)) {
        builder.k().f(
            QUERY_PARAMETER_PREFERRED_LOCALE_NAME,
            localeProvider.get().language.lowercase(),
        )
    }

    if (!builder.k().contains(QUERY_PARAMETER_PREFERRED_REGION_NAME)) {
        builder.k().f(
            QUERY_PARAMETER_PREFERRED_REGION_NAME,
            localeProvider.get().country.lowercase(),
        )
    }

    // Added only when consent data exists; the value is put into the string unchanged.
    userConsentManager.consentData?.let {
        builder.x("cmpimport=$it")
    }

    return builder.b()
}
// endregion

private const val GOOGLE_DOCS_PDF_VIEWER_URL_PREFIX = "https://docs.google.com/viewer?embedded=true&url="
private const val PDF_EXTENSION = ".pdf"
private const val QUERY_PARAMETER_API_TOKEN_NAME = "api_token"
private const val QUERY_PARAMETER_PREFERRED_LOCALE_NAME = "preferred_locale"
private const val QUERY_PARAMETER_PREFERRED_REGION_NAME = "preferred_region"

// region String Functions
fun checkUrlIsPDF(url: String): Boolean {
    // Lowercasing makes "FILE.PDF" match, but "file.pdf?x=1" does not, since only the very end is
    // checked.
    return url.lowercase().endsWith(suffix = PDF_EXTENSION)
}

fun getGoogleDocsPDFViewerUrl(url: String): String {
    return GOOGLE_DOCS_PDF_VIEWER_URL_PREFIX + url
}
// endregion
