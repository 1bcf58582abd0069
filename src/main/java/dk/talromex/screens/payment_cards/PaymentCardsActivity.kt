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
import o0.b

@AndroidEntryPoint(ScreenActivity::class)
class PaymentCardsActivity : Hilt_PaymentCardsActivity<PaymentCardsScreenArgs, PaymentCardsScreenContents, PaymentCardsViewModel>() {

	override val argsClass: Class<PaymentCardsScreenArgs> = PaymentCardsScreenArgs::class.java
	override val viewModel: PaymentCardsViewModel by viewModels()

	@Composable
	override fun ScreenView(
		lockContentScrolling: Boolean,
		lockUserScroll: (Boolean) -> Unit,
	) {
		// One scroll state is passed to both the top bar and the list, so the top bar sees the
		// list's scroll position.
		val listState = rememberLazyListState()
		// The top bar title stays empty until contents are loaded.
		ScreenScaffold(
			viewModel = viewModel,
			messageChannel = screenMessagingManager.messageChannel,
			modifier = Modifier.b(),
			topBar = { screenState ->
				TopAppBar(
					title = {
						screenState.contentsOrNull()?.let { contents ->
							TopAppBarTitle(contents.accountPaymentCards.pageTitle)
						}
					},
					navigationAction = {
						ScreenNavigationAction(
							assetName = Assets.Navigation.TopBar.back,
							contentDescription = L10n.Shared.back,
						)
					},
					listState = listState,
				)
			},
			content = { innerPaddingModifier, screenStateWithContents ->
				LazyColumn(
					modifier = Modifier
						.background(TalroMexTheme.colors.backgroundPlain)
						.fillMaxWidth()
						.padding(innerPaddingModifier),
					state = listState,
				) {
					// Section keys and element keys share one key space in this list, and Compose
					// throws on a duplicate key. So identifiers must be unique across all
					// sections, not just within one.
					screenStateWithContents.contents.accountPaymentCards.sections.forEach { section ->
						item(key = section.identifier) {
							// The header item is emitted even when the title is null, so every
							// section holds a slot under its own key.
							section.title?.let { sectionTitle ->
								SectionTitle(sectionTitle)
							}
						}
						// The content type is the element's class name, so composition is reused
						// only between elements of the same kind.
						items(
							section.elements,
							key = { it.identifier },
							contentType = { it::class.simpleName },
						) {
							// An element of any type not listed here renders nothing.
							when (it) {
								is AccountPaymentCards.Section.Element.AddPaymentCard -> {
									AddPaymentCardElementView(
										element = it,
										onClick = viewModel::onAddPaymentCardClicked,
									)
								}

								is AccountPaymentCards.Section.Element.Explanation -> {
									ExplanationElementView(it)
								}

								is AccountPaymentCards.Section.Element.InviteFriend -> {
									InviteFriendElementView(
										element = it,
										onClick = viewModel::onInviteFriendClicked,
									)
								}

								is AccountPaymentCards.Section.Element.Notice -> {
									NoticeElementView(it)
								}

								is AccountPaymentCards.Section.Element.PaymentCard -> {
									PaymentCardElementView(
										element = it,
										onDeletePaymentCardClicked = viewModel::onDeletePaymentCardClicked,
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
