/*
 * Holds four composable lambda instances that are created once when the object is initialized, so
 * callers reuse the same instances instead of building new ones on each composition. Each one
 * wraps the INSTANCE of its matching companion class under a fixed integer key. Each is then cast
 * to the function shape its callers invoke.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import d1.w0_2

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FixedButtonKt` {
    /**
     * Unlike the other three, this lambda takes a w0_2 argument ahead of the Composer and Int.
     */
    internal val lambda_1: Function3<w0_2, Composer, Int, Unit> = composableLambdaInstance(-1042167744, false, `ComposableSingletons$FixedButtonKt$1`.INSTANCE) as Function3<w0_2, Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-2116715381, false, `ComposableSingletons$FixedButtonKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-563348339, false, `ComposableSingletons$FixedButtonKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1766925053, false, `ComposableSingletons$FixedButtonKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
}
