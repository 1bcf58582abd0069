/*
 * Renders the account's payment card list as a screen that Hilt can inject, taking data from a
 * view model. The screen's scaffold supplies a state whose contents hold the sections. Each
 * section becomes a title item followed by one list item per element. Each element type maps to
 * its own private composable. Button taps go back to the view model through method references.
 * Card removal adds a local confirm-or-error dialog step before the view model is told.
 */
package dk.talromex.screens.payment_cards

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import coil3.compose.AsyncImage
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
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
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * The annotation names ScreenActivity as the base that the Hilt_PaymentCardsActivity class
 * extends. The three type arguments fix the screen's args, contents and view model types for that
 * base.
 */
@AndroidEntryPoint(ScreenActivity::class)
class PaymentCardsActivity : Hilt_PaymentCardsActivity<PaymentCardsScreenArgs, PaymentCardsScreenContents, PaymentCardsViewModel>() {

	/**
	 * The Class token for the args type, given to the base class, which reads the screen arguments
	 * through it.
	 */
	override val argsClass: Class<PaymentCardsScreenArgs> = PaymentCardsScreenArgs::class.java
	/**
	 * Created lazily on first access and scoped to this activity. It is provided through the Hilt
	 * entry point above.
	 */
	override val viewModel: PaymentCardsViewModel by viewModels()

	@Composable
	override fun ScreenView(
		userScrollEnabled: Boolean,
		lockUserScroll: (Boolean) -> Unit,
	) {
		// One list state is shared by the top bar and the LazyColumn, so the bar reads the same
		// scroll position that the list drives.
		val listState = rememberLazyListState()
		// The top bar gets the raw screen state, so its title appears only once contents exist.
		// innerContents is handed a state whose contents are already present.
		ScreenScaffold(
			viewModel = viewModel,
			messageChannel = screenMessagingManager.messageChannel,
			modifier = Modifier.navigationBarsPadding(),
			topBar = { screenState ->
				TopAppBar(
					title = {
						screenState.contentsOrNull()?.let { contents ->
							TopAppBarTitle(contents.accountPaymentCards.pageTitle)
						}
					},
					navigationActions = {
						ScreenNavigationAction(
							asset = Assets.Navigation.TopBar.back,
							contentDescription = L10n.Shared.back,
						)
					},
					lazyListState = listState,
				)
			},
			innerContents = { innerPaddingModifier, screenStateWithContents ->
				LazyColumn(
					modifier = Modifier
						.background(TalroMexTheme.colors.backgroundPlain)
						.fillMaxWidth()
						.padding(innerPaddingModifier),
					state = listState,
				) {
					// Section and element items share one key space. Compose rejects duplicate
					// keys in a LazyColumn, so section identifiers must differ from each other and
					// from every element identifier.
					screenStateWithContents.contents.accountPaymentCards.sections.forEach { section ->
						item(key = section.identifier) {
							// A header item is emitted for every section. When the title is null,
							// that item is empty.
							section.title?.let { sectionTitle ->
								SectionTitle(sectionTitle)
							}
						}
						// contentType groups items by element class name, so Compose reuses
						// compositions only between elements of the same type.
						items(
							section.elements,
							key = { it.identifier },
							contentType = { it::class.simpleName },
						) {
							// Each element subtype is sent to its own view. Adding a subtype needs
							// a branch here, or that element draws nothing.
							when (it) {
								is AccountPaymentCards.Section.Element.AddPaymentCard -> {
									AddPaymentCardElementView(
										addPaymentCardElement = it,
										onAddPaymentCardClicked = viewModel::onAddPaymentCardClicked,
									)
								}

								is AccountPaymentCards.Section.Element.Explanation -> {
									ExplanationElementView(it)
								}

								is AccountPaymentCards.Section.Element.InviteFriend -> {
									InviteFriendElementView(
										inviteFriendElement = it,
										onInviteFriendClicked = viewModel::onInviteFriendClicked,
									)
								}

								is AccountPaymentCards.Section.Element.Notice -> {
									NoticeElementView(it)
								}

								is AccountPaymentCards.Section.Element.PaymentCard -> {
									// The view model is only called after the user confirms in the
									// card's own dialog. Tapping the card alone does not call it.
									PaymentCardElementView(
										paymentCard = it,
										onDeletePaymentCardConfirmed = viewModel::onDeletePaymentCardClicked,
									)
								}

								is AccountPaymentCards.Section.Element.Row -> {
									RowElementView(it)
								}
							}
						}
					}
				}
			},
		)
	}
}


