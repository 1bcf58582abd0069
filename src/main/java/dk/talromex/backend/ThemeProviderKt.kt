@file:JvmName("ThemeProviderKt")

package dk.talromex.backend

/**
 * Used as API parameter value for a [ThemeProvider.Style].
 */
val ThemeProvider.Style.apiName: String
    get() = when (this) {
        // Fixed API values; renaming enum entries does not change them.
        ThemeProvider.Style.Light -> "light"
        ThemeProvider.Style.Dark -> "dark"
        ThemeProvider.Style.Unknown -> "unknown"
    }
