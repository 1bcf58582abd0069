/*
 * Shows a price in an editable field alongside a title, subtitle and currency symbol, and reports
 * user edits as a Float. Each keystroke first passes the input filter installed by setAllowCents,
 * which holds the text to at most five integer and two decimal digits. The text watcher then
 * parses the accepted text and hands it to updatePrice. updatePrice clamps the value to the limits
 * set through setPrice, rewrites the field when the shown text no longer matches, stores the
 * result and calls priceChangedListener only for user edits. extraViewBinding must be bound by
 * linkViewBinding before the init block or parseAttributes touch it, or the lateinit access
 * throws.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import dk.talromex.R as R_2
import dk.talromex.databinding.ComponentPriceRightCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceRightCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    /**
     * Receives the clamped price after a user edit changes the stored value; setPrice and
     * setPriceWithNoCurrency never trigger it.
     */
    var priceChangedListener: ((Float) -> Unit)? = null

    private lateinit var extraViewBinding: ComponentPriceRightCellBinding

    private var allowCents = DEFAULT_ALLOW_CENTS

    /**
     * Inclusive bounds for updatePrice's coerceIn. They change only through setPrice or
     * setPriceWithNoCurrency, whose defaults keep the current values.
     */
    private var minimumPrice: Float = 0F
    private var maximumPrice: Float = Float.MAX_VALUE

    /**
     * Last clamped value; updatePrice compares against it to decide whether to rewrite the field
     * and whether to notify.
     */
    private var price: Float = DEFAULT_PRICE

    private val priceEditTextWatcher = TextChangedSimpleTextWatcher {
        // Strips grouping separators and maps a comma to a dot so the text fits Float's dot
        // notation, e.g. Danish "1.234,5" becomes "1234.5" and parses to 1234.5.
        val editedPriceString = it
            .replace(decimalFormatSymbols.groupingSeparator.toString(), "")
            .replace(',', '.')
        // A field holding only the separator has no value yet, so the stored price is kept.
        editedPriceString.toFloatOrNull()?.let { editedPrice ->
            updatePrice(price = editedPrice, notifyListener = true)
        }
    }

    /**
     * The starting text is set before the watcher is attached, so this setText does not reach
     * updatePrice.
     */
    init {
        extraViewBinding.priceEditText.setText(DEFAULT_PRICE_STRING)

        // Tapping the price area selects the whole amount, so the next keystroke replaces it
        // instead of appending.
        extraViewBinding.editPriceLayout.setOnClickListener {
            extraViewBinding.priceEditText.selectAll()
            context.openKeyboard(extraViewBinding.priceEditText)
        }

        // Consumes only the Done action and closes the keyboard; other actions return false and
        // keep their default handling.
        extraViewBinding.priceEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    context.hideKeyboard(extraViewBinding.priceEditText)
                    true
                }
                else -> false
            }
        }

        extraViewBinding.priceEditText.addTextChangedListener(priceEditTextWatcher)
    }

    /**
     * Looked up again on each access from the default locale, so the separators follow a locale
     * change at the next read.
     */
    internal val decimalFormatSymbols: DecimalFormatSymbols
        get() = DecimalFormatSymbols.getInstance(locale)

    private val locale: Locale
        get() = Locale.getDefault()

    /**
     * At most two decimals, no grouping and no trailing zeros: 12.5 shows as "12,5" in a comma
     * locale and 3.0 as "3".
     */
    private val pricePresentationDecimalFormat
        get() = DecimalFormat("0.##", decimalFormatSymbols)

    override val layoutId: Int
        get() = R_2.layout.component_price_right_cell

    override fun linkViewBinding() {
        super.linkViewBinding()
        extraViewBinding = ComponentPriceRightCellBinding.bind(viewBinding.root)
    }

    override fun parseAttributes(attrs: AttributeSet) {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R_2.styleable.PriceRightCell)

        val title = styledAttributes.getString(R_2.styleable.PriceRightCell_title)
        val titleColorOrdinal =
            styledAttributes.getInt(R_2.styleable.PriceRightCell_titleColor, DEFAULT_TITLE_COLOR.ordinal)
        // Ordinals outside TitleColor fall back to the default instead of throwing; the subtitle
        // colour is read the same way.
        val titleColor = TitleColor.values().getOrElse(titleColorOrdinal) { DEFAULT_TITLE_COLOR }
        val titleSingleLine = styledAttributes.getBoolean(R_2.styleable.PriceRightCell_titleSingleLine, false)

        val subtitle = styledAttributes.getString(R_2.styleable.PriceRightCell_subtitle)
        val subtitleColorOrdinal =
            styledAttributes.getInt(R_2.styleable.PriceRightCell_subtitleColor, DEFAULT_SUBTITLE_COLOR.ordinal)
        val subtitleColor = SubtitleColor.values().getOrElse(subtitleColorOrdinal) { DEFAULT_SUBTITLE_COLOR }
        val subtitleSingleLine = styledAttributes.getBoolean(R_2.styleable.PriceRightCell_subtitleSingleLine, false)

        val iconResId = styledAttributes.getResourceId(R_2.styleable.PriceRightCell_image, 0)
        val iconMode = RoundedCornersImageView.ImageMode.values()[styledAttributes.getInt(
            R_2.styleable.PriceRightCell_imageMode,
            defaultImageMode.ordinal
        )]
        val iconTintColor = styledAttributes.getColor(R_2.styleable.PriceRightCell_imageTintColor, Color.WHITE)
        setup(title, titleColor, titleSingleLine, subtitle, subtitleColor, subtitleSingleLine, iconResId, iconMode, iconTintColor)

        val allowCents = styledAttributes.getBoolean(R_2.styleable.PriceRightCell_allowCents, DEFAULT_ALLOW_CENTS)
        setAllowCents(allowCents)

        // Starts at zero with an empty currency symbol, after the key rules for cents are in
        // place.
        setPriceWithNoCurrency(DEFAULT_PRICE)

        // The TypedArray is recycled only after every attribute has been read, since it can't be
        // read once recycled.
        styledAttributes.recycle()
    }

    override fun setDefaultAttributes() {
        super.setDefaultAttributes()

        setAllowCents(DEFAULT_ALLOW_CENTS)
        setPriceWithNoCurrency(DEFAULT_PRICE)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        viewBinding.icon.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.subtitle.isEnabled = enabled
        extraViewBinding.priceEditText.isEnabled = enabled
    }

    /**
     * @param allowCents: will set both content and keys that can be entered
     * according to numeric only (positive numbers) and allow/disallow cents.
     * Location decides decimal separator.
     */
    private fun setAllowCents(allowCents: Boolean) {
        this.allowCents = allowCents
        extraViewBinding.priceEditText.setInputType(
            if (this.allowCents)
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else
                InputType.TYPE_CLASS_NUMBER
        )
        // Accepts digits plus both the locale's decimal and monetary decimal separators when cents
        // are allowed, since either may be typed.
        extraViewBinding.priceEditText.keyListener =
            if (this.allowCents)
                DigitsKeyListener.getInstance(
                    "$DIGITS_AS_STRING${decimalFormatSymbols.decimalSeparator}${decimalFormatSymbols.monetaryDecimalSeparator}"
                )
            else
                DigitsKeyListener.getInstance(DIGITS_AS_STRING)
        // The superclass filter drops signs and, without cents, decimal separators; the override
        // then holds the result to the digit limits.
        val priceEditTextFilter = object : DigitsKeyListener(
            this.locale,
            false,
            this.allowCents
        ) {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                destStart: Int,
                destEnd: Int
            ): CharSequence {
                // A null from the superclass means the source is accepted unchanged, so the raw
                // slice stands in for it.
                val superFiltered = super.filter(source, start, end, dest, destStart, destEnd)
                    ?: source.subSequence(start, end)
                // Rebuilds the text the field would hold after the edit, e.g. dest "12345" with
                // "6" typed at the end gives "123456", over five integer digits, so it is rejected
                // below.
                val editedPriceString = dest
                    .toString()
                    .replaceRange(destStart, destEnd, superFiltered)
                    .toString()
                // A non-empty probe comes back empty only when the text is over the limits.
                fun isOverLimits(priceString: String) = filterEditedPrice(
                    decimalFormatSymbols = decimalFormatSymbols,
                    editedPriceString = priceString,
                    filteredReplacement = DEFAULT_PRICE_STRING
                ).isEmpty()
                // A rejected edit keeps the replaced range, so deletions are rejected as well. A
                // text that setPrice left over the limits (a balance of 123456) can still be shortened.
                if (isOverLimits(editedPriceString) && !isOverLimits(dest.toString())) {
                    return dest.subSequence(destStart, destEnd)
                }
                // Deleting the only digit of "5" builds "", which filterEditedPrice answers with
                // "0", so the field shows 0 instead of becoming empty.
                return filterEditedPrice(
                    decimalFormatSymbols = decimalFormatSymbols,
                    editedPriceString = editedPriceString,
                    filteredReplacement = superFiltered
                )
            }
        }
        // Replaces every filter on the field with this one.
        extraViewBinding.priceEditText.filters = arrayOf(priceEditTextFilter)
    }

    internal fun filterEditedPrice(
        decimalFormatSymbols: DecimalFormatSymbols,
        editedPriceString: String,
        filteredReplacement: CharSequence
    ): CharSequence {
        // Splits on either separator: "12,34" gives lengths 2 and 2, "12" gives 2 and 0.
        val (integerPositionLength, decimalPositionLength) = with(editedPriceString) {
            val splitByDecimalSeparators =
                split(
                    decimalFormatSymbols.decimalSeparator,
                    decimalFormatSymbols.monetaryDecimalSeparator
                )
            (splitByDecimalSeparators.getOrElse(0) { "" }.length) to
                    (splitByDecimalSeparators.getOrElse(1) { "" }.length)
        }
        return when {
            editedPriceString.isBlank() -> { // To set content to zero if it is empty
                DEFAULT_PRICE_STRING
            }
            // Returning "" marks the edit as rejected, so the field keeps its previous content.
            integerPositionLength > PRICE_MAX_INTEGER_POSITIONS
                    || decimalPositionLength > PRICE_MAX_DECIMAL_POSITIONS -> {
                // We reject if the edited price has too many integer or decimal digits
                ""
            }
            else -> {
                // Accept edit
                filteredReplacement
            }
        }
    }

    /**
     * Stores the limits, shows the currency symbol from CurrencyUtils and clamps the value without
     * notifying the listener.
     */
    fun setPrice(
        price: Float,
        currency: String,
        minimum: Float = minimumPrice,
        maximum: Float = maximumPrice
    ) {
        this.minimumPrice = minimum
        this.maximumPrice = maximum

        this.extraViewBinding.currencyTextView.text = CurrencyUtils.getCurrencySymbol(currency)
        updatePrice(price, false)
    }

    /**
     * Same as setPrice but with an empty currency label; used when applying attribute defaults.
     */
    private fun setPriceWithNoCurrency(
        price: Float,
        minimum: Float = minimumPrice,
        maximum: Float = maximumPrice
    ) {
        this.minimumPrice = minimum
        this.maximumPrice = maximum

        this.extraViewBinding.currencyTextView.text = ""
        updatePrice(price, false)
    }

    /**
     * Price shall always be within:
     * @param minimumPrice as lower limit to be allowed
     * @param maximumPrice as higher limit to be allowed
     */
    private fun updatePrice(
        price: Float,
        notifyListener: Boolean
    ) {
        val rangeValidPrice = price.coerceIn(minimumPrice, maximumPrice)
        // Redraws when the stored value changes or the request differs from it. With maximum 100
        // and 100 stored, typing 150 leaves the stored price alone but rewrites the field to
        // "100". Typing "0" after "12,5" parses to 12.5, equal to the stored value, so nothing is
        // rewritten and the trailing zero stays.
        if (this.price != rangeValidPrice || this.price != price) {
            val rangeValidEditableStringPrice =
                pricePresentationDecimalFormat.format(rangeValidPrice)
            run {
                // The watcher is detached so the setText below doesn't loop back into updatePrice.
                extraViewBinding.priceEditText.removeTextChangedListener(priceEditTextWatcher)
                // Only differing text is replaced, so an equal value leaves the cursor alone; "05"
                // typed after "0" becomes "5".
                if (rangeValidEditableStringPrice != extraViewBinding.priceEditText.text.toString()) {
                    val priceEditTextFilters = extraViewBinding.priceEditText.filters
                    // Filters are lifted for the programmatic text, so a value like 123456 passed
                    // to setPrice isn't cut by the digit limits, then restored.
                    extraViewBinding.priceEditText.filters = arrayOf<InputFilter>()
                    extraViewBinding.priceEditText.setText(rangeValidEditableStringPrice)
                    extraViewBinding.priceEditText.filters = priceEditTextFilters
                    // Puts the cursor after the new text so further typing appends.
                    extraViewBinding.priceEditText.setSelection(rangeValidEditableStringPrice.length)
                }
                extraViewBinding.priceEditText.addTextChangedListener(priceEditTextWatcher)
            }
            // Only a real change in the stored value reaches the listener, and only when
            // notifyListener is set, as it is for watcher edits.
            if (this.price != rangeValidPrice) {
                this.price = rangeValidPrice
                if (notifyListener) {
                    priceChangedListener?.invoke(this.price)
                }
            }
        }
    }

    override fun setIcon(iconRes: Int) {
        throw UnsupportedOperationException("Icon isn't supported in PriceRightCell")
    }

    override fun setIcon(drawable: Drawable?) {
        throw UnsupportedOperationException("Icon isn't supported in PriceRightCell")
    }

    companion object {

        private const val DIGITS_AS_STRING = "0123456789"
        /**
         * Without cents only whole numbers can be typed unless the allowCents attribute says
         * otherwise.
         */
        private const val DEFAULT_ALLOW_CENTS = false
        private const val DEFAULT_PRICE = 0F
        /**
         * Shown at start, used when the edited text is blank, and passed as the probe replacement
         * in the limit check.
         */
        private const val DEFAULT_PRICE_STRING = "0"
        /**
         * Up to two digits after the separator, matching the "0.##" display format.
         */
        private const val PRICE_MAX_DECIMAL_POSITIONS = 2
        // Maximum number of digits before the decimal separator
        private const val PRICE_MAX_INTEGER_POSITIONS = 5
    }
}
