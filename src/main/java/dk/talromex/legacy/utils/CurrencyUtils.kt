/*
 * Formats amounts for display with a currency symbol. Each numeric or Money overload converts the
 * amount to Float and renders it with the default locale. It then joins the result with a symbol
 * looked up from the currency code. Overloads without a Logger report lookup problems through
 * ErrorLogger via a private adapter.
 */
package dk.talromex.legacy.utils

import dk.talromex.backend.model.domain.Money
import dk.talromex.core.logger.Logger
import dk.talromex.utils.ErrorLogger
import java.util.Currency
import java.util.Locale
import kotlin.jvm.JvmStatic

object CurrencyUtils {

    private const val EURO_CURRENCY_SYMBOL = "€"
    private const val EURO_CURRENCY_CODE = "EUR"

    fun format(number: Float): String = formatCurrencyNumber(number)

    fun format(number: Double): String = formatCurrencyNumber(number.toFloat())

    fun format(number: Int, currencyCode: String, logger: Logger): String {
        val formattedNumber = formatCurrencyNumber(number.toFloat())
        return format(formattedNumber, currencyCode, logger)
    }

    fun format(number: Float, currencyCode: String, logger: Logger): String {
        val formattedNumber = formatCurrencyNumber(number)
        return format(formattedNumber, currencyCode, logger)
    }

    /**
     * For callers without an injected Logger: problems are reported through ErrorLogger.
     */
    fun format(number: Float, currencyCode: String): String = format(number, currencyCode, errorLogger)

    fun format(money: Money): String = format(money, errorLogger)

    fun format(money: Money, logger: Logger): String {
        val number = formatCurrencyNumber(money.amount.floatValue)
        return format(number, money.currency, logger)
    }

    @JvmStatic
    fun format(number: Double, currencyCode: String, logger: Logger): String {
        val formattedNumber = formatCurrencyNumber(number.toFloat())
        return format(formattedNumber, currencyCode, logger)
    }

    fun format(number: String, currencyCode: String, logger: Logger): String {
        val currencySymbol = getCurrencySymbol(currencyCode, logger)
        // Euro, given as either code or symbol, is appended with no space ("12.50€"); any other
        // symbol is placed first and followed by a space.
        return if (currencyCode == EURO_CURRENCY_CODE || currencyCode == EURO_CURRENCY_SYMBOL) {
            "$number$currencySymbol"
        } else {
            "$currencySymbol $number"
        }
    }

    private fun formatCurrencyNumber(number: Float): String {
        // Whole values drop decimals and others keep two, with locale grouping: 1234.0 gives
        // "1,234" and 12.5 gives "12.50" under an English default locale.
        val pattern = if (number % 1 == 0F) "%,.0f" else "%,.2f"
        return String.format(Locale.getDefault(), pattern, number)
    }

    /**
     * For callers without an injected Logger (inflated views, composables): the same lookup, with
     * problems reported through ErrorLogger.
     */
    fun getCurrencySymbol(currencyCode: String?): String = getCurrencySymbol(currencyCode, errorLogger)

    /**
     * Adapts ErrorLogger to the Logger interface: only exceptions are forwarded, while custom keys
     * and user ids are ignored.
     */
    private val errorLogger = object : Logger {
        override fun logException(throwable: Throwable) = ErrorLogger.logException(throwable)

        override fun setCustomKey(key: String, value: Int) {
        }

        override fun setUserId(userId: String) {
        }
    }

    fun getCurrencySymbol(currencyCode: String?, logger: Logger): String {
        // A null or blank code is logged and yields an empty symbol, so a non-euro format then
        // starts with a bare space.
        return if (currencyCode.isNullOrBlank()) {
            logger.logException(RuntimeException("Empty or blank value value received as currency code"))
            ""
        } else {
            if (currencyCode == EURO_CURRENCY_SYMBOL) {
                logger.logException(RuntimeException("Euro currency symbol received as currency code"))
                currencyCode
            } else {
                // Currency.getInstance throws IllegalArgumentException for an unknown code, and
                // this method does not catch it.
                Currency.getInstance(currencyCode).symbol
            }
        }
    }
}
