package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Regular-style Cell filling start, center, end and bottom from lambda15 to lambda18, in that
 * order.
 */
@JvmField
internal val lambda19: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = ComposableSingletonsCellKt7.`lambda-15`,
        content = ComposableSingletonsCellKt8.`lambda-16`,
        trailingContent = ComposableSingletonsCellKt9.`lambda-17`,
        bottomContent = lambda18
    )
}
