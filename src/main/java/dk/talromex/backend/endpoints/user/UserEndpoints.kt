/*
 * Builds the user and account backend calls as `Effect` values on top of `BackendClient`'s `get`,
 * `post` and `patch` helpers. It also has two hand-written top-level request functions, for the
 * rentals-all and phone-verification-code calls, each with an error handler. Each of those
 * functions runs the HTTP request inside a `Raise` context. A 2xx body is decoded as
 * `BackendResponse.Success`. Any other status becomes a `BackendError`, unless it is in
 * `acceptedErrorCodes`; then the body is decoded as `BackendResponse.Failure` and raised as an
 * `ApiError`. The handlers ignore `ApiError` and, for `BackendError`, call `handleUnauthorized` on
 * 401 before logging.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.domain.users.UserRentalsAll
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import arrow.core.raise.Effect
import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.api.UserRatings
import dk.talromex.backend.model.domain.Support
import dk.talromex.backend.model.domain.account.Account
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.backend.model.domain.users.UserApprovalConfiguration
import dk.talromex.backend.model.domain.users.UserCheck
import dk.talromex.backend.model.domain.users.UserNewsletterFlow
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.backend.model.domain.users.UserRentalsAllRequest
import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.backend.model.domain.users.UserWelcomeFlow
import dk.talromex.backend.utils.extensions.HttpRequestExtensions.setBodyImagePart
import dk.talromex.backend.utils.extensions.HttpRequestExtensions.setBodyLocalFile
import io.ktor.client.request.setBody

/**
 * Returns the decoded `UserRentalsAll` or ends through `apiBase.raise`, so a caller never gets a
 * partial result. `block` configures the request and is passed unchanged to `requestHttpResponse`.
 */
