package dk.talromex.backend.endpoints.user

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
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
import dk.talromex.backend.model.domain.users.UserRentalsAll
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
 * Each call is a BackendClient extension. Most paths go through url, and the newer ones go through
 * urlV2.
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
        // Sent as plain decimal strings with no range check, so month 13 or year 0 reach the
        // server unchanged.
        parameters.append("year", "$year")
        parameters.append("month", "$month")
    })

    fun BackendClient.getSupport(): Effect<BackendClientError<Unit>, Support> = get(url("support"))

    fun BackendClient.getUserAccount(): Effect<BackendClientError<Unit>, Account> = get(url("account/mine"))

    fun BackendClient.getUserApprovalConfiguration(
        rentalId: Long?
    ): Effect<BackendClientError<Unit>, UserApprovalConfiguration> = get(url("users/approval/configuration") {
        // A null rentalId leaves rental_id out of the query instead of sending an empty value.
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
        // Each parameter is added only when non-null. Omitting both yields a bare users/tabs
        // request.
        mode?.let {
            parameters.append("mode", it.queryString)
        }
        if (startup != null) {
            // The Boolean is sent as the text "true" or "false".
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
        // The body is a one-key map, serialized like the data classes in the other calls.
        setBody(mapOf("email" to email))
    }

    /**
     * No body and no parameters. The session alone decides which account is deleted.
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
        // Both values are sent as given. They are not compared here, so a mismatch is left to the
        // server. On success the result is an authenticated login.
        setBody(
            mapOf(
                "password" to password,
                "password_confirmation" to passwordConfirmation,
            )
        )
    }

    /**
     * Sends the image as a part named "photo" to the same users/current resource that updateEmail
     * uses.
     */
    fun BackendClient.uploadEditProfileUserPicture(pictureFilePath: String): Effect<BackendClientError<Unit>, Unit> = patch(urlV2("users/current")) {
        setBodyImagePart(pictureFilePath, "photo")
    }

    fun BackendClient.uploadValidationImage(
        encodedEndpointRoute: String,
        imageFilePath: String,
    ): Effect<BackendClientError<DirectError>, Unit> = post(urlDirect(encodedEndpointRoute), listOf(412)) {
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
