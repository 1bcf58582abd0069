/*
 * Renders the review-contract step of a rental contract by handing ScreenView three slots (top
 * bar, bottom bar and body), each reading the screen state's contents as
 * RentalContractReviewContractScreenContents. One scroll state is shared by the top app bar and
 * the scrolling body. The body stacks an optional notice and then the contract sections, with two
 * bottom sheets layered after it. User actions go back to the view model through the Next button,
 * damage clicks, bottom sheet closing and the top bar menu.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenView
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.rental_contract.universal.steps.SupportPhoneBlockerTextBottomSheet
import dk.talromex.utils.L10n

/**
 * Declared as a ScreenScope extension so this scope can be passed on to the bottom sheets below.
 */
@Composable
fun ScreenScope.RentalContractReviewContractScreenView(
    viewModel: RentalContractReviewContractViewModel,
) {
    // Remembered once and given to both TopAppBar and the body's verticalScroll, so the bar reacts
    // to the same scroll position the user drives in the column.
    val scrollState = rememberScrollState()

    // The top bar reads contents through contentsOrNull with a nullable cast, so
    // RentalContractStepTopBarActions receives null menu actions when no contents exist, while the
    // bottom bar and body cast state.contents directly.
    ScreenView(
        viewModel = viewModel,
        topBar = { screenState ->
            val contents = screenState.contentsOrNull() as RentalContractReviewContractScreenContents?

            TopAppBar(
                scrollState = scrollState,
                title = { Text(text = L10n.Rental.Contract.Steps.ReviewContract.title) },
                navigateBack = {
                    NavigationAction(
                        icon = Assets.Navigation.TopBar.back,
                        description = L10n.Shared.back,
                    )
                },
                menu = { RentalContractStepTopBarActions(contents?.menuActions, viewModel) },
            )
        },
        bottomBar = { state ->
            val contents = state.contents as RentalContractReviewContractScreenContents

            FixedButton(
                text = L10n.Shared.next,
                onClick = {
                    viewModel.onActionButtonClicked()
                },
                content = {
                    val step = contents.menuActions.step

                    Column {
                        // Shows the current step's count above its name inside the Next button
                        // area, both taken from menuActions.step.
                        Subtitle(
                            text = step.count,
                        )

                        Text(
                            text = step.name,
                            style = TalroMexTheme.typography.titleS,
                        )
                    }
                },
            )
        },
    ) { contentPadding, state ->
        val contents = state.contents as RentalContractReviewContractScreenContents
        val background = TalroMexTheme.colors.backgroundPlain

        Column(
            modifier = Modifier
                .background(background)
                .fillMaxWidth()
                .padding(contentPadding)
                .verticalScroll(scrollState),
        ) {
            // The yellow agreement notice appears only while showAgreementAlert is true.
            if (contents.rentalContractReviewContract.showAgreementAlert) {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.YELLOW,
                    body = L10n.Rental.Contract.Steps.ReviewContract.AgreementNotice.body,
                )
            }

            // Sections are emitted in this fixed order, which is their top-to-bottom order on
            // screen.
            OwnerSection(
                contents = contents,
            )

            CarSection(
                contents = contents,
            )

            MileageSection(
                contents = contents,
            )

            FuelSection(contents = contents)

            // This is the only section with a callback; damage taps are forwarded to the view
            // model.
            DamageSection(
                contents = contents,
                onDamageClicked = viewModel::onDamageClicked,
            )

            RenterSection(
                contents = contents,
            )

            ExtraDriverSection(
                contents = contents,
            )

            RentalDetailsSection(
                contents = contents,
            )

            // Leaves spacing5 of empty space after the last section at the bottom of the scroll.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
        }

        // Placed after the Column so the sheet overlays the content; the labelled this passes the
        // outer ScreenScope, and closing is reported to the view model.
        BottomSheet(
            scope = this@RentalContractReviewContractScreenView,
            content = contents.bottomSheetContent,
            onBottomSheetClosed = viewModel::onBottomSheetClosed,
        )

        // Driven by contents.supportPhoneBlocker and given the view model so it can forward its
        // own actions.
        SupportPhoneBlockerTextBottomSheet(
            scope = this@RentalContractReviewContractScreenView,
            supportPhoneBlocker = contents.supportPhoneBlocker,
            viewModel = viewModel,
        )
    }
}
