/*
 * Shows the rental contract step where existing and newly submitted damages are reviewed, as a
 * Compose screen whose scrollable body hosts an inflated view binding with two lists. The top and
 * bottom bars collect the view model's state flow themselves, while ScreenScaffold hands the body
 * a state that already has contents. Taps on list items, the report damage cell, the bottom button
 * and the progress HUD are forwarded to the view model. On each body update, showContents pushes
 * the current lists into the adapters and toggles visibility, and a text bottom sheet is opened
 * whenever the contents carry paragraphs.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isGone
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractReviewDamageInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import javax.inject.Inject

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractReviewDamageActivity :
    Hilt_RentalContractReviewDamageActivity<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents, RentalContractReviewDamageViewModel>() {

    /**
     * Filled in by Hilt during super.onCreate, so it is ready before the LaunchedEffect in
     * TextBottomSheet first calls it.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    override val argsClass = RentalContractReviewDamageScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractReviewDamageScreenContents> available at runtime, which Jackson
     * needs to deserialize the nested contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractReviewDamageScreenContents>>() {}

    /**
     * Created lazily and scoped to this activity, so the same view model and its state survive
     * configuration changes.
     */
    override val viewModel: RentalContractReviewDamageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, because Hilt injection happens here and the composition
        // reads the injected bottom sheet page.
        super.onCreate(savedInstanceState)
        setContent {
                TalroMexTheme(isSystemInDarkTheme()) {
                    // The same connection is passed to the top bar and to the body column, which
                    // lets body scrolling drive the top bar's collapse.
                    val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // Both bars use contentsOrNull, so before contents load the bottom bar renders
                    // nothing and the top bar actions receive null.
                    ScreenScaffold(
                        viewModel,
                        topBar = {
                            val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                            TalroMexTopAppBar(
                                title = { },
                                talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back,
                                    )
                                },
                                actions = {
                                    RentalContractStepTopBarActions(contents?.menuActions, viewModel)
                                },
                            )
                        },
                        bottomBar = {
                            viewModel.stateFlow.collectAsState().value.contentsOrNull()?.let { contents ->
                                FixedButton(
                                    text = if (contents.rentalContractReviewDamage.submitted.isNotEmpty()) {
                                        L10n.Shared.next
                                    } else {
                                        // Example: with one submitted damage the button reads
                                        // next; with an empty submitted list it offers the
                                        // no-damages action instead, and the click goes to the
                                        // same handler either way.
                                        L10n.Rental.Contract.Steps.ReviewDamage.actionNoDamages
                                    },
                                    onClick = viewModel::onActionButtonClicked,
                                    content = {
                                        val step = contents.menuActions.step
                                        Column {
                                            // The step counter is drawn in small body text above
                                            // the step name, which uses the title style.
                                            Text(
                                                text = step.count,
                                                style = TalroMexTheme.typography.bodyS,
                                            )
                                            Text(
                                                text = step.name,
                                                style = TalroMexTheme.typography.titleS,
                                            )
                                        }
                                    },
                                )
                            }
                        },
                    ) { paddingValues, screenStateWithContents ->
                        val contents = screenStateWithContents.contents
                        // nestedScroll is placed outside verticalScroll, so the deltas from the
                        // scroll container pass through the top bar's connection.
                        Column(
                            modifier = Modifier
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(paddingValues)
                                .nestedScroll(nestedScrollConnection)
                                .verticalScroll(rememberScrollState()),
                        ) {
                            // remember keeps one adapter instance across recompositions. The
                            // one-time factory attaches it, and every update refills it; without
                            // remember, update would fill fresh adapters that no list shows.
                            val existingAdapter = remember { RentalContractReviewDamageExistingAdapter(viewModel::onExistingClicked) }
                            val submittedAdapter = remember { RentalContractReviewDamageSubmittedAdapter(viewModel::onSubmittedClicked) }
                            // factory inflates and wires the views once, while update runs on
                            // first composition and again whenever the contents it reads change.
                            AndroidViewBinding(
                                factory = { inflater, parent, attachToParent ->
                                    ActivityRentalContractReviewDamageInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                                        existingListView.adapter = existingAdapter
                                        submittedListView.adapter = submittedAdapter
                                        reportDamageButtonCell.setOnClickListener { viewModel.onReportDamageClicked() }
                                    }
                                },
                                update = {
                                    showContents(contents, existingAdapter, submittedAdapter)
                                },
                            )
                        }

                        // The HUD is composed only while the state holds a HUD value, and
                        // dismissal is reported back to the view model.
                        contents.progressHUDState?.let {
                            ProgressHUD(it, viewModel::onDismissProgressHUD)
                        }

                        TextBottomSheet(contents)
                    }
                }
        }
    }

    @Composable
    private fun TextBottomSheet(contents: RentalContractReviewDamageScreenContents) {
        // Keyed on the paragraphs, the effect reruns only when they change by equality, so
        // recompositions with the same paragraphs do not reopen the sheet. When the paragraphs are
        // null, nothing happens.
        LaunchedEffect(contents.textBottomSheetParagraphs) {
            contents.textBottomSheetParagraphs?.let {
                // The same tag is dismissed first and then reused for the new sheet, so the two
                // calls address the same sheet.
                textBottomSheetPage.dismiss(TEXT_BOTTOM_SHEET_ID)
                textBottomSheetPage.go(
                    tag = TEXT_BOTTOM_SHEET_ID,
                    content = it,
                )
            }
        }
    }

    /**
     * Called from the AndroidViewBinding update block on every update, so it must set every view
     * property from contents rather than rely on earlier values.
     */
    private fun ActivityRentalContractReviewDamageInnerContentsBinding.showContents(
        contents: RentalContractReviewDamageScreenContents,
        existingAdapter: RentalContractReviewDamageExistingAdapter,
        submittedAdapter: RentalContractReviewDamageSubmittedAdapter,
    ) {
        val existing = contents.rentalContractReviewDamage.existing
        val submitted = contents.rentalContractReviewDamage.submitted

        // The cell label switches to report more damage as soon as at least one damage has been
        // submitted.
        reportDamageButtonCell.setText(
            if (submitted.isNotEmpty()) {
                L10n.Rental.Contract.Steps.ReviewDamage.Document.reportMoreDamage
            } else {
                L10n.Rental.Contract.Steps.ReviewDamage.Document.reportDamage
            }
        )

        // Exactly one of the placeholder cell and the existing list is visible. For example, two
        // existing damages hide the placeholder and show the list, while zero does the reverse.
        noExistingDamagesCell.isGone = existing.isNotEmpty()
        existingAdapter.items = existing
        existingListView.isGone = existing.isEmpty()

        // The submitted list has no placeholder and is hidden entirely when empty.
        submittedAdapter.items = submitted
        submittedListView.isGone = submitted.isEmpty()
    }

    private companion object {
        /**
         * One constant serves as the tag for both dismiss and go, so they always refer to the same
         * sheet.
         */
        private const val TEXT_BOTTOM_SHEET_ID = "TextBottomSheet"
    }
}
