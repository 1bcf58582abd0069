package dk.talromex.legacy.utils

import java.security.SecureRandom
import java.util.Random

object PasswordGenerator {

	private const val PASSWORD_LENGTH = 8

	private val RANDOM: Random = SecureRandom()

	fun generateRandomPassword(): String {
		val sb = StringBuilder()

		// The following characters are excluded: i,l, capital o and number 0 as those look identical
		val allowedChars = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789+@"

		for (i in 0 until PASSWORD_LENGTH) {
			// There are 56 allowed characters. nextDouble is below 1, so index runs from 0 to 55
			// and index + 1 stays in range.
			val index = (RANDOM.nextDouble() * allowedChars.length).toInt()
			sb.append(allowedChars.substring(index, index + 1))
		}

		return sb.toString()
	}
}
