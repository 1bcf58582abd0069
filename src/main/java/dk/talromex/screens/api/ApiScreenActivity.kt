/*
 * Provides the shared activity base for screens whose contents come from an API model that is also
 * a paginated result of section elements. onCreate registers three activity-result launchers, for
 * opening a document, picking media and taking a picture. Their results, and the JSON results that
 * picker screens return through handleActivityResult, are turned into view-model calls.
 * ApiScreenView wraps the activity in a ScreenScope and passes the launchers, the permission and
 * URI managers and the view model on to the shared screen view. ScreenView gives subclasses a
 * default layout with a back button; because the launchers are lateinit, composing relies on
 * onCreate having run first.
 */
package dk.talromex.screens.api

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult
import java.io.InputStream
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ImageAction
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.utils.L10n

/**
 * Model must meet both bounds at once: an ApiScreenModel of itself and a PaginatedResult typed
 * over Section.SectionElement and Section. The view model is typed over the same Args, Contents
 * and Model, so its callbacks line up with the values this activity hands it.
 */
abstract class ApiScreenActivity<
    Args : ApiScreenArgs,
    Contents : ApiScreenContents<Model>,
    Model,
    ViewModel : ApiScreenViewModel<Args, Contents, Model>,
    > : ScreenActivity<Args, Contents, ViewModel>()
    where Model : ApiScreenModel<Model>, Model : PaginatedResult<Section.SectionElement, Section, Model> {

    companion object {
        private const val ItemKeyPreContent = "pre_content"
    }

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var openDocumentLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Set in onCreate together with the other launchers and used for library picks.
     */
    private lateinit var pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Set in onCreate; its result is only a success flag for the capture.
     */
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    /**
     * Draws a top app bar with an empty title that is tied to the list state. A null actions
     * argument becomes an empty block, while a null navigationActions is passed on unchanged.
     */
    @Composable
    protected fun ColumnScope.ApiScreenTopBar(
        lazyListState: LazyListState,
        containerColor: Color = TopAppBarDefaults.containerColor,
        navigationActions: (@Composable TopAppBarNavigationActionsScope.() -> Unit)? = null,
        actions: (@Composable TopAppBarActionsScope.() -> Unit)? = {},
    ) {
        TopAppBar(
            title = {},
            lazyListState = lazyListState,
            containerColor = containerColor,
            navigationActions = navigationActions,
            actions = actions ?: {},
        )
    }

    /**
     * Bridges the activity to the shared ApiScreenView extension. Each nullable slot lambda is
     * wrapped so that a null slot draws nothing, which lets callers pass null to leave a slot
     * empty. The offset goes through computeInnerContentsScrollOffset, so subclass overrides
     * apply.
     */
    @Suppress("LongMethod")
    @Composable
    protected fun ApiScreenView(
        lazyListState: LazyListState,
        topBar: (@Composable ColumnScope.(ScreenState<Contents>) -> Unit)? = {},
        preContent: (@Composable (Contents, PaddingValues) -> Unit)? = { _, _ -> },
        additionalContent: (@Composable (Contents) -> Unit)? = {},
        extraItems: LazyListScope.(Contents) -> Unit = {},
        innerContentsModifier: @Composable (Contents, PaddingValues) -> Modifier,
        userScrollEnabled: Boolean = true,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The activity stands in as the screen scope of the shared API screen view: navigation
        // goes through the activity and scrolling follows the screen's lock.
        val screenScope = object : ScreenScope {
            override val userScrollEnabled: Boolean
                @Composable get() = userScrollEnabled

            override fun lockUserScroll(lock: Boolean) = lockUserScroll(lock)

            // The explicit label reaches the activity's navigate. An unqualified call would
            // resolve to this override and call itself.
            override fun navigate(screenNavigation: ScreenNavigation) = this@ApiScreenActivity.navigate(screenNavigation)

            // No identifier maps to a custom view here, so any such view draws nothing.
            @Composable
            override fun CustomViewByIdentifier(identifier: String) = Unit

            // The back image dispatches through onBackPressedDispatcher, so registered back
            // callbacks get the press before the activity's default handling.
            @Composable
            override fun RowScope.NavigationAction(asset: Asset, contentDescription: String) =
                // Navigation actions are placed in a top app bar, whose scope draws image actions.
                (this as TopAppBarActionsScope).ImageAction(asset, contentDescription, { onBackPressedDispatcher.onBackPressed() })
        }

        screenScope.ApiScreenView(
            lazyListState = lazyListState,
            topBar = { topBar?.invoke(this, it) },
            preContent = { preContent?.invoke(this, it) },
            additionalContent = { additionalContent?.invoke(it) },
            extraItems = extraItems,
            innerContentsModifier = innerContentsModifier,
            computeInnerContentsScrollOffset = { computeInnerContentsScrollOffset(it) },
            openDocumentLauncher = openDocumentLauncher,
            permissionManager = permissionManager,
            pickVisualMediaLauncher = pickVisualMediaLauncher,
            takePictureLauncher = takePictureLauncher,
            uriManager = uriManager,
            viewModel = viewModel,
        )
    }

    /**
     * Default layout: a top bar with only a back action and no extra modifier on the inner
     * contents. The list state is remembered here so that the top bar and the list share it.
     */
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val lazyListState: LazyListState = rememberLazyListState()

        ApiScreenView(
            lazyListState = lazyListState,
            topBar = {
                ApiScreenTopBar(
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )
            },
            innerContentsModifier = { _, _ -> Modifier },
            userScrollEnabled = userScrollEnabled,
            lockUserScroll = lockUserScroll,
        )
    }

    /**
     * Returns no offset by default. Subclasses can override it to shift the inner contents scroll
     * using the padding they are given.
     */
    @Composable
    protected open fun computeInnerContentsScrollOffset(
        innerPaddingModifier: PaddingValues,
    ): Int = 0

    /**
     * The sheet state is remembered across content changes and driven by the effect below, so the
     * content from the view model alone decides whether the sheet is open. skipPartiallyExpanded
     * makes show open the sheet fully, and closing it reports back through onBottomSheetClosed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        content: ApiScreenContents.BottomSheetContent?,
    ) {
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (content != null) {
            when (content) {
                is ApiScreenContents.BottomSheetContent.ParagraphItems -> {
                    TextParagraphsScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        sheetState = modalBottomSheetState,
                        title = content.title,
                        paragraphs = content.paragraphs,
                    )
                }
            }
        }

        // Keyed on content, so the effect restarts whenever the content object changes. It shows
        // the sheet for any new non-null content, including a switch from one content to another,
        // and hides it when content turns null.
        LaunchedEffect(content) {
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Shows nothing when the action or its dialog is null. The confirm button hands the same
     * action back to the view model, while both the cancel button and a dismiss request, such as a
     * tap outside, go to onConfirmDialogDismissed. A null body shows as empty text.
     */
    @Suppress("MagicNumber")
    @Composable
    fun ConfirmDialog(
        confirmDialogAction: Action.ConfirmDialog?,
    ) {
        confirmDialogAction?.dialog?.let { dialog ->
            AlertDialog(
                onDismissRequest = { viewModel.onConfirmDialogDismissed() },
                confirmButton = {
                    PrimaryMediumButton(
                        onClick = { viewModel.onConfirmDialogConfirmed(confirmDialogAction) },
                        text = dialog.confirmTitle,
                        colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onConfirmDialogDismissed() },
                        text = dialog.cancelTitle,
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = dialog.title)
                },
                text = {
                    Text(text = dialog.body ?: "")
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    /**
     * Base handling runs first; after that, each request code is paired with one picker result
     * type. A result is read only on RESULT_OK, from the JSON string in EXTRA_RESULT, and passed
     * to the matching view-model method. Other result codes and unknown request codes are ignored
     * here.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            4510 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // requireNotNull throws IllegalArgumentException if the extra is missing, and
                    // the object mapper throws if the JSON does not fit the type. The anonymous
                    // TypeReference keeps the full type for deserialisation.
                    val result: DatePickerScreenResult =
                        objectMapper.readValue(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                            object : TypeReference<DatePickerScreenResult>() {},
                        )
                    viewModel.onDateSelected(result)
                }
            }
            4511 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result: DateAndTimePickerScreenResult =
                        objectMapper.readValue(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                            object : TypeReference<DateAndTimePickerScreenResult>() {},
                        )
                    viewModel.onDateTimeSelected(result)
                }
            }
            4512 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result: RentalPeriodPickerScreenResult =
                        objectMapper.readValue(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                            object : TypeReference<RentalPeriodPickerScreenResult>() {},
                        )
                    viewModel.onRentalPeriodSelected(result)
                }
            }
            3509 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result: SelectPictureFlowScreenResult =
                        objectMapper.readValue(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                            object : TypeReference<SelectPictureFlowScreenResult>() {},
                        )
                    viewModel.onUpdateValuePicture(result)
                }
            }
        }
    }

    /**
     * A document that cannot be opened gives null, the same as a null from openInputStream.
     */
    private fun openInputStreamOrNull(uri: Uri): InputStream? = try {
        contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        null
    }

    /**
     * Launchers are registered here, before the activity is started, as the activity result API
     * requires. Their callbacks run later, when results arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null uri means the picker closed without a choice. The MIME type may be null when the
        // resolver does not know it, and it is passed on as is. The opened stream is handed to the
        // view model without being closed here.
        openDocumentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                val mimeType: String? = contentResolver.getType(uri)
                val inputStream: InputStream? = openInputStreamOrNull(uri)

                if (inputStream != null) {
                    viewModel.onActiveFileUploadSelected(mimeType, inputStream)
                } else {
                    viewModel.onActiveFileUploadError()
                }
            } else {
                viewModel.onActiveFileUploadCanceled()
            }
        }

        // Follows the same flow as document picking, but without a MIME type. A stream that cannot
        // be opened is reported as a picture error.
        pickVisualMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val inputStream: InputStream? = openInputStreamOrNull(uri)

                if (inputStream != null) {
                    viewModel.onActivePictureUploadSelectedFromLibrary(inputStream)
                } else {
                    viewModel.onActivePictureUploadError()
                }
            } else {
                viewModel.onActivePictureUploadCanceled()
            }
        }

        // TakePicture returns only a success flag, not the image, so the captured call carries no
        // data. A failed or cancelled capture is reported as a cancel.
        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                viewModel.onActivePictureUploadCaptured()
            } else {
                viewModel.onActivePictureUploadCanceled()
            }
        }
    }
}
