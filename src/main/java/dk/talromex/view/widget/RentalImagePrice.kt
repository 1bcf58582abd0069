/*
 * Price badge shown over a rental image. It displays either a short-period price with just a
 * currency symbol, or the average daily rate with a per-day label. The child TextViews are looked
 * up once after XML inflation. They stay null in the layout editor or when the ids are absent, and
 * in that case setupRentalPrice leaves them untouched.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import dk.talromex.R
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

class RentalImagePrice : RelativeLayout {
    private var currencyCodeInterval: TextView? = null
    private var priceAmount: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        priceAmount = findViewById(R.id.priceAmount)
        currencyCodeInterval = findViewById(R.id.currencyCodeInterval)
    }

    private fun getCurrencyPerDayText(currencyCode: String) = L10n.Rental.SearchResult.priceBoxPerDay(
        CurrencyUtils.getCurrencySymbol(currencyCode),
    )

    fun setupRentalPrice(averageDailyRate: Float, shortPeriodPrice: Float?, currencyCode: String) {
        // The badge becomes visible on every call, whichever price branch applies.
        visibility = VISIBLE

        // Depending on what kind of price is available, we modify the views
        if (shortPeriodPrice != null) {
            // For example, shortPeriodPrice 450f with code DKK shows CurrencyUtils.format(450f)
            // beside the bare symbol, with no per-day suffix, and averageDailyRate is ignored.
            priceAmount?.text = CurrencyUtils.format(shortPeriodPrice)
            currencyCodeInterval?.text = CurrencyUtils.getCurrencySymbol(currencyCode)
        } else {
            priceAmount?.text = CurrencyUtils.format(averageDailyRate)
            currencyCodeInterval?.text = getCurrencyPerDayText(currencyCode)
        }
    }
}
