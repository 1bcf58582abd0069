/*
 * Luggage sizes that Jackson writes and reads as lowercase strings; those strings are const vals
 * because annotation arguments must be compile-time constants.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class Luggage {
	@JsonProperty(LUGGAGE_SMALL_BACKEND_STRING)
	SMALL,
	@JsonProperty(LUGGAGE_MEDIUM_BACKEND_STRING)
	MEDIUM,
	@JsonProperty(LUGGAGE_LARGE_BACKEND_STRING)
	LARGE;

	companion object {
		const val LUGGAGE_SMALL_BACKEND_STRING = "small"
		const val LUGGAGE_MEDIUM_BACKEND_STRING = "medium"
		const val LUGGAGE_LARGE_BACKEND_STRING = "large"
	}
}
