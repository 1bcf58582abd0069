/*
 * Preview parameter provider for String-to-Unit functions, passing Unit to its base.
 */
package dk.talromex.components.composables

import kotlin.Unit

class StringToUnitPreviewParameterProvider : Function1PreviewParameterProvider<String, Unit>(Unit)
