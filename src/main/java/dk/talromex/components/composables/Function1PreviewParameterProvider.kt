package dk.talromex.components.composables

import x2.a_2

public class Function1PreviewParameterProvider<P1, R>(private val returnValue: R) : a_2<(P1) -> R> {
    /**
     * One lambda that ignores its argument and always returns returnValue.
     */
    override val values: Sequence<(P1) -> R> = sequenceOf({ returnValue })
}
