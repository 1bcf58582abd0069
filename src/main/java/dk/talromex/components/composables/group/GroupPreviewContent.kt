/*
 * Builds two Group previews from nested composable lambdas: cell content feeds a Cell, cells feed
 * the group content, and the group content feeds a Group. The red preview passes explicit theme
 * colors to the group and to each cell. The default preview passes none, so it shows whatever the
 * parameter defaults produce.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

/**
 * The subtitle repeats the colors that redGroupContent sets, so a rendered preview can be checked
 * against them by eye.
 */
internal val redGroupFirstCellContent: @Composable ColumnScope.() -> Unit =
    { 
        Title(text = "Cell 1 in Group")
        Subtitle(text = "group: Red10, cell: Brand")
    }

internal val redGroupSecondCellContent: @Composable ColumnScope.() -> Unit =
    { 
        Title(text = "Cell 2 in Group")
        Subtitle(text = "group: Red10, cell: Green10")
    }

/**
 * TalroMexTheme.colors is read each time this lambda runs, not when the value is initialized, so
 * it uses the theme in effect at the call site.
 */
internal val redGroupContent: @Composable ColumnScope.() -> Unit =
    { 
        Cell(
            style = Cell.Style.Regular(
                backgroundColor = TalroMexTheme.colors.backgroundBrand
            ),
            content = redGroupFirstCellContent
        )
        Cell(
            style = Cell.Style.Regular(
                backgroundColor = TalroMexTheme.colors.backgroundGreen10
            ),
            content = redGroupSecondCellContent
        )
    }

internal val redGroupPreview: @Composable () -> Unit =
    { 
        Group(
            color = TalroMexTheme.colors.backgroundRed10,
            content = redGroupContent
        )
    }

internal val defaultGroupFirstCellContent: @Composable ColumnScope.() -> Unit =
    { 
        Title(text = "Cell 1 in Group")
        Subtitle(text = "group: Unspecified, cell: Unspecified")
    }

internal val defaultGroupSecondCellContent: @Composable ColumnScope.() -> Unit =
    { 
        Title(text = "Cell 2 in Group")
        Subtitle(text = "group: Unspecified, cell: Unspecified")
    }

/**
 * Regular() with no arguments falls back to its parameter defaults, which the subtitles label
 * Unspecified.
 */
internal val defaultGroupContent: @Composable ColumnScope.() -> Unit =
    { 
        Cell(
            style = Cell.Style.Regular(),
            content = defaultGroupFirstCellContent
        )
        Cell(
            style = Cell.Style.Regular(),
            content = defaultGroupSecondCellContent
        )
    }

/**
 * Group gets no color here and relies on its own default.
 */
internal val defaultGroupPreview: @Composable () -> Unit =
    { 
        Group(
            content = defaultGroupContent
        )
    }
