/*
 * Shows the user's payment cards as a scrolling list, with a delete action on each card and a
 * final row for adding a new one. The activity gives the ScreenActivity base its argument class,
 * the full generic type of its screen state and a Hilt-provided view model, then builds its
 * Compose content in onCreate. ScreenScaffold takes the view model and passes each content block
 * the inner padding and the current screen data, from which the list is rebuilt. Taps are
 * forwarded straight to the view model, which owns every change to the card list.
 */
package dk.talromex.screens_mvvm.payment_cards

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.ScreenActivity
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint(ScreenActivity::class)
internal class PaymentCardsActivity : Hilt_PaymentCardsActivity<PaymentCardsScreenArgs, PaymentCardsScreenContents, PaymentCardsViewModel>() {
    override val argsClass: Class<PaymentCardsScreenArgs> = PaymentCardsScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the nested generic type
     * ScreenState<PaymentCardsScreenContents> at runtime, which a plain Class object would lose to
     * type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<PaymentCardsScreenContents>> =
        object : TypeReference<ScreenState<PaymentCardsScreenContents>>() {}

    /**
     * viewModels() resolves the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes.
     */
    override val viewModel: PaymentCardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt performs injection inside super.onCreate, so this call must come before any use of
        // injected members or setContent.
        super.onCreate(savedInstanceState)

        setContent {
            TalroMexTheme(darkTheme = FeatureFlagProvider.darkModeEnabled) {
                // The same connection goes to the top bar and to the list's nestedScroll modifier,
                // so scrolling the list is reported to the top bar.
                val topBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                val systemUiController = rememberSystemUiController()

                ScreenScaffold(
                    viewModel = viewModel,
                    topBar = {
                        TalroMexTopAppBar(
                            title = {
                                Text(text = L10n.Account.paymentCardsTitle)
                            },
                            talroMexTopAppBarNestedScrollConnection = topBarNestedScrollConnection,
                            systemUiController = systemUiController,
                            navigationActions = {
                                ScreenNavigationAction(
                                    asset = Assets.Navigation.TopBar.back,
                                    contentDescription = L10n.Shared.back,
                                )
                            },
                        )
                    },
                ) { innerPaddingModifier, screenData ->
                    LazyColumn(
                        modifier = Modifier
                            .background(TalroMexTheme.colors.backgroundPlain)
                            .fillMaxSize()
                            .padding(innerPaddingModifier)
                            .nestedScroll(topBarNestedScrollConnection),
                    ) {
                        val paymentCards = screenData.contents.paymentCards
                        // Keying rows by card id keeps each row's Compose state tied to its own
                        // card when earlier cards are removed.
                        items(
                            items = paymentCards,
                            key = { it.id },
                        ) { paymentCard ->
                            PaymentCardCell(
                                paymentCard = paymentCard,
                                onDeletePaymentCardClicked = { paymentCardToBeDeleted ->
                                    viewModel.onDeletePaymentCardClicked(paymentCardToBeDeleted)
                                },
                            )
                        }

                        // This row is emitted after all cards, so it always comes last, and it is
                        // the only row when the card list is empty.
                        item(key = ADD_PAYMENT_CARD_ITEM_KEY) {
                            AddPaymentCardCell(
                                title = L10n.PaymentCards.addNew,
                                onAddPaymentCardClicked = {
                                    viewModel.onAddPaymentCardClicked()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * LazyColumn keys must be unique across all items, so this value must never equal any
         * card's id.
         */
        private const val ADD_PAYMENT_CARD_ITEM_KEY = -1
    }
}
