/*
 * Wraps a string screen key; toString returns the wrapped key unchanged.
 */
package dk.talromex.screens

@JvmInline
value class ScreenKey(private val key: String) {

    override fun toString(): String = key

    companion object {
        val Missing: ScreenKey = ScreenKey("")
    }
}
