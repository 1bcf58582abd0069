/*
 * Wraps a titled text input so callers configure the inner edit field through the cell, either
 * from XML attributes or through setters that forward to the bound views. Title, hint and text are
 * plain pass-throughs. The input type is mapped from a small enum to EditText flags, and the
 * highlight mode only recolors the title. Touch events, focus listeners, text watchers and
 * autofill hints are redirected to the edit field, so code that treats the cell as the input acts
 * on the field. The cell keeps no state of its own; the bound views hold it all.
 */
package dk.talromex.view.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat
import dk.talromex.AppResources
import dk.talromex.components.R as ComponentResources
import dk.talromex.databinding.ComponentInputTextCellBinding
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.HighlightMode.ERROR
import dk.talromex.view.widget.HighlightMode.GRAY
import dk.talromex.view.widget.HighlightMode.GREEN
import dk.talromex.view.widget.HighlightMode.INFO
import dk.talromex.view.widget.HighlightMode.NORMAL
import dk.talromex.view.widget.HighlightMode.WARNING

/**
 * Custom View class that extends FrameLayout.
 * This View is used for displaying a row with an input field and title above it.
 *
 * For easier setup, this class also exposes the following attributes:
 * - android:autofillHints for setting the text autofill hints.
 * - title for setting the title.
 * - hint for setting the text that will be shown if the input doesn't have a text.
 * - text for setting the input text.
 * - highlightMode for setting the highlight mode.
 * - inputType for setting the input text type.
 */
class InputTextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init so it is already initialized when init applies the attributes; inflated
     * with attachToRoot true so the layout becomes this FrameLayout's content.
     */
    private val viewBinding: ComponentInputTextCellBinding =
        ComponentInputTextCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without an AttributeSet the defaults leave title, hint and text null, set no autofill
        // hints and use NORMAL highlighting; the input type then stays as the layout defines it.
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    private fun parseAttributes(attributeSet: AttributeSet) {
        val attributesArray = context.obtainStyledAttributes(
            attributeSet,
            AppResources.styleable.InputTextCell
        )

        // A comma-separated string is split into separate hints with no trimming, so "a,b" gives
        // two hints; a missing attribute yields an empty array.
        attributesArray.getString(AppResources.styleable.InputTextCell_android_autofillHints)
            ?.split(',')
            ?.toTypedArray()
            .orEmpty()
            .also { hints ->
                setAutofillHints(*hints)
            }

        attributesArray.getString(AppResources.styleable.InputTextCell_title)
            .also { title ->
                setTitle(title)
            }

        attributesArray.getString(AppResources.styleable.InputTextCell_hint)
            .also { hint ->
                setHint(hint)
            }

        attributesArray.getString(AppResources.styleable.InputTextCell_text)
            .also { text ->
                setText(text)
            }

        // The stored integer goes through fromValue, so unknown values fall back to TEXT; with no
        // attribute the default 0 also maps to TEXT.
        setTextInputType(
            InputType.fromValue(
                attributesArray.getInt(
                    AppResources.styleable.InputTextCell_inputType,
                    InputType.TEXT.ordinal
                )
            )
        )

        // The stored integer is used directly as a HighlightMode ordinal, with NORMAL when the
        // attribute is absent.
        setHighlightMode(
            HighlightMode.values()[attributesArray.getInt(
                AppResources.styleable.InputTextCell_highlightMode,
                DEFAULT_HIGHLIGHT_MODE.ordinal
            )]
        )
        // Releases the TypedArray; it must not be read afterwards.
        attributesArray.recycle()
    }

    private fun setDefaultAttributes() {
        setAutofillHints(*DEFAULT_AUTOFILL_HINTS)
        setTitle(DEFAULT_TITLE)
        setHint(DEFAULT_HINT)
        setText(DEFAULT_TEXT)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
    }

    fun addTextChangedListener(watcher: TextWatcher?) {
        viewBinding.inputEditText.addTextChangedListener(watcher)
    }

    fun getSelectionEnd() = viewBinding.inputEditText.selectionEnd

    fun getSelectionStart() = viewBinding.inputEditText.selectionStart

    /**
     * Returns a String snapshot of the current editable content, not a live reference.
     */
    fun getText() = viewBinding.inputEditText.text.toString()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches that reach the cell itself are replayed on the edit field, so tapping the row
        // around the field acts on the input; the result is whatever the field returns.
        return viewBinding.inputEditText.onTouchEvent(event)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        viewBinding.inputEditText.removeTextChangedListener(watcher)
    }

    /**
     * Hints are applied to the edit field through ViewCompat instead of to the cell, and super is
     * not called.
     */
    override fun setAutofillHints(vararg autofillHints: String) {
        // The binding is not yet initialized when the super constructor calls this method.
        viewBinding?.inputEditText?.let { editText ->
            ViewCompat.setAutofillHints(editText, *autofillHints)
        }
    }

    /**
     * Replaces the field's whole filter array rather than adding to it.
     */
    fun setFilters(filters: Array<InputFilter>) {
        viewBinding.inputEditText.filters = filters
    }

    /**
     * Uses the same color mapping as FormInfoCell: only the title color changes, with NORMAL using
     * a color state list.
     */
    fun setHighlightMode(highlightMode: HighlightMode) {
        viewBinding.let {
            when (highlightMode) {
                NORMAL -> {
                    it.titleTextView.setTextColor(ContextCompat.getColorStateList(context, ComponentResources.color.gc_form_label))
                }
                INFO -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_blue60))
                }
                WARNING -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_yellow60))
                }
                ERROR -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_red60))
                }
                GREEN -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_green60))
                }
                GRAY -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_gray100))
                }
            }
        }
    }

    fun setHint(text: CharSequence?) {
        viewBinding.inputEditText.hint = text
    }

    /**
     * The listener goes to the edit field, so it reports the field's focus changes, and the cell's
     * own focus listener stays unset.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        viewBinding.inputEditText.onFocusChangeListener = listener
    }

    /**
     * Both ends are clamped into 0..length because EditText rejects out-of-range positions; with a
     * text length of 5, setSelection(-2, 9) selects 0..5.
     */
    fun setSelection(start: Int, stop: Int) {
        viewBinding.inputEditText.setSelection(
            start.coerceIn(0, viewBinding.inputEditText.length()),
            stop.coerceIn(0, viewBinding.inputEditText.length())
        )
    }

    /**
     * Uses EditText.setText, so registered TextWatchers also fire for changes made in code.
     */
    fun setText(text: CharSequence?) {
        viewBinding.inputEditText.setText(text)
    }

    fun setTextInputType(inputType: InputType) {
        viewBinding.inputEditText.inputType = inputType.toEditTextInputType()
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
    }

    /**
     * The possible input type of the text of the [InputTextCell] view.
     */
    enum class InputType {
        /**
         * Declaration order matters: fromValue maps 1 to 4 onto these entries in this order, and
         * parseAttributes uses TEXT.ordinal, 0, as the default.
         */
        TEXT,
        NUMERIC,
        EMAIL,
        PASSWORD,
        TEXT_CAP_WORDS;

        /**
         * @return the [EditText] equivalent of the current [InputType] value.
         */
        fun toEditTextInputType(): Int = when (this) {
            // TEXT capitalises the first letter of each sentence and TEXT_CAP_WORDS capitalises
            // each word; PASSWORD combines the text class with the password variation, so the
            // field masks its characters.
            TEXT -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES
            NUMERIC -> EditorInfo.TYPE_CLASS_NUMBER
            EMAIL -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            PASSWORD -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
            TEXT_CAP_WORDS -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS
        }

        companion object {
            /**
             * @param value: the int value of the [InputType].
             * @return the enum that matches provided [value].
             */
            fun fromValue(value: Int): InputType {
                // Any value outside 1..4, negatives included, falls back to TEXT; for example, 3
                // gives PASSWORD.
                return when (value) {
                    1 -> NUMERIC
                    2 -> EMAIL
                    3 -> PASSWORD
                    4 -> TEXT_CAP_WORDS
                    else -> TEXT
                }
            }
        }
    }

    companion object {
        private val DEFAULT_HINT: String? = null

        private val DEFAULT_TITLE: String? = null

        private val DEFAULT_TEXT: String? = null

        /**
         * An empty array, so the default setup passes no hints to the edit field.
         */
        private val DEFAULT_AUTOFILL_HINTS = emptyArray<String>()

        private val DEFAULT_HIGHLIGHT_MODE = NORMAL
    }
}
