/*
 * Renders one row of the damage-pictures list: a cell with thumbnail, numbered title and status
 * icon, plus a dropdown menu anchored to the cell's end. The row owns one visibility flag.
 * OpenDropdownMenu sets it on a cell click, CloseDropdownMenu clears it on dismiss, and the
 * menu-content actions clear it before calling the view model. Picture data flows one way, from
 * the items list into the child composables.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.theme.SpacingTokens

internal class RentalContractDamageActivityDamagePicturesItemsIndexed3(
    private val items: List<RentalContractDamagePictureItem>,
    private val activity: RentalContractDamageActivity,
) {
    @Composable
    fun invoke(index: Int) {
        // The index must be within items; an out-of-range index throws IndexOutOfBoundsException.
        val item = items[index]
        Box {
            // Remembered at this row's position, so each row keeps its own menu flag across
            // recompositions; it starts closed.
            val showDropdownMenu = remember { mutableStateOf(value = false) }

            // remember keeps one callback instance across recompositions instead of creating a new
            // one each time.
            Cell(
                style = Cell.Style.Regular(),
                onClick = remember { OpenDropdownMenu(showDropdownMenu) },
                startContent = {
                    PictureThumbnail(item).invoke()
                },
                content = {
                    PictureTitleAndSubtitle(
                        index = index,
                        item = item,
                    ).invoke()
                },
                endContent = {
                    PictureStatusIcon(
                        item = item
                    ).invoke()
                },
            )

            // Anchors the dropdown menu to the end of the cell
            Box(Modifier.align(Alignment.CenterEnd)) {
                // The offset moves the menu by negative spacing3 on x and by spacing2 on y from
                // its anchor.
                DropdownMenu(
                    expanded = showDropdownMenu.value,
                    onDismissRequest = remember { CloseDropdownMenu(showDropdownMenu) },
                    offset = DpOffset(-SpacingTokens.spacing3, SpacingTokens.spacing2),
                ) {
                    DamagePictureMenuContent(
                        item = item,
                        activity = activity,
                        showDropdownMenu = showDropdownMenu,
                    )
                }
            }
        }
    }
}
