/*
 * Contract for turning a string resource id into text, filling %{name} placeholders.
 */
package dk.talromex.utils

interface Translator {
  fun translate(key: Int): String
  fun translate(key: Int, interpolations: Map<String, String>): String
  
  companion object {
    /**
     * Empty braces, %{}, also match.
     */
    val InterpolationRegex = Regex("""%\{[A-Za-z0-9-_\.]*\}""")
  }
}
