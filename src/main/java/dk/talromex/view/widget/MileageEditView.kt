/*
 * Shows an editable mileage number that reformats itself as the user types and reports each
 * changed value through mileageChangedListener. The text watcher and setMileage feed each other:
 * every text change is parsed, capped and stored through setMileage, then written back formatted.
 * The stored value decides whether the text is rewritten and whether the listener is notified. The
 * keyboard opens shortly after the view is attached, and again on any tap.
 */
package dk.talromex.view.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.utils.extensions.parsePresentationInt
import dk.talromex.backend.utils.extensions.toPresentationString
import dk.talromex.databinding.ViewMileageEditBinding
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.SimpleTextWatcher

class MileageEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: dk.talromex.databinding.ViewMileageEditBinding = ViewMileageEditBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last accepted value; setMileage compares against it, so repeating the same value
     * neither rewrites the text nor notifies.
     */
    private var mileage: Int = 0

    var mileageChangedListener: ((Int) -> Unit)? = null

    init {

        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
        isClickable = true
        isFocusable = true

        setupEditText()

        if (attrs == null) {
            setDefaultAttributes()
        } else {
            parseAttributes(attrs)
        }

        // Goes to super because the public override throws; a tap opens the keyboard and selects
        // all text, so typing replaces it.
        super.setOnClickListener {
            context.openKeyboard(viewBinding.editText)
            viewBinding.editText.selectAll()
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MileageEditView)
        val highlightBehaviorNumericValue = typedArray.getInt(R.styleable.MileageEditView_highlight_mode, DEFAULT_HIGHLIGHT_MODE.ordinal)
        // The XML value is used as an index into HighlightMode.values(), so it must lie within the
        // enum's ordinal range.
        setHighlightMode(HighlightMode.values()[highlightBehaviorNumericValue])
        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
    }

    private fun setupEditText() {
        setMileage(mileage, true)
        viewBinding.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The watcher is detached while rewriting so that the setText calls below,
                // including the one inside setMileage, do not re-enter this callback.
                viewBinding.editText.removeTextChangedListener(this)

                // Caps the value at MAX_MILEAGE, which is 99999999: text that parses to 123456789
                // becomes 99999999, and the listener receives that capped value.
                val parsedLong = s.toString().parsePresentationInt().coerceAtMost(MAX_MILEAGE)
                setMileage(parsedLong, false)

                val stringNumber = parsedLong.toPresentationString()
                viewBinding.editText.setText(stringNumber)
                viewBinding.editText.setSelection(stringNumber.length)

                viewBinding.editText.addTextChangedListener(this)
            }
        })
        viewBinding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context.hideKeyboard(viewBinding.editText)
                // Done is consumed after hiding the keyboard; other actions return false so they
                // get default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, after a delay of KEYBOARD_OPEN_DELAY_IN_MILLIS.
        postDelayed({
            context.openKeyboard(viewBinding.editText)
        }, KEYBOARD_OPEN_DELAY_IN_MILLIS)
    }

    fun setHighlightMode(highlightMode: HighlightMode) {
        val textColorResource = when (highlightMode) {
            HighlightMode.NORMAL -> R.color.gm_gray100
            HighlightMode.GRAY -> R.color.gm_gray100
            HighlightMode.WARNING -> R.color.gm_yellow60
            HighlightMode.ERROR -> R.color.gm_red60
            HighlightMode.INFO -> R.color.gm_blue60
            HighlightMode.GREEN -> R.color.gm_green60
        }
        viewBinding.editText.setTextColor(
            ContextCompat.getColor(
                context,
                textColorResource
            )
        )
    }

    fun setMileage(mileage: Int, doNotNotifyListener: Boolean = false) {
        if (this.mileage != mileage) {
            this.mileage = mileage
            // This setText fires the text watcher, which calls setMileage again with the parsed
            // number; the equality check stops that call when the number matches, so a silent call
            // stays silent.
            viewBinding.editText.setText(mileage.toPresentationString())

            if (!doNotNotifyListener) {
                mileageChangedListener?.invoke(mileage)
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Always throws, so a tap can only run the handler installed in init.
        throw UnsupportedOperationException("Setting a click listener is no supported, use mileageChangedListener instead.")
    }

    companion object {
        private const val KEYBOARD_OPEN_DELAY_IN_MILLIS = 300L
        private const val MAX_MILEAGE = 1E8.toInt() - 1

        private val DEFAULT_HIGHLIGHT_MODE = HighlightMode.NORMAL
    }
}
