package dk.talromex.screens.internal.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.SectionTitle

/**
 * Each lambda is held in an object val, so it is built once and the same instance is reused on
 * every recomposition.
 */
internal object ComposableSingletonsGroupExamplesViewKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    // Section headers: a title followed by a divider
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("Group")
        Divider()
    }

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("OutlinedGroup")
        Divider()
    }

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("outlinedGroupItems (cell examples)")
        Divider()
    }

    internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    internal val lambda_8: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("outlinedGroupItems (other examples)")
        Divider()
    }

    internal val lambda_9: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * Unlike the others, this one has no LazyItemScope receiver, so it can be called outside a
     * lazy list item.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Divider()
    }
}
