/*
 * Renders the all-rentals tab on top of the generic API screen view, adding local styling when the
 * loaded model carries a header section. The current view-model state is read to find that header
 * section. When it is present, a local footer element keyed by a private identifier is appended to
 * it, and the top bar and backgrounds switch to the brand colour. A scope wrapper draws that
 * footer when the identifier comes back for rendering, so the appended element and the custom-view
 * override depend on the same constant.
 */
package dk.talromex.screens.main

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.RentalsAll
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenScopeWrapper
import dk.talromex.screens.api.ApiScreenView
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ScreenScope.RentalsAllTabView(
    avatarMenuAction: @Composable RowScope.() -> Unit,
    openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    takePictureLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    viewModel: RentalsAllTabViewModel,
) {
    // Overrides custom-view rendering for this screen only. The footer identifier draws a
    // brand-coloured box with a separator at its top and a wobble edge tinted with the plain
    // background colour at its bottom. Every other identifier falls back to the wrapped scope.
    val scopeWrapper = object : ScreenScopeWrapper(this) {
        @Composable
        override fun CustomViewByIdentifier(identifier: String) {
            if (identifier == CUSTOM_VIEW_BY_IDENTIFIER_RENTALS_ALL_TAB_NOT_EMPTY_HEADER_SECTION_FOOTER) {
                Box(
                    modifier = Modifier.background(color = TalroMexTheme.colors.backgroundBrand),
                ) {
                    Image(
                        painter = painterResource(id = Assets.UI.ProminentFooter.separator.drawableResId),
                        modifier = Modifier.align(Alignment.TopCenter),
                        contentScale = ContentScale.FillWidth,
                        contentDescription = null
                    )
                    Image(
                        painter = painterResource(id = Assets.UI.Wobble.bottom.drawableResId),
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.BottomCenter),
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundPlain),
                        contentScale = ContentScale.FillBounds,
                        contentDescription = null
                    )
                }
            } else {
                super.CustomViewByIdentifier(identifier)
            }
        }
    }

    val scrollState = rememberLazyListState()
    // The state may hold no contents yet, which gives null and so no header styling. The cast
    // expects any contents present to be RentalsAllTabScreenContents and throws on any other type.
    val screenContents = viewModel.stateFlow.collectAsStateWithLifecycle().value.contentsOrNull() as RentalsAllTabScreenContents?
    val headerSection: Section? = screenContents?.model?.headerSection
    // This one flag drives the top bar colour, the top bar background passed to the API screen and
    // the page background, so these three stay in step.
    val isHeaderSection = headerSection != null

    // The local sections are built from the headerSection captured from the state read above. For
    // example, a header with elements [a, b] yields one section with [a, b, footer].
    val customLocalSectionMap = { rentalsAll: RentalsAll, _ : ApiScreenServerKeyValues ->
        rentalsAll.headerSection
        if (headerSection != null) {
            // Append the footer element to the header section of the current screen state
            listOf(headerSection.copy(elements = headerSection.elements + SectionElement.CustomLocalSectionElement(CUSTOM_VIEW_BY_IDENTIFIER_RENTALS_ALL_TAB_NOT_EMPTY_HEADER_SECTION_FOOTER)))
        } else {
            // No header section, no local sections
            listOf()
        }
    }

    // The same scrollState instance is passed both to ApiScreenView and to TopAppBar, so both see
    // one scroll position.
    dk.talromex.screens.api.ApiScreenView(
        scrollState,
        topBar = {
            TopAppBar(
                scrollState = scrollState,
                navigationActionComposable = {},
                backgroundColor = if (isHeaderSection) TalroMexTheme.colors.backgroundBrand else TalroMexTheme.colors.backgroundBar,
                actionsComposable = {
                    avatarMenuAction()
                },
            )
        },
        topBarBackgroundColor = if (isHeaderSection) BackgroundColor.BackgroundBrand else null,
        customLocalSectionMap = customLocalSectionMap,
        backgroundColor = if (isHeaderSection) BackgroundColor.BackgroundBrand else null,
        scaffoldContentModifier = { _, innerPadding ->
            // While the keyboard is shown only the top inset is kept and the IME padding is used instead
            if (WindowInsets.isImeVisible) Modifier.padding(top = innerPadding.calculateTopPadding()).imePadding()
            else Modifier.padding(innerPadding)
        },
        extraContentBottomPadding = { 0 },
        openDocumentLauncher = openDocumentLauncher,
        permissionManager = permissionManager,
        pickVisualMediaLauncher = pickVisualMediaLauncher,
        takePictureLauncher = takePictureLauncher,
        uriManager = uriManager,
        viewModel = viewModel,
    )
}

/**
 * This is the shared key between the element appended in customLocalSectionMap and the check in
 * CustomViewByIdentifier; both read this one constant.
 */
private const val CUSTOM_VIEW_BY_IDENTIFIER_RENTALS_ALL_TAB_NOT_EMPTY_HEADER_SECTION_FOOTER = "rentals_all_tab_not_empty_header_section_footer"
