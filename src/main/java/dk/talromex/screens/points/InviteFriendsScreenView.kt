package dk.talromex.screens.points

import dk.talromex.screens.ScreenView

/**
 * Adds two callbacks to the screen view, one to share a subject and text and one to copy a link.
 */
interface InviteFriendsScreenView : ScreenView<InviteFriendsScreenArgs, InviteFriendsScreenContents> {
    fun shareContent(subject: String, content: String)
    fun copyLink(link: String)
}
