/*
 * Renders a server-driven screen model as a paginated lazy list inside ScreenScaffold, with an
 * optional bottom bar, bottom sheet, confirm dialog and caller-supplied extra content. It collects
 * the view model's apiStateFlow and runs effects from that state: it opens the file, camera or
 * gallery pickers, requests camera permission and scrolls the list. After acting on some of these
 * requests it calls back into the view model (onActivePictureUploadPermissionRequested,
 * onCameraPermissionGranted, onScrollToHandled). Caller-supplied sections are placed before the
 * model's own sections, and the pagination of the model is kept.
 */
package dk.talromex.screens.api

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.Section.SectionElement
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.sections.sectionViewItems
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted

/**
 * The caller owns and supplies the lazy list state, the activity result launchers and the
 * permission and URI managers, so launcher results are handled by whatever callbacks they were
 * registered with, not here.
 */
@Composable
fun <
    Args : ApiScreenArgs,
    Contents : ApiScreenContents<Model>,
    Model,
    ViewModel : ApiScreenViewModel<Args, Contents, Model>,
    > ScreenScope.ApiScreenView(
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    topBar: @Composable ColumnScope.(ScreenState<Contents>) -> Unit = {},
    preContent: @Composable Contents.(PaddingValues) -> Unit = {},
    preContentColor: BackgroundColor? = null,
    additionalContent: @Composable (Contents) -> Unit = {},
    extraSections: (Model, ApiScreenServerKeyValues) -> List<Section> = { _, _ -> emptyList() },
    sectionColor: BackgroundColor? = null,
    extraItems: LazyListScope.(Contents) -> Unit = {},
    innerContentsModifier: @Composable (Contents, PaddingValues) -> Modifier,
    computeInnerContentsScrollOffset: @Composable (PaddingValues) -> Int,
    openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    takePictureLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    viewModel: ViewModel,
) where
/**
 * Together the two bounds give Model the sections, pagination, bottom, identifiers and updatedWith
 * members used below.
 */