/**
 * Maps the notice's color onto the NoticeCell highlight color. A new Notice color has to be mapped
 * here too.
 */
@Composable
private fun NoticeElementView(
    notice: AccountPaymentCards.Section.Element.Notice,
) {
    when (notice.color) {
        AccountPaymentCards.Section.Element.Notice.Color.YELLOW ->
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.YELLOW,
                title = notice.title,
                body = notice.body,
            )
    }
}

/**
 * Shows the explanation as plain text in a TextCell.
 */
@Composable
private fun ExplanationElementView(
    explanation: AccountPaymentCards.Section.Element.Explanation,
) {
    TextCell(text = explanation.text)
}

/**
 * A standalone cell that holds one full-width blue button. Its label comes from the element, and
 * its click goes straight to the callback.
 */
@Composable
private fun AddPaymentCardElementView(
    addPaymentCardElement: AccountPaymentCards.Section.Element.AddPaymentCard,
    onAddPaymentCardClicked: () -> Unit,
) {
    Cell(
        style = Cell.Style.Standalone(),
        content = {
            SecondaryMediumButton(
                text = addPaymentCardElement.actionTitle,
                onClick = onAddPaymentCardClicked,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

/**
 * Each tap shows a Toast naming the callback, so clicks can be checked in interactive preview.
 */
@Preview(showBackground = true)
@Composable
private fun AddPaymentElementViewPreview() {
    // LocalContext can only be read in composable scope. It is read here so the plain onClick
    // lambda can capture it.
    val context = LocalContext.current
    TalroMexThemePreview {
        val addPaymentCardElement = AccountPaymentCards.Section.Element.AddPaymentCard(
            identifier = "add-payment-card",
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

/**
 * Same layout as the add-card element, but the label comes from the element's text field.
 */
@Composable
private fun InviteFriendElementView(
    inviteFriendElement: AccountPaymentCards.Section.Element.InviteFriend,
    onInviteFriendClicked: () -> Unit,
) {
    Cell(
        style = Cell.Style.Standalone(),
        content = {
            SecondaryMediumButton(
                text = inviteFriendElement.text,
                onClick = onInviteFriendClicked,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

/**
 * An outlined cell that stacks preTitle, title and subtitle in that order. Each one is shown only
 * when it is non-null, so an all-null row is an empty cell.
 */
@Composable
private fun RowElementView(
    rowElement: AccountPaymentCards.Section.Element.Row,
) {
    Cell(
        style = Cell.Style.Outline(false),
        content = {
            rowElement.preTitle?.let { Subtitle(text = it) }
            rowElement.title?.let { Title(text = it) }
            rowElement.subtitle?.let { Subtitle(text = it) }
        }
    )
}

/**
 * Draws one card as an outlined cell, with an optional icon, a title and a colored subtitle.
 * Tapping the cell opens a dialog chosen by the card's remove action. A present errorAlert wins
 * and only closes the dialog. Otherwise a confirmation dialog calls onDeletePaymentCardConfirmed
 * with the card's id after the user confirms.
 */
@Composable
private fun PaymentCardElementView(
    paymentCard: AccountPaymentCards.Section.Element.PaymentCard,
    onDeletePaymentCardConfirmed: (paymentCardId: Long) -> Unit,
) {
    // Read once, so both the trailing label and the dialog branch use the same action object.
    val removeAction = paymentCard.removeAction
    // Visibility is kept per list item. The item is keyed by identifier, so the flag stays with
    // its card when the list reorders. Because this uses remember rather than a saveable state,
    // the flag resets on configuration change.
    var isDeletePaymentCardAlertVisible by remember { mutableStateOf(value = false) }
    Cell(
        style = Cell.Style.Outline(false),
        onClick = {
            if (isDeletePaymentCardAlertVisible.not()) {
                // The guard only skips a redundant write when the dialog is already open.
                isDeletePaymentCardAlertVisible = true
            }
        },
        leadingContent = {
            if (paymentCard.icon != null) {
                // With a null icon, no leading image is drawn. The null content description marks
                // the icon as decorative.
                AsyncImage(
                    paymentCard.icon,
                    null,
                    Modifier.size(TalroMexTheme.sizes.paymentCardIcon)
                )
            }
        },
        content = {
            Title(text = paymentCard.title)
            Subtitle(
                text = paymentCard.subtitle.text,
                color = when (paymentCard.subtitle.color) {
                    // GRAY and RED map to fixed theme colors. A new subtitle color needs a branch
                    // here for the code to compile.
                    AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                    AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.RED -> TalroMexTheme.colors.foregroundRed60
                }
            )
        },
        trailingContent = {
            SecondaryXsButton(
                text = removeAction.title,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Red)
            )
        }
    )
    // The dialog is composed only while the flag is true. Every button and outside dismissal sets
    // the flag false, which removes the dialog.
    if (isDeletePaymentCardAlertVisible) {
        // Copied to a local so the null check smart-casts it for use inside the dialog lambdas.
        val errorAlert = removeAction.errorAlert
        // A present error alert replaces the confirmation, so deletion cannot be triggered from
        // that card while it is set.
        if (errorAlert != null) {
            // The dismissButton slot is left empty, so this dialog shows only the close button.
            AlertDialog(
                onDismissRequest = { isDeletePaymentCardAlertVisible = false },
                dismissButton = { },
                title = { Title(text = errorAlert.title) },
                text = { Text(errorAlert.body, style = TalroMexTheme.typography.bodyM) },
                confirmButton = {
                    SecondaryMediumButton(
                        text = errorAlert.actionTitle,
                        onClick = { isDeletePaymentCardAlertVisible = false },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        } else {
            // Here the dismissButton slot holds the red destructive button, and confirmButton holds cancel.
            // The dialog is hidden before the callback runs, so it closes whatever the callback
            // then does.
            val confirmationAlert = removeAction.confirmationAlert
            AlertDialog(
                onDismissRequest = { isDeletePaymentCardAlertVisible = false },
                dismissButton = {
                    SecondaryMediumButton(
                        text = confirmationAlert.successTitle,
                        onClick = {
                            isDeletePaymentCardAlertVisible = false
                            onDeletePaymentCardConfirmed(paymentCard.paymentCardId)
                        },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red)
                    )
                },
                title = { Title(text = confirmationAlert.title) },
                confirmButton = {
                    SecondaryMediumButton(
                        text = confirmationAlert.cancelTitle,
                        onClick = { isDeletePaymentCardAlertVisible = false },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                text = { Text(confirmationAlert.body, style = TalroMexTheme.typography.bodyM) },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }
}

/**
 * errorAlert is null here, so the preview exercises the confirmation path, not the error dialog.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentCardElementViewPreview() {
    // Read in composable scope for the same reason as in the add-card preview.
    val context = LocalContext.current
    TalroMexThemePreview {
        val paymentCard = AccountPaymentCards.Section.Element.PaymentCard(
            icon = null,
            identifier = "payment-card-1",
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
        // The Toast echoes the id received, which shows which card the confirm button passes on.
        PaymentCardElementView(
            paymentCard = paymentCard,
            onDeletePaymentCardConfirmed = {
                Toast.makeText(context, "onDeletePaymentCardConfirmed($it)", Toast.LENGTH_SHORT).show()
            },
        )
    }
}
