package dk.talromex.screens_mvvm.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView

import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.NoticeCell

/**
 * Stateless view that renders the given contents and sends edits to viewModel. Apart from scroll
 * position, it keeps no state of its own.
 */
@Composable
fun AccountEmailView(
    innerPaddingModifier: PaddingValues,
    contents: AccountEmailScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: AccountEmailViewModel
) {
    // The outer column applies the scaffold padding and background, so the scrolling body stays
    // clear of the bars.
    Column(
        modifier = Modifier
            .fillMaxSize(fraction = 1f)
            .padding(paddingValues = innerPaddingModifier)
            .background(color = TalroMexTheme.colors.backgroundPlain)
    ) {
        // Body
        Column(
            modifier = Modifier
                .fillMaxSize(fraction = 1f)
                .nestedScroll(
                    connection = talroMexTopAppBarNestedScrollConnection
                )
                .verticalScroll(
                    state = rememberScrollState()
                )
        ) {
            InputCell(title = L10n.Settings.emailTitle) {
                // Each keystroke goes to onEmailChanged. The field only ever shows contents.email,
                // so typed text appears once the contents reflect it.
                TextLine(
                    text = contents.email,
                    onValueChange = viewModel::onEmailChanged,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email
                    )
                )
            }

            // The notice shows whenever emailIsValid is false, including while the user is still
            // typing.
            if (!contents.emailIsValid) {
                // The factory runs once each time this view enters composition. The NoticeCell
                // texts are set only here and are not refreshed on recomposition.
                AndroidView(
                    factory = { context ->
                        NoticeCell(context).apply {
                            highlightMode = HighlightMode.ERROR
                            title = L10n.Signup.error
                            body = L10n.Signup.Errors.invalidEmail
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                )
            }
        }
    }
}
