/*
 * Renders a rental ad's delivery-radius disable confirmation as a scrolling list of
 * server-supplied sections and forwards each user input to the view model. ScreenView places the
 * list inside ScreenScaffold, with the confirmation title in the top bar and an action button in
 * the bottom bar. The button is enabled only when canProceed from
 * RentalAdEditDeliveryRadiusDisableConfirmationScreenLogic allows it. Elements from every section
 * go into one LazyColumn and are sent by kind to the private element views. Radio taps and
 * text-area edits go to the view model, which owns the selection and answer state.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditDeliveryRadiusDisableConfirmationActivity :
    Hilt_RentalAdEditDeliveryRadiusDisableConfirmationActivity<
        RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs,
        RentalAdEditDeliveryRadiusDisableConfirmationScreenContents,
        RentalAdEditDeliveryRadiusDisableConfirmationViewModel>() {

    override val argsClass = RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs::class.java
    /**
     * Obtained through the viewModels() delegate, so it is created on first access, scoped to this
     * activity and supplied by Hilt through the entry-point annotation.
     */
    override val viewModel: RentalAdEditDeliveryRadiusDisableConfirmationViewModel by viewModels()

    @Composable
    private fun ExplanationElementView(element: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation) {
        TextCell(text = element.text)
    }

    @Composable
    private fun OptionElementView(element: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option) {
        // Binding control with val lets each branch use it smart-cast to Radio or TextArea; an
        // option with no control falls into the null branch.
        when (val control = element.control) {
            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio -> {
                // The radio image and its tint both follow control.selected, and a tap only
                // notifies the view model. The indicator therefore changes only after the view
                // model delivers contents with an updated selected flag.
                Cell(
                    style = Cell.Style.Regular(),
                    content = { element.title?.let { title -> Title(title) } },
                    trailingContent = {
                        Image(
                            painter = painterResource(
                                id = if (control.selected) Assets.Component.Radio.selected.drawableResId else Assets.Component.Radio.unselected.drawableResId
                            ),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                if (control.selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
                            ),
                        )
                    },
                    onClick = { viewModel.onOptionElementRadioChanged(control, element) },
                )
            }
            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.TextArea -> {
                // Local state keyed by serverKey keeps typing responsive across recompositions. It
                // is reset to control.text only when the serverKey changes, so a newer
                // control.text for the same key does not overwrite what the user has typed.
                var text by remember(element.serverKey) {
                    mutableStateOf(control.text)
                }
                // On each keystroke the local state is updated first, and then the whole current
                // text is sent with the element's serverKey, not just the change.
                InputCell(supportingText = {
                    TextArea(
                        value = text,
                        onValueChange = {
                            text = it
                            viewModel.onOptionElementTextChanged(
                                serverKey = element.serverKey,
                                value = text,
                            )
                        },
                    )
                })
            }
            // An option without a control shows only its title (or nothing if the title is null)
            // and has no click handler.
            null -> {
                Cell(
                    style = Cell.Style.Regular(),
                    content = { element.title?.let { title -> Title(title) } },
                )
            }
        }
    }

    @Composable
    private fun TitleElementView(element: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title) {
        SectionTitle(title = element.text)
    }

    @Composable
    override fun ScreenView(
        isUserScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Hoisted so the TopAppBar and the LazyColumn share one scroll state for the same list.
        val lazyListState = rememberLazyListState()
        // The topBar lambda may run before contents exist, so it uses contentsOrNull and shows no
        // title until loaded. bottomBar and the body receive a state that always carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val disableConfirmation = screenState.contentsOrNull()?.disableConfirmation
                TopAppBar(
                    title = { disableConfirmation?.let { confirmation -> TopAppBarTitle(text = confirmation.title) } },
                    lazyListState = lazyListState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) }
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = screenStateWithContents.contents.disableConfirmation.actionTitle,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalAdEditDeliveryRadiusDisableConfirmationScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, contents ->
            val disableConfirmation = contents.contents.disableConfirmation

            // The background is applied before the scaffold padding, so it also fills the padded
            // area around the items.
            LazyColumn(
                modifier = Modifier
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier),
                state = lazyListState,
            ) {
                // Each section adds its own items block without a header of its own, so only the
                // elements are shown. Keys are list-wide: the same identifier in two sections, or
                // twice in one, causes LazyColumn to throw. The contentType lambda gives
                // Explanation and Title their class name. An Option gets its control's class name,
                // or "option_element_no_control" when it has no control, so radio, text-area and
                // bare option cells are reused only with their own kind.
                disableConfirmation.sections.forEach { section ->
                    items(
                        items = section.elements,
                        key = { element -> element.identifier },
                        contentType = { element ->
                            when (element) {
                                is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation -> element::class.simpleName
                                is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option -> element.control?.let { control ->
                                    control::class.simpleName
                                } ?: "option_element_no_control"
                                is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title -> element::class.simpleName
                            }
                        },
                    ) { element ->
                        when (element) {
                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation -> ExplanationElementView(element)
                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option -> OptionElementView(element)
                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title -> TitleElementView(element)
                        }
                    }
                }
            }
        }
    }
}
