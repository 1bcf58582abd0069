/*
 * Stacks a title above a borderless multi-line input, at least three lines tall, on the cell
 * background. Text, hint, selection and text watchers all pass straight to the input, so the cell
 * can be handled much like a single text field. The title color follows state: red for REQUIRED,
 * the form label color otherwise. Layout attributes set the title, hint, text and state once in
 * the constructor, and the title shows only when it is non-blank.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color

/**
 * Cell with a title and a multi-line text input. A REQUIRED cell shows its title in red.
 */
class TextAreaCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The state attribute holds an ordinal of this enum, so the order must not change.
     */
    enum class State {
        NORMAL,
        REQUIRED
    }

    private val titleTextView = TextView(context)
    private val editText = EditText(context)

    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    var hint: CharSequence?
        get() = editText.hint
        /**
         * The setter has its own JVM name because a generated setHint(CharSequence?) would clash
         * with the setHint function below.
         */
        @JvmName("assignHint") set(value) = setHint(value)

    var state: State = State.NORMAL
        set(value) {
            field = value
            titleTextView.setTextColor(
                color(if (value == State.REQUIRED) R.color.gm_red60 else ComponentResources.color.gc_form_label)
            )
        }

    val selectionStart: Int
        get() = editText.selectionStart

    val selectionEnd: Int
        get() = editText.selectionEnd

    init {
        orientation = VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundColor(color(R.color.gm_cell_background))

        titleTextView.setTextAppearance(R.style.gc_BodySStrong_TextAppearance)
        addView(titleTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        editText.setTextColor(color(ComponentResources.color.gc_form_value))
        // These flags ask the keyboard for multi-line text that starts sentences with a capital.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editText.gravity = Gravity.TOP or Gravity.START
        editText.minLines = MIN_LINES
        // With no background and no padding, the input lines up with the title's left edge and
        // draws no underline of its own.
        editText.background = null
        editText.setPadding(0, 0, 0, 0)
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The title is kept in a local and set after the attributes are read, so even with no
        // attributes it goes through setTitle and the empty title is hidden.
        var title: String? = null
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TextAreaCell).apply {
                title = getString(R.styleable.TextAreaCell_title)
                setHint(getString(R.styleable.TextAreaCell_hint))
                getString(R.styleable.TextAreaCell_text)?.let { text = it }
                // An out-of-range ordinal falls back to NORMAL; e.g. 1 gives REQUIRED and 5 gives
                // NORMAL.
                state = State.entries.getOrElse(getInt(R.styleable.TextAreaCell_state, State.NORMAL.ordinal)) { State.NORMAL }
                recycle()
            }
        }
        setTitle(title)
        // Self-assignment runs the setter, so the title gets its color even when no attributes
        // were read and state stays NORMAL.
        state = state
    }

    /**
     * Blank text hides the title.
     */
    fun setTitle(text: CharSequence?) {
        titleTextView.text = text
        titleTextView.isVisible = !text.isNullOrBlank()
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    /**
     * Both ends are clamped to the current length, as in InputTextCell, so a selection saved
     * before a shorter text was set cannot go out of range.
     */
    fun setSelection(start: Int, stop: Int) {
        // e.g. with 4 characters, setSelection(2, 9) selects from 2 to 4, and setSelection(-1, 3)
        // selects from 0 to 3.
        editText.setSelection(start.coerceIn(0, editText.length()), stop.coerceIn(0, editText.length()))
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
    }

    override fun clearFocus() {
        // The input is cleared first because it, not this layout, holds focus while the user
        // types.
        editText.clearFocus()
        super.clearFocus()
    }

    companion object {
        private const val MIN_LINES = 3
    }
}
