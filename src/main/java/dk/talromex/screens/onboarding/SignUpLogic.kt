/*
 * Checks email input for sign-up and builds random passwords from a fixed alphabet using a
 * SecureRandom source.
 */
package dk.talromex.screens.onboarding

import android.util.Patterns

import java.security.SecureRandom
import java.util.regex.Pattern

import kotlin.random.asKotlinRandom

object SignUpLogic {
    fun isEmailValid(email: String): Boolean {
        // A blank string fails before the pattern is tried, and the Android EMAIL_ADDRESS pattern
        // must match the whole string.
        return email.isNotBlank() && EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }

    fun generateRandomPassword(): String {
        val random = SecureRandom().asKotlinRandom()
        // Each position is picked on its own, so repeats are allowed: 8 picks from the
        // 56-character alphabet.
        val randomPassword = (0 until RANDOM_PASSWORD_LENGTH).joinToString(separator = "") {
            RANDOM_PASSWORD_LETTERS.random(random).toString()
        }
        return randomPassword
    }

    private const val RANDOM_PASSWORD_LENGTH = 8
    private const val RANDOM_PASSWORD_LETTERS =
        "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789+@"
    private val EMAIL_ADDRESS_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
}
