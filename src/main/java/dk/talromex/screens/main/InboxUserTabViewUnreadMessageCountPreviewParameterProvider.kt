/*
 * Supplies the two sample counts 3 and 42 to Compose previews of an unread message count.
 */
package dk.talromex.screens.main

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class InboxUserTabViewUnreadMessageCountPreviewParameterProvider :
    CollectionPreviewParameterProvider<Int>(listOf(3, 42))
