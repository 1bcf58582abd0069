/*
 * Supplies a Locale without tying callers to where it comes from.
 */
package dk.talromex.data.local

import java.util.Locale

interface LocaleProvider {
    fun get(): Locale
}