Model : ApiScreenModel<Model>,
Model : PaginatedResult<SectionElement, Section, Model> {
    // Used only to dispatch actions from the bottom app bar.
    val actionManager = LocalActionManager.current
    // Reading value here means any change to any field of the api state recomposes this whole
    // screen.
    val state = viewModel.apiStateFlow.collectAsStateWithLifecycle().value

    // The two unnamed lambdas derive, from each screen state, whether user interaction is enabled
    // and which minimal work-in-progress indication to show.
    ScreenScaffold(
        viewModel = viewModel,
        messageChannel = viewModel.screenMessagingManager.messageChannel,
        modifier = modifier,
        { it.shouldUserInteractionBeEnabled(true) },
        { it.toScreenWorkInProgressIndicationMinimal() },
        topBar = topBar,
        bottomBar = { screenStateWithContents ->
            val bottom = screenStateWithContents.contents.model.bottom
            if (bottom != null) {
                // Shown only when the model has a bottom, and the list's bottom padding further
                // down checks the same condition.
                ApiScreenBottomAppBar(
                    bottom = bottom,
                    lazyListState = lazyListState,
                    serverKeyValues = state.serverKeyValues,
                    onAction = actionManager::onAction,
                    onUpdate = viewModel::onUpdate,
                )
            }
        },
        innerContents = { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            val model = contents.model
            val extraSections_ = remember(
                key1 = model,
                key2 = state.serverKeyValues,
            ) {
                // Recomputed only when the model or serverKeyValues change. The extraSections
                // lambda is not a key, so passing a different lambda on its own keeps the old
                // result. The merged list below puts extra sections first, so 2 extra and 3 model
                // sections give 5 sections with the extra ones at indices 0 and 1. The original
                // pagination is passed through unchanged, so loading more still follows the server
                // model.
                extraSections(model, state.serverKeyValues)
            }

            val visibleModel = remember(
                key1 = model,
                key2 = state.serverKeyValues,
            ) {
                (extraSections_ + model.sections)
                    .let { sections ->
                        model.updatedWith(model.pagination, sections)
                    }
            }

            val preContentColor_ = preContentColor?.let {
                // Resolves the colour through BackgroundColorPresentation. It stays null when no
                // preContentColor is given, and the pre-content box then falls back to
                // transparent.
                with(BackgroundColorPresentation) { it.toThemedColor() }
            }

            val sectionColor_ = sectionColor?.let { with(BackgroundColorPresentation) { it.toThemedColor() } }
            val borderStroke = GroupDefaults.outlinedBorder

            PaginatedLazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .then(innerContentsModifier(contents, innerPadding)),
                contentKey = visibleModel,
                loadingMore = state.loadingMore,
                isEnabled = visibleModel.pagination != null,
                onLoadMore = {
                    viewModel.onLoadMore()
                },
                contentPadding = PaddingValues(
                    bottom = if (visibleModel.bottom == null) {
                        // Without a bottom bar, the last items are padded by the navigation bar
                        // inset. With a bottom bar, no padding is added.
                        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    } else {
                        0.dp
                    }
                ),
                state = lazyListState,
                userScrollEnabled = this@ApiScreenView.userScrollEnabled,
            ) {
                // This key must match the first entry of the identifier list built for
                // ScrollTo.Section, because both assume the pre-content item is always at index 0.
                item(
                    key = "pre_content",
                    contentType = "pre_content_view",
                ) {
                    // The minimum height of 0.5 dp keeps this item from collapsing to zero height
                    // when preContent draws nothing.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 0.5.dp)
                            .background(preContentColor_ ?: Color.Transparent),
                    ) {
                        // preContent runs with contents as its receiver, and it gets the scaffold
                        // padding.
                        preContent(contents, innerPadding)
                    }
                }

                // Sections are emitted in visible order, with extra sections first. The scroll-to
                // index calculation further down relies on this order and on how many items each
                // section produces.
                for (section in visibleModel.sections) {
                    // The section composable draws the model's sections only: it has no slot for
                    // custom local views or a background color for the extra sections.
                    sectionViewItems(
                        section = section,
                        focusIdentifier = state.focusIdentifier,
                        lockUserScroll = this@ApiScreenView::lockUserScroll,
                        onUpdate = viewModel::onUpdate,
                        outlinedBorder = borderStroke,
                        serverKeyValues = state.serverKeyValues,
                    )
                }

                // These items come after every section, so they never shift the indices computed
                // for section scrolling.
                extraItems(contents)
            }

            ApiScreenBottomSheet(
                content = state.bottomSheetContent,
                onBottomSheetClosed = viewModel::onBottomSheetClosed,
            )

            ActionConfirmDialog(
                dialog = state.confirmDialog,
                onConfirmDialogConfirmed = viewModel::onConfirmDialogConfirmed,
                onConfirmDialogDismissed = viewModel::onConfirmDialogDismissed,
            )

            additionalContent(contents)

            val cameraPermissionStatus = permissionManager
                .observePermission(PermissionType.Camera)
                .collectAsStateWithLifecycle()
                .value
            val cameraPermissionGranted = cameraPermissionStatus.isGranted()
            LaunchedEffect(
                key1 = cameraPermissionGranted,
            ) {
                // The effect restarts whenever the granted flag changes, including the first
                // composition. So the view model is notified when the permission is already
                // granted at start, and again after each return to granted.
                if (cameraPermissionGranted) {
                    viewModel.onCameraPermissionGranted()
                }
            }

            val activeFileUpload = state.activeFileUpload
            var activeFileUploadLaunched by rememberSaveable(
                activeFileUpload,
            ) {
                // The flag resets to false whenever a different activeFileUpload value arrives,
                // and it survives configuration changes. This way the same upload does not reopen
                // the picker after the activity is recreated.
                mutableStateOf(false)
            }
            LaunchedEffect(
                key1 = activeFileUpload,
            ) {
                if (activeFileUpload != null && !activeFileUploadLaunched) {
                    // The flag is set before launching, so a restarted effect for the same upload
                    // cannot launch a second picker.
                    activeFileUploadLaunched = true
                    when (activeFileUpload.stage) {
                        ApiScreenContents.State.ActiveFileUpload.Stage.Launch -> {
                            // The file types are turned into an array of MIME types for the
                            // document picker.
                            openDocumentLauncher.launch(
                                activeFileUpload.fileTypes.map { it.toMimeType() }.toTypedArray(),
                            )
                        }

                        // Once the upload is in progress there is nothing to launch.
                        ApiScreenContents.State.ActiveFileUpload.Stage.Uploading -> {
                            // no-op
                        }
                    }
                }
            }

            val activePictureUpload = state.activePictureUpload
            var activePictureUploadLaunched by rememberSaveable(
                activePictureUpload,
            ) {
                // Same reset-and-save rule as the file upload flag: it applies once per distinct
                // activePictureUpload value.
                mutableStateOf(false)
            }
            LaunchedEffect(
                key1 = activePictureUpload,
            ) {
                if (activePictureUpload != null && !activePictureUploadLaunched) {
                    // The flag is marked before any branch runs, even the no-op ones. For this
                    // same value, later stage handling relies on the state delivering a new value.
                    activePictureUploadLaunched = true
                    when (activePictureUpload.stage) {
                        ApiScreenContents.State.ActivePictureUpload.Stage.Launch -> {
                            when (activePictureUpload.source) {
                                ApiScreenContents.State.ActivePictureUpload.Source.Camera -> {
                                    // The launcher receives a file-provider URI built from
                                    // pictureFilePath, not the raw path.
                                    takePictureLauncher.launch(
                                        uriManager.getFileProviderUriFromPath(
                                            path = activePictureUpload.pictureFilePath,
                                        ),
                                    )
                                }

                                ApiScreenContents.State.ActivePictureUpload.Source.Library -> {
                                    // The gallery picker is limited to images.
                                    pickVisualMediaLauncher.launch(
                                        PickVisualMediaRequest(
                                            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly,
                                        ),
                                    )
                                }
                            }
                        }

                        ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequest -> {
                            when (activePictureUpload.source) {
                                ApiScreenContents.State.ActivePictureUpload.Source.Camera -> {
                                    // The view model is notified before the request is sent. When
                                    // the permission is later granted, the observer above calls
                                    // onCameraPermissionGranted, which gives the view model a path
                                    // to continue.
                                    viewModel.onActivePictureUploadPermissionRequested()
                                    // If the permission is denied, the request can fall back to
                                    // the app's system settings. The rationale for that case uses
                                    // localized strings that include the app name.
                                    permissionManager.requestPermission(
                                        PermissionRequest(
                                            permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                                            permissionType = PermissionType.Camera,
                                        ),
                                        null,
                                        permissionRationaleForSystemSettings = PermissionRationale(
                                            title = L10n.RentalContract.Camera.NoAccess.title,
                                            body = L10n.Error.Permission.Camera.shortMessage(
                                                L10n.App.name,
                                            ),
                                            confirmButton = L10n.Shared.Permission.openSettings,
                                            dismissButton = L10n.Shared.cancel,
                                        ),
                                    )
                                }

                                // This branch sends no permission request.
                                ApiScreenContents.State.ActivePictureUpload.Source.Library -> {
                                    // no-op
                                }
                            }
                        }

                        // These stages are waiting on the permission result or on an upload in
                        // progress, so no action is taken.
                        ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested,
                        ApiScreenContents.State.ActivePictureUpload.Stage.Uploading -> {
                            // no-op
                        }
                    }
                }
            }

            val scrollOffset = computeInnerContentsScrollOffset(innerPadding)
            val scrollTo = state.scrollTo
            LaunchedEffect(
                key1 = scrollTo,
            ) {
                // The offset is computed during composition, because the effect body cannot call
                // composables. The effect also captures the visibleModel that was current when
                // scrollTo last changed.
                if (scrollTo != null) {
                    when (scrollTo) {
                        is ApiScreenContents.State.ScrollTo.Section -> {
                            // The identifier list mirrors the lazy column. It starts with
                            // pre_content, then has one entry per section, plus one per element
                            // for Column layouts only, since a Grid counts as a single item. For
                            // section A (Column with elements a1 and a2) and section B (Grid), the
                            // capacity is 3+1+1 = 5 and the list is [pre_content, A, a1, a2, B],
                            // so scrolling to B targets index 4.
                            val sections = visibleModel.sections
                            // Item keys in the order the lazy column lays them out
                            val identifiers = buildList<String>(
                                sections.sumOf { section ->
                                    when (section.layout) {
                                        is Section.Layout.Column -> section.elements.size + 1
                                        is Section.Layout.Grid -> 1
                                    }
                                } + 1,
                            ) {
                                add("pre_content")
                                sections.forEach {
                                    add(it.identifier)
                                    if (it.layout is Section.Layout.Column) {
                                        addAll(it.elements.map { it.identifier })
                                    }
                                }
                            }
                            val index = identifiers.indexOf(scrollTo.identifier)
                            // An unknown identifier causes no scroll, but the request is still
                            // marked handled below.
                            if (index != -1) {
                                // This call suspends until the animation ends, and the offset from
                                // computeInnerContentsScrollOffset shifts where the item settles.
                                lazyListState.animateScrollToItem(index, scrollOffset)
                            }
                        }

                        is ApiScreenContents.State.ScrollTo.Top -> {
                            // Jumps to the pre-content item without animation.
                            lazyListState.scrollToItem(0)
                        }
                    }
                    // This runs after the scroll finishes, for every case, including when the
                    // identifier was not found. If a new scrollTo cancels the effect during the
                    // animation, this call is skipped for the old request.
                    viewModel.onScrollToHandled()
                }
            }
        },
    )
}
