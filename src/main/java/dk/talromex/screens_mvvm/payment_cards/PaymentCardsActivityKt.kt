/*
 * Builds two Compose cells for a payment-card list. One shows a single button for adding a card.
 * The other shows a stored card's masked number and opens a menu offering removal. Both pass their
 * actions to callbacks supplied by the caller, so neither cell changes card data itself. The card
 * cell keeps only its own menu-open flag, and each preview renders one cell inside the theme with
 * a callback that shows a toast.
 */
package dk.talromex.screens_mvvm.payment_cards

import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexDropdownMenu
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.TalroMexTypography

@Composable
fun AddPaymentCardCell(
    title: String,
    onAddPaymentCardClicked: () -> Unit
) {
    // The whole cell is one full-width button row, so its only interaction is the add callback.
    Cell(style = Cell.Style.Standalone(), content = {
        ButtonRow(modifier = Modifier.fillMaxWidth()) {
            Button2(
                { onAddPaymentCardClicked() },
                TalroMexTheme.colors.backgroundPlain,
                TalroMexTheme.colors.separator,
            ) {
                Button2Text(title, textColor = TalroMexTheme.colors.foregroundBlue60)
            }
        }
    })
}

@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun AddPaymentCardCellPreview() {
    val context = LocalContext.current

    TalroMexTheme(isSystemInDarkTheme()) {
        AddPaymentCardCell(
            title = "Add new card",
            onAddPaymentCardClicked = { Toast.makeText(context, "onAddPaymentCardClicked()", Toast.LENGTH_SHORT).show() },
        )
    }
}

@Composable
fun PaymentCardCell(
    paymentCard: CreditCard,
    onDeletePaymentCardClicked: (Long) -> Unit,
) {
    // The flag is remembered per cell instance, so it survives recomposition, and it starts
    // closed. Because it uses remember rather than a saveable state, the flag does not outlive the
    // composition.
    val showDropDownMenu = remember { mutableStateOf(false) }
    // The outer Box lets the menu anchor be laid over the cell instead of stacked below it.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Tapping anywhere on the cell opens the menu, not just the trailing icon. The icon has a
        // null content description, so it carries no separate accessibility label.
        Cell(
            style = Cell.Style.Standalone(),
            leadingContent = {
                Row(Modifier.padding(end = 16.dp)) { androidx.compose.material.Text(text = "🚲") }
            },
            content = {
                Text(
                    text = paymentCard.maskedNumber,
                    style = TalroMexTypography.BASE.regularTitle)
            },
            trailingContent = {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            },
            onClick = { showDropDownMenu.value = true },
        )
        // Aligning this Box to CenterEnd places the menu's anchor at the cell's trailing edge,
        // near the icon.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterEnd)
        ) {
            TalroMexDropdownMenu(
                expanded = showDropDownMenu.value,
                onDismissRequest = { showDropDownMenu.value = false },
                offset = DpOffset(x = TalroMexSpacings.spacing4, y = -TalroMexSpacings.spacing3)
            ) {
                // The menu is closed before the callback runs, so it does not stay open if the
                // caller removes the card. Only the card's id is handed on.
                DropdownMenuItem(onClick = {
                    showDropDownMenu.value = false
                    onDeletePaymentCardClicked(paymentCard.id)
                }) {
                    Text("Remove")
                }
            }
        }
    }
}

@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun PaymentCardCellPreview() {
    val context = LocalContext.current

    TalroMexTheme(isSystemInDarkTheme()) {
        PaymentCardCell(
            paymentCard = CreditCard(-1L, maskedNumber = "XXXX XXXX masked number"),
            onDeletePaymentCardClicked = { id -> Toast.makeText(context, "onDeletePaymentCardClicked($id)", Toast.LENGTH_SHORT).show() },
        )
    }
}
