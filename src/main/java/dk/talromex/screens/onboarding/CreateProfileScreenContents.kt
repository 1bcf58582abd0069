package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.UserSignup

/**
 * The screen contents for the signup screen.
 */
data class CreateProfileScreenContents(
	val userSignup : UserSignup,
	val email : String,
	val facebookToken : String?,
	val firstName : String,
	val lastName : String,
	val password : String,
	val passwordRepeat : String
)
