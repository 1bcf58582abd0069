/*
 * Wraps a millisecond timestamp and serializes it along with derived microsecond and second
 * values; equality and hashing compare only the milliseconds.
 */
package com.google.firebase.sessions

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class Time(
  @SerialName("ms") private val millis: Long
) {
  @SerialName("us")
  val micros: Long = millis * 1000

  @SerialName("seconds")
  val seconds: Long = millis / 1000

  /**
   * Positive when this time is later than the argument, so 5000 ms minus 2000 ms gives three
   * seconds.
   */
  fun durationSince(time: Time): Duration = (this.millis - time.millis).toDuration(DurationUnit.MILLISECONDS)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Time) {
      return false
    }
    return millis == other.millis
  }

  override fun hashCode(): Int = millis.hashCode()

  override fun toString(): String = "Time(ms=$millis)"
}