public suspend fun BackendClient.postUserRentalsAllInlined(apiBase: Raise<BackendClientError<Unit>>, url: Url, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): UserRentalsAll {
  // Invoking the request with `apiBase` runs it in the same `Raise` context, so a failure raised
  // while sending the request ends this function before any status is checked.
  return (requestHttpResponse(url, block)).invoke(apiBase).let { httpResponse ->
    val status = httpResponse.status
    when {
      status.isSuccess() -> {
        try {
          // The body is read without a reflected type when it cannot be resolved
          val response = httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Success::class,
              try { typeOf<BackendResponse.Success<Unit, UserRentalsAll>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Success<Unit, UserRentalsAll>
          // A success envelope with null `data` is still a failure here, raised as a
          // `BackendError` that carries the 2xx status and a fixed message.
          response.data ?: apiBase.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
        } catch (ex: Throwable) {
          // `nonFatalOrThrow` rethrows fatal throwables, and in Arrow these include cancellation
          // exceptions. So a raise from inside the `try` keeps going instead of being wrapped
          // again. A real decoding error is wrapped together with the response status.
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
      else -> {
        // `raise` never returns, so only statuses found in `acceptedErrorCodes` reach the decoding
        // below. For example, 500 with an accepted list of [403] raises "Not accepted (http status
        // code: 500)".
        val err = status.value
        if (err !in acceptedErrorCodes) {
          apiBase.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: $err)"))
        }
        try {
          // The failure body is decoded only to check that it parses, since the error type is
          // `Unit`. Any `data` it holds is dropped and the result is always `ApiError(Unit)`.
          httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<Unit, UserRentalsAll>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Failure<Unit, UserRentalsAll>
          apiBase.raise(BackendClientError.ApiError(Unit))
        } catch (ex: Throwable) {
          // A body that cannot be decoded as a failure envelope turns an accepted error status
          // into a `BackendError`.
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
    }
  }
}

/**
 * Expected API errors need no handling here. Only transport and decoding errors are acted on.
 */
public suspend fun BackendClient.handlePostUserRentalsAllError(error: BackendClientError<Unit>) {
  when (error) {
    is BackendClientError.ApiError<*> -> {}
    is BackendClientError.BackendError -> {
      // A 401 triggers `handleUnauthorized` first, and the error is then logged either way.
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()

      logBackendError(error)
    }
  }
}

/**
 * Same flow as `postUserRentalsAllInlined`, but the success result is `Unit` and failure envelopes
 * carry an `UpdateUserPhoneNumberFailure` payload.
 */
public suspend fun BackendClient.requestPhoneVerificationCodeInlined(apiBase: Raise<BackendClientError<UpdateUserPhoneNumberFailure>>, url: Url, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): Unit {
  return (requestHttpResponse(url, block)).invoke(apiBase).let { httpResponse ->
    val status = httpResponse.status
    when {
      status.isSuccess() -> {
        // The success body is still decoded and then thrown away, so a malformed 2xx response is
        // reported as a `BackendError` instead of passing as success.
        try {
          // The body is read without a reflected type when it cannot be resolved
          httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Success::class,
              try { typeOf<BackendResponse.Success<UpdateUserPhoneNumberFailure, Unit>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Success<UpdateUserPhoneNumberFailure, Unit>
          Unit
        } catch (ex: Throwable) {
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
      else -> {
        val err = status.value
        if (err !in acceptedErrorCodes) {
          apiBase.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: $err)"))
        }
        try {
          val response = httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<UpdateUserPhoneNumberFailure, Unit>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Failure<UpdateUserPhoneNumberFailure, Unit>
          // The failure `data` becomes the `ApiError` payload. When it is null, the accepted
          // status is raised as a `BackendError` with a fixed message.
          apiBase.raise(
            response.data?.let { data -> BackendClientError.ApiError(data) }
              ?: BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend failure response")
          )
        } catch (ex: Throwable) {
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
    }
  }
}

/**
 * Mirrors `handlePostUserRentalsAllError`: `UpdateUserPhoneNumberFailure` payloads are left to the
 * caller, and only `BackendError` is acted on.
 */
public suspend fun BackendClient.handleRequestPhoneVerificationCodeError(error: BackendClientError<UpdateUserPhoneNumberFailure>) {
  when (error) {
    is BackendClientError.ApiError<*> -> {}
    is BackendClientError.BackendError -> {
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()

      logBackendError(error)
    }
  }
}


/**
 * Each member only describes a request as an `Effect`, which is lazy in Arrow, so nothing is sent
 * until the `Effect` is run. Which base URL each call uses comes from `url`, `urlV2` or
 * `urlDirect`.
 */
object UserEndpoints {

    fun BackendClient.createUser(
        createUserData: CreateUserData
    ): Effect<BackendClientError<SignupError>, LoginResult.Authenticated> = post(urlV2("users"), listOf(400)) {
        setBody(createUserData)
    }

    fun BackendClient.getAccountBalance(): Effect<BackendClientError<Unit>, AccountBalance> = get(url("account/balance"))

    fun BackendClient.getAccountDetails(): Effect<BackendClientError<Unit>, AccountDetails> = get(url("account/details"))

    fun BackendClient.getAccountEdit(): Effect<BackendClientError<Unit>, AccountEdit> = get(url("account/edit"))

    fun BackendClient.getAccountTransfers(
        year: Int,
        month: Int,
    ): Effect<BackendClientError<Unit>, AccountTransfersResponse> = get(url("account/transfers") {
        // `year` and `month` are sent as decimal strings as given, with no range check here.
        parameters.append("year", "$year")
        parameters.append("month", "$month")
    })

    fun BackendClient.getSupport(): Effect<BackendClientError<Unit>, Support> = get(url("support"))

    fun BackendClient.getUserAccount(): Effect<BackendClientError<Unit>, Account> = get(url("account/mine"))

    fun BackendClient.getUserApprovalConfiguration(
        rentalId: Long?
    ): Effect<BackendClientError<Unit>, UserApprovalConfiguration> = get(url("users/approval/configuration") {
        // `rental_id` is added only when a rental is given. With null, the query has no
        // `rental_id` key at all.
        if (rentalId != null) {
            parameters.append("rental_id", rentalId.toString())
        }
    })

    fun BackendClient.getUserNewsletterFlow(): Effect<BackendClientError<Unit>, UserNewsletterFlow> = get(url("users/newsletter_flow"))

    fun BackendClient.getUserNotificationPreferences(): Effect<BackendClientError<Unit>, UserNotificationPreferences> = get(url("users/notification_preferences"))

    fun BackendClient.getUserRatings(
        userId: Long
    ): Effect<BackendClientError<Unit>, UserRatings> = get(url("users/$userId/ratings"))

    fun BackendClient.getUserRentals(): Effect<BackendClientError<Unit>, UserRentals> = get(url("users/rentals"))

    fun BackendClient.getUserSettings(): Effect<BackendClientError<Unit>, UserSettings> = get(url("users/settings"))

    fun BackendClient.getUserSignup(): Effect<BackendClientError<Unit>, UserSignup> = get(url("users/signup"))

    fun BackendClient.getUserTabs(
        mode: UserTabsMode?,
        startup: Boolean?,
    ): Effect<BackendClientError<Unit>, UserTabs> = get(url("users/tabs") {
        // `mode` is sent through its `queryString`, not its enum name. `startup` becomes "true" or
        // "false". Each parameter is left out when null.
        mode?.let {
            parameters.append("mode", it.queryString)
        }
        if (startup != null) {
            parameters.append("startup", "$startup")
        }
    })

    fun BackendClient.getUserVerifyPhone(): Effect<BackendClientError<Unit>, UserVerifyPhone> = get(url("users/verify_phone"))

    fun BackendClient.getUserWelcomeFlow(): Effect<BackendClientError<Unit>, UserWelcomeFlow> = get(url("users/welcome_flow"))

    fun BackendClient.postNewsletterConsent(
        newsletterConsentRequest: NewsletterConsentRequest
    ): Effect<BackendClientError<Unit>, Unit> = post(url("users/update_newsletter_consent")) {
        setBody(newsletterConsentRequest)
    }

    fun BackendClient.postUserCheck(
        email: String
    ): Effect<BackendClientError<Unit>, UserCheck> = post(url("users/check")) {
        // The email is sent as a one-key map body, not a model object.
        setBody(mapOf("email" to email))
    }

    /**
     * Sends a POST with no body. The outcome is only success or failure.
     */
    fun BackendClient.postUserDelete(): Effect<BackendClientError<Unit>, Unit> = post(url("users/delete"))

    fun BackendClient.postUserForgottenPassword(
        email: String
    ): Effect<BackendClientError<Unit>, Unit> = post(url("users/forgotten_password")) {
        setBody(mapOf("email" to email))
    }

    fun BackendClient.postUserNotificationPreferences(
        userNotificationPreferences: UserNotificationPreferences
    ): Effect<BackendClientError<Unit>, Unit> = post(url("users/notification_preferences")) {
        setBody(userNotificationPreferences)
    }

    fun BackendClient.postUserRentalsAll(
        userRentalsAllRequest: UserRentalsAllRequest
    ): Effect<BackendClientError<Unit>, UserRentalsAll> = post(url("users/rentals/all")) {
        setBody(userRentalsAllRequest)
    }

    fun BackendClient.requestPhoneVerificationCode(
        callingCode: String,
        mobileNumber: String
    ): Effect<BackendClientError<UpdateUserPhoneNumberFailure>, Unit> = post(urlV2("users/request_sms_code"), listOf(403)) {
        // The body uses the keys `mobile_calling_code` and `mobile`, with the calling code and
        // number kept separate.
        setBody(mapOf("mobile_calling_code" to callingCode, "mobile" to mobileNumber))
    }

    fun BackendClient.updateEmail(
        email: String
    ): Effect<BackendClientError<Unit>, UserUpdateResponse> = patch(urlV2("users/current")) {
        setBody(mapOf("email" to email))
    }

    fun BackendClient.updatePassword(
        password: String,
        passwordConfirmation: String,
    ): Effect<BackendClientError<Unit>, LoginResult.Authenticated> = post(urlV2("users/update_password")) {
        setBody(
            mapOf(
                "password" to password,
                "password_confirmation" to passwordConfirmation,
            )
        )
    }

    /**
     * Uses the same `users/current` PATCH as `updateEmail`, but the body is built by
     * `setBodyImagePart` from the file path under the part name "photo".
     */
    fun BackendClient.uploadEditProfileUserPicture(pictureFilePath: String): Effect<BackendClientError<Unit>, Unit> = patch(urlV2("users/current")) {
        setBodyImagePart(pictureFilePath, "photo")
    }

    fun BackendClient.uploadValidationImage(
        encodedEndpointRoute: String,
        imageFilePath: String,
    ): Effect<BackendClientError<DirectError>, Unit> = post(urlDirect(encodedEndpointRoute), listOf(412)) {
        // The body is built by `setBodyLocalFile` from the file path.
        setBodyLocalFile(imageFilePath)
    }

    fun BackendClient.validateVerificationCode(
        code: String
    ): Effect<BackendClientError<Unit>, PhoneVerificationResponse> = post(urlV2("users/validate_sms_code")) {
        setBody(mapOf("code" to code))
    }

    fun BackendClient.withdrawBalance(
        withdrawBalanceData: WithdrawBalanceData
    ): Effect<BackendClientError<Unit>, Unit> = post(urlV2("payouts")) {
        setBody(withdrawBalanceData)
    }
}
