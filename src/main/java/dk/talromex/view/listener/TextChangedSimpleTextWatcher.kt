package dk.talromex.view.listener

/**
 * Hands every text change to [textChangedListener] at once, as a String.
 */
class TextChangedSimpleTextWatcher(
    private val textChangedListener: (String) -> Unit
) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        textChangedListener(s.toString())
    }
}
