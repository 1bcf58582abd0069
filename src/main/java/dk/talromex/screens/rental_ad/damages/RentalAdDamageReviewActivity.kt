/*
 * Shows the damages recorded on a rental ad as one scrolling list. The screen contents come from
 * the view model through ScreenScaffold. The list is built in a fixed order: an optional roadside
 * assistance section, a heading and explanation for existing damages, and one cell per damage.
 * After those come an add button, optional report-damage and report-expense groups, and a bottom
 * spacer. Every click is passed on to a view model method. The top bar and the list share one
 * scroll state.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.sections.sectionViewItems
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.review_damage.DamageCell
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * Hilt generates Hilt_RentalAdDamageReviewActivity as a subclass of ScreenActivity. The generic
 * arguments bind this screen's args, contents and view model types to that base.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdDamageReviewActivity : Hilt_RentalAdDamageReviewActivity<RentalAdDamageReviewScreenArgs, RentalAdDamageReviewScreenContents, RentalAdDamageReviewViewModel>() {
    /**
     * Gives the argument type as a Class object, because the generic parameter is erased at
     * runtime.
     */
    override val argsClass = RentalAdDamageReviewScreenArgs::class.java

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    override val viewModel: RentalAdDamageReviewViewModel by viewModels()

    @Composable
    override fun ScreenView(showToolTips: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Remembered across recompositions and handed to both TopAppBar and LazyColumn, so the bar
        // can follow the list's scroll position.
        val lazyListState = rememberLazyListState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { Text(text = L10n.RentalContract.Damages.title) },
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back
                        )
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Read before the list builder, because the LazyListScope lambda below is not
            // composable, and then passed into sectionViewItems.
            val outlinedBorder = GroupDefaults.outlinedBorder
            LazyColumn(
                modifier =
                    Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPaddingModifier),
                state = lazyListState,
            ) {
                // Added only when the contents carry a roadside assistance section. It is
                // display-only: the null argument, the no-op lockUserScroll and onUpdate, and the
                // empty ApiScreenServerKeyValues mean nothing the section reports goes anywhere.
                contents.rentalAdDamages.roadsideAssistance?.let {
                    sectionViewItems(
                        section = it,
                        null,
                        lockUserScroll = {},
                        onUpdate = { _, _, _ -> },
                        outlinedBorder,
                        ApiScreenServerKeyValues(),
                    )
                }

                // Fixed keys keep item identity stable across updates. The shared "section_title"
                // content type lets this heading and the report headings reuse each other's
                // compositions.
                item("existing_damage_section_title", "section_title") {
                    SectionTitle(title = L10n.RentalContract.Damages.existingDamagesTitle)
                }

                item("existing_damage_explanation", "text_cell") {
                    TextCell(L10n.RentalContract.Damages.existingDamagesExplanation)
                }

                // The system zone is resolved once per list build and used for both converting and
                // formatting, so every damage date is shown in the same zone.
                val timeZone = ZoneId.systemDefault()
                // Each key is built from the damage id, and LazyColumn rejects duplicate keys, so
                // ids must be unique within the list. An empty list adds no cells, but the
                // heading, the explanation and the add button still appear.
                items(
                    contents.rentalAdDamages.damages,
                    key = { damage -> "damage_${damage.id}" },
                    contentType = { "damage_cell" },
                ) { damage ->
                    DamageCell(
                        pictureUrl = damage.pictureUrl,
                        title = damage.description,
                        subtitle =
                            damage.dateTime.toLocalizedDateTime(timeZone).toBackendDate().toPresentationString(
                                timeZone = timeZone,
                                formattingSize = FormattingSize.SMALL,
                            ) + when (damage.pictureCount) {
                                // The subtitle is the formatted date plus an optional picture
                                // suffix. A count of 0 adds nothing, so only the date is shown.
                                0 -> ""
                                // A count of 1 uses the singular text. Any other value, for
                                // example 3, falls to the plural branch and gives " • " followed
                                // by the plural text filled with "3".
                                1 -> " • ${L10n.RentalAd.Edit.Damage.Image.singular(damage.pictureCount.toString())}"
                                else -> " • ${L10n.RentalAd.Edit.Damage.Image.plural(damage.pictureCount.toString())}"
                            },
                        onClick = { viewModel.onRentalAdDamageClicked(damage) },
                    )
                }

                // All three buttons share the "button2" content type, so their compositions can be
                // reused for one another.
                item("add_damage_button", "button2") {
                    SecondaryMediumButton(
                        onClick = { viewModel.onAddRentalAdDamage() },
                        text = L10n.RentalContract.Damages.addDamageTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2,
                                ),
                    )
                }

                // The heading, explainer and button are added as a group only when reportDamage is
                // non-null. Its keys differ from the expense group's, so both groups can appear
                // together.
                contents.rentalAdDamages.reportDamage?.let { reportDamage ->
                    item("report_damage_heading", "section_title") {
                        SectionTitle(title = reportDamage.heading)
                    }

                    item("report_damage_explainer", "text_cell") {
                        TextCell(text = reportDamage.explainer)
                    }

                    item("report_damage_button", "button2") {
                        SecondaryMediumButton(
                            onClick = { viewModel.onReportDamageClicked() },
                            text = reportDamage.actionTitle,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = SpacingTokens.spacing4,
                                        vertical = SpacingTokens.spacing2,
                                    ),
                        )
                    }
                }

                // Follows the same rule as the damage group: the three items appear only when
                // reportExpense is present, and the button calls onReportExpenseClicked.
                contents.rentalAdDamages.reportExpense?.let { reportExpense ->
                    item("report_expense_heading", "section_title") {
                        SectionTitle(title = reportExpense.heading)
                    }

                    item("report_expense_explainer", "text_cell") {
                        TextCell(text = reportExpense.explainer)
                    }

                    item("report_expense_button", "button2") {
                        SecondaryMediumButton(
                            onClick = { viewModel.onReportExpenseClicked() },
                            text = reportExpense.actionTitle,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = SpacingTokens.spacing4,
                                        vertical = SpacingTokens.spacing2,
                                    ),
                        )
                    }
                }

                // Always added last, so the final button is never flush with the end of the list.
                item("bottom_spacing", "spacer") {
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
                }
            }
        }
    }
}
