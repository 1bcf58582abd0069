/*
 * Looks up string resources through the application context and fills %{name} placeholders from
 * the map, logging when any placeholder is left unfilled.
 */
package dk.talromex.utils

import android.content.Context
import android.util.Log
import dk.talromex.view.MainApplication

class MainTranslator : Translator {
  
  override fun translate(key: Int): String {
    return translate(key, mapOf())
  }
  
  override fun translate(key: Int, interpolations: Map<String, String>): String {
    // The context is read from MainApplication.INSTANCE on every call, so the application must
    // exist before any translation.
    var result = context.getString(key)
    
    // Each pair replaces every occurrence; "Hi %{name}" with name to "Ann" gives "Hi Ann".
    interpolations.forEach { (key, value) ->
      result = result.replace("%{$key}", value)
    }

    if (Translator.InterpolationRegex.containsMatchIn(result)) {
      Log.d("MainTranslator", "Missing interpolation. Translation key: ${context.resources.getResourceName(key)}")
    }

    return result
  }
  
  private val context: Context get() = MainApplication.INSTANCE.applicationContext
}
