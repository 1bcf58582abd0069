package dk.talromex.screens.payment_cards

import H0.f1_2
import U4.w_2
import android.widget.Toast
import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * Maps the notice's color onto the matching NoticeCell highlight color; yellow is the only one
 * handled here.
 */
@Composable
private fun NoticeElementView(
    notice: AccountPaymentCards.Section.Element.Notice,
) {
    when (notice.color) {
        AccountPaymentCards.Section.Element.Notice.Color.YELLOW ->
            NoticeCell(
                color = NoticeCell.HighlightColor.YELLOW,
                title = notice.title,
                body = notice.body,
            )
    }
}

@Composable
private fun ExplanationElementView(
    explanation: AccountPaymentCards.Section.Element.Explanation,
) {
    TextCell(text = explanation.text)
}

@Composable
private fun AddPaymentCardElementView(
    addPaymentCardElement: AccountPaymentCards.Section.Element.AddPaymentCard,
    onAddPaymentCardClicked: () -> Unit,
) {
    Cell(
        style = Cell.Style.Standalone(),
        center = {
            SecondaryMediumButton(
                textInput = addPaymentCardElement.actionTitle,
                onClick = onAddPaymentCardClicked,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = M_2.h(Modifier)
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun AddPaymentElementViewPreview() {
    // Read here because LocalContext.current can only be read in composable scope, and the click
    // lambda below is not composable.
    val context = LocalContext.current
    TalroMexThemePreview {
        val addPaymentCardElement = AccountPaymentCards.Section.Element.AddPaymentCard(
            id = "add-payment-card",
            actionTitle = "Add a new card",
        )
        AddPaymentCardElementView(
            addPaymentCardElement = addPaymentCardElement,
            onAddPaymentCardClicked = {
                Toast.makeText(context, "onAddPaymentCardClicked()", Toast.LENGTH_SHORT).show()
            },
        )
    }
}

@Composable
private fun InviteFriendElementView(
    inviteFriendElement: AccountPaymentCards.Section.Element.InviteFriend,
    onInviteFriendClicked: () -> Unit,
) {
    Cell(
        style = Cell.Style.Standalone(),
        center = {
            SecondaryMediumButton(
                textInput = inviteFriendElement.text,
                onClick = onInviteFriendClicked,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = M_2.h(Modifier)
            )
        }
    )
}

@Composable
private fun RowElementView(
    rowElement: AccountPaymentCards.Section.Element.Row,
) {
    // Each of the three lines is optional and is left out when null, so a row with none of them
    // renders an empty outlined cell.
    Cell(
        style = Cell.Style.Outline(false),
        center = {
            rowElement.preTitle?.let { Subtitle(text = it) }
            rowElement.title?.let { Title(text = it) }
            rowElement.subtitle?.let { Subtitle(text = it) }
        }
    )
}

/**
 * Tapping anywhere on the cell opens a dialog. The delete callback runs only after the user
 * confirms, and never while the card carries an error alert.
 */
@Composable
private fun PaymentCardElementView(
    paymentCard: AccountPaymentCards.Section.Element.PaymentCard,
    onDeletePaymentCardConfirmed: (paymentCardId: Long) -> Unit,
) {
    val removeAction = paymentCard.removeAction
    // Held with remember, so it belongs to this element's place in the composition and is lost if
    // the element leaves it.
    var isDeletePaymentCardAlertVisible by remember { mutableStateOf(value = false) }
    Cell(
        style = Cell.Style.Outline(false),
        onClick = {
            if (isDeletePaymentCardAlertVisible.not()) {
                isDeletePaymentCardAlertVisible = true
            }
        },
        leading = {
            if (paymentCard.icon != null) {
                // Drawn only when the payload has an icon; otherwise the leading slot stays empty.
                w_2.a(
                    paymentCard.icon,
                    null,
                    Modifier.size(TalroMexTheme.sizes.paymentCardIcon)
                )
            }
        },
        center = {
            Title(text = paymentCard.title)
            Subtitle(
                text = paymentCard.subtitle.text,
                color = when (paymentCard.subtitle.color) {
                    // A when used as a value must cover every case, so a new subtitle color will
                    // not compile until it is mapped here.
                    AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                    AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.RED -> TalroMexTheme.colors.foregroundRed60
                }
            )
        },
        trailing = {
            SecondaryXsButton(
                text = removeAction.title,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Red)
            )
        }
    )
    if (isDeletePaymentCardAlertVisible) {
        // The error alert takes priority: when present, removal is blocked and the user only sees
        // why, with a single button that closes the dialog.
        val errorAlert = removeAction.errorAlert
        if (errorAlert != null) {
            // The onDismiss slot is left empty, so this dialog shows only the close button.
            AlertDialog(
                onDismissRequest = { isDeletePaymentCardAlertVisible = false },
                onDismiss = { },
                title = { Title(text = errorAlert.title) },
                text = { f1_2.b(errorAlert.body, style = TalroMexTheme.typography.bodyM) },
                button = {
                    SecondaryMediumButton(
                        textInput = errorAlert.actionTitle,
                        onClick = { isDeletePaymentCardAlertVisible = false },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        } else {
            // Here the onDismiss slot holds the red destructive button, and button holds cancel.
            // The dialog is hidden before the callback runs, so it closes whatever the callback
            // then does.
            val confirmationAlert = removeAction.confirmationAlert
            AlertDialog(
                onDismissRequest = { isDeletePaymentCardAlertVisible = false },
                onDismiss = {
                    SecondaryMediumButton(
                        textInput = confirmationAlert.successTitle,
                        onClick = {
                            isDeletePaymentCardAlertVisible = false
                            onDeletePaymentCardConfirmed(paymentCard.paymentCardId)
                        },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red)
                    )
                },
                title = { Title(text = confirmationAlert.title) },
                button = {
                    SecondaryMediumButton(
                        textInput = confirmationAlert.cancelTitle,
                        onClick = { isDeletePaymentCardAlertVisible = false },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                text = { f1_2.b(confirmationAlert.body, style = TalroMexTheme.typography.bodyM) },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentCardElementViewPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        val paymentCard = AccountPaymentCards.Section.Element.PaymentCard(
            icon = null,
            id = "payment-card-1",
            paymentCardId = -1111,
            title = "Visa ending in 0341",
            subtitle = AccountPaymentCards.Section.Element.PaymentCard.Subtitle(
                text = "Expires: 10/24",
                color = AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.GRAY,
            ),
            removeAction = AccountPaymentCards.Section.Element.PaymentCard.RemoveAction(
                title = "Remove",
                confirmationAlert = AccountPaymentCards.Section.Element.PaymentCard.RemoveAction.ConfirmationAlert(
                    title = "Remove payment card",
                    cancelTitle = "Cancel",
                    successTitle = "Remove",
                    body = "Are you sure you want to remove Visa ending in 0341?",
                ),
                errorAlert = null,
            ),
        )
        PaymentCardElementView(
            paymentCard = paymentCard,
            onDeletePaymentCardConfirmed = {
                Toast.makeText(context, "onDeletePaymentCardConfirmed($it)", Toast.LENGTH_SHORT).show()
            },
        )
    }
}
