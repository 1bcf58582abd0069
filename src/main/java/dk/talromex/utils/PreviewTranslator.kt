/*
 * Does the same placeholder substitution as MainTranslator, but resolves strings through the
 * Context it is given instead of the application instance.
 */
package dk.talromex.utils

import android.content.Context
import android.util.Log

class PreviewTranslator(private val context: Context) : Translator {
    override fun translate(key: Int): String {
        return translate(key, mapOf())
    }

    override fun translate(key: Int, interpolations: Map<String, String>): String {
        var result = context.getString(key)

        interpolations.forEach { (key, value) ->
            result = result.replace("%{$key}", value)
        }

        // An unfilled placeholder is only logged; the text is returned with the placeholder still
        // in it.
        if (Translator.InterpolationRegex.containsMatchIn(result)) {
            Log.d("PreviewTranslator", "Missing interpolation. Translation key: ${context.resources.getResourceName(key)}")
        }

        return result
    }
}
