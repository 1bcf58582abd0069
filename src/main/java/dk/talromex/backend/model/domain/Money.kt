/*
 * Holds a money value as an amount plus a currency string. The amount is stored and serialized as
 * its string form, and numeric views of it are computed lazily from that string.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import dk.talromex.backend.utils.extensions.twoDigitsBackend

/**
 * Represents money.
 */
data class Money(
    @JsonProperty("amount")
    val amount: Amount,
    @JsonProperty("currency")
    val currency: String,
) {
    /**
     * Amount kept as a string with two decimal places, serialized as that string.
     */
    data class Amount @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(@JsonValue val twoDecimalsStringValue: String) {
        /**
         * Parsed on first access only. A string that is not a valid number makes toFloat throw
         * NumberFormatException here, not at construction.
         */
        val floatValue: Float by lazy { twoDecimalsStringValue.toFloat() }

        /**
         * Truncates toward zero through the float, so "12.99" gives 12 and "-3.50" gives -3.
         */
        val intValue: Int by lazy { floatValue.toInt() }

        companion object {
            fun fromFloatValue(floatValue: Float): Amount = Amount(floatValue.twoDigitsBackend())

            fun fromIntValue(intValue: Int): Amount = Amount(intValue.twoDigitsBackend())
        }
    }
}
