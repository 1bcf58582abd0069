/*
 * Declares the session and sign-in HTTP calls as extension functions on BackendClient. Each one
 * builds a URL with url or urlV2 and hands off to the client's get, post, delete or request
 * helper, which returns an Arrow Effect typed with an endpoint-specific error and a success model.
 * Email/password login sent with enable_2fa can yield a general LoginResult. The token_2fa used by
 * the verify_pin and resend_pin calls lets a caller reach LoginResult.Authenticated. Nothing here
 * keeps state between calls.
 */
package dk.talromex.backend.endpoints.session

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.api.GoogleSignInLoginError
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

object SessionEndpoints {
    /**
     * Sends the 2FA token as a query parameter. postSessionVerifyPin sends the same token in its
     * body map, together with the pin.
     */
    fun BackendClient.getSessionVerifyPin(token2FA: String): Effect<BackendClientError<Unit>, TwoFactorAuthentication> = get(
        urlV2("sessions/verify_pin") { parameters.append("token_2fa", token2FA) },
        emptyList()
    )

    /**
     * Uses the same path as getSessionVerifyPin, but as a POST. It lists status 400, as
     * postSessionResendPin does, and both share the SessionVerifyPinError type.
     */
    fun BackendClient.postSessionVerifyPin(
        token2FA: String,
        pin: String,
    ): Effect<BackendClientError<SessionVerifyPinError>, LoginResult.Authenticated> = post(
        urlV2("sessions/verify_pin"),
        listOf(400),
    ) {
        setBody(mapOf("token_2fa" to token2FA, "pin" to pin))
    }

    fun BackendClient.checkFacebook(facebookAccessToken: String): Effect<BackendClientError<Unit>, FacebookData> = get(
        urlV2("users/facebook_check") { parameters.append("token", facebookAccessToken) },
        emptyList()
    )

    fun BackendClient.checkGoogleSignIn(token: String): Effect<BackendClientError<Unit>, GoogleSignInData> = get(
        urlV2("users/google_check") { parameters.append("id_token", token) },
        emptyList()
    )

    fun BackendClient.deleteSession(): Effect<BackendClientError<Unit>, Unit> = delete(
        urlV2("sessions/current"),
        emptyList()
    )

    /**
     * Lists the same two status codes, 401 and 424, as googleSignInLogin; only the path, body key
     * and error type differ.
     */
    fun BackendClient.facebookLogin(
        facebookAccessToken: String,
    ): Effect<BackendClientError<FacebookLoginError>, LoginResult.Authenticated> = post(
        urlV2("sessions/facebook"),
        listOf(401, 424),
    ) {
        setBody(mapOf("access_token" to facebookAccessToken))
    }

    /**
     * The only call built with url rather than urlV2, and the only GET here that lists a status
     * code (403).
     */
    fun BackendClient.getApiVersionStatus(): Effect<BackendClientError<Unit>, ApiVersionStatusResponse> = get(
        url("status"),
        listOf(403)
    )

    fun BackendClient.googleSignInLogin(
        token: String,
    ): Effect<BackendClientError<GoogleSignInLoginError>, LoginResult.Authenticated> = post(
        urlV2("sessions/google"),
        listOf(401, 424),
    ) {
        setBody(mapOf("id_token" to token))
    }

    /**
     * The enable_2fa=1 query parameter is the only request difference from loginWithout2FA. It
     * widens the result to LoginResult instead of LoginResult.Authenticated.
     */
    fun BackendClient.login(
        email: String,
        password: String,
    ): Effect<BackendClientError<EmailPasswordLoginError>, LoginResult> = post(
        urlV2("sessions/email_password") { parameters.append("enable_2fa", "1") },
        listOf(401),
    ) {
        setBody(mapOf("email" to email, "password" to password))
    }

    fun BackendClient.loginWithout2FA(
        email: String,
        password: String,
    ): Effect<BackendClientError<EmailPasswordLoginError>, LoginResult.Authenticated> = post(
        urlV2("sessions/email_password"),
        listOf(401),
    ) {
        setBody(mapOf("email" to email, "password" to password))
    }

    fun BackendClient.postSessionResendPin(
        token2FA: String,
    ): Effect<BackendClientError<SessionVerifyPinError>, Unit> = post(
        urlV2("sessions/resend_pin"),
        listOf(400),
    ) {
        setBody(mapOf("token_2fa" to token2FA))
    }

    /**
     * Unlike the other calls, this one uses the generic request helper, so the PUT method and JSON
     * content type are set explicitly and no status-code list is passed.
     */
    fun BackendClient.updatePushToken(
        pushTokenData: PushTokenData,
    ): Effect<BackendClientError<Unit>, Unit> = request(
        urlV2("push_tokens/current")
    ) {
        method = HttpMethod.Put
        contentType(ContentType.Application.Json)
        setBody(pushTokenData)
    }
}
