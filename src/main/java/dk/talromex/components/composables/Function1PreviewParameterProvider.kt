/*
 * Preview provider that yields one function, which ignores its argument and returns the fixed
 * value.
 */
package dk.talromex.components.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

public open class Function1PreviewParameterProvider<P1, R>(private val returnValue: R) : PreviewParameterProvider<(P1) -> R> {
    override val values: Sequence<(P1) -> R> = sequenceOf({ returnValue })
}
