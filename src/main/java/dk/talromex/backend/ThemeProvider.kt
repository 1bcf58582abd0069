/*
 * Abstracts reading whether the system uses a light or dark style.
 */
package dk.talromex.backend

interface ThemeProvider {
    enum class Style {
        Dark,
        Light,
        Unknown,
    }

    fun getCurrentSystemStyle(): Style
}
