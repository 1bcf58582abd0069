/*
 * Holds ready-made composable lambdas for the group examples list. Each val is the content of a
 * lazy list item: either a lone Divider, or a SectionTitle followed by a Divider. Keeping them in
 * an object lets every call site reuse the same lambda instance.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.SectionTitle

internal object GroupExamplesViewComposables {
    /**
     * The LazyItemScope receiver lets this be passed straight as a lazy list item's content. The
     * numbered divider vals all draw the same thing and differ only in being separate instances.
     */
    internal val firstDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    internal val secondDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    internal val thirdDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    // Section headers: a title followed by a divider
    internal val groupSectionTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("Group")
        Divider()
    }

    internal val outlinedGroupSectionTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("OutlinedGroup")
        Divider()
    }

    internal val outlinedGroupItemsCellExamplesSectionTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("outlinedGroupItems (cell examples)")
        Divider()
    }

    internal val fourthDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    internal val outlinedGroupItemsOtherExamplesSectionTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("outlinedGroupItems (other examples)")
        Divider()
    }

    internal val fifthDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * Unlike the other vals, this one has no receiver, so it can be called outside a lazy list
     * item.
     */
    internal val divider: @Composable () -> Unit = {
        Divider()
    }
}
