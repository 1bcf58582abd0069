/*
 * Shows the invite-friends screen and carries out the share and copy requests its presenter makes.
 * The activity inflates its inner layout into the base container. It fills the text cells from the
 * points balance in the contents, and sends copy-link taps to the presenter. The presenter calls
 * back shareContent or copyLink with referral text built from the same contents. The view can then
 * send that text to another app or put it on the clipboard.
 */
package dk.talromex.screens.points

import android.content.Intent
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityInviteFriendsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.utils.ClipboardUtils
import dk.talromex.view.widget.component.abstracts.AbstractButton
import java.util.Objects

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class InviteFriendsActivity : Hilt_InviteFriendsActivity<
        InviteFriendsScreenArgs,
        InviteFriendsScreenContents,
        ActivityInviteFriendsInnerContentsBinding,
        InviteFriendsPresenter,
        InviteFriendsScreenView
        >(), InviteFriendsScreenView {

    override val argsClass: Class<InviteFriendsScreenArgs>
        get() = InviteFriendsScreenArgs::class.java

    // Jackson cannot recover the generic ScreenState<InviteFriendsScreenContents> type from an
    // erased class, so an anonymous TypeReference subclass keeps it at runtime.
    override val stateTypeReference = object : TypeReference<ScreenState<InviteFriendsScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    // The intent names no target component, so Android picks any app that accepts plain-text
    // ACTION_SEND, with the link text as EXTRA_TEXT.
    override fun shareContent(subject: String, content: String) {
        startActivity(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, content)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = "text/plain"
        })
    }

    // rootLayout goes to ClipboardUtils together with the confirmation text, and requireNonNull
    // throws NullPointerException at once if the binding holds null.
    override fun copyLink(link: String) {
        ClipboardUtils.copyToClipboard(
                this,
                L10n.InviteFriend.shareLink,
                link,
                Objects.requireNonNull(innerContentsBinding.rootLayout),
                L10n.InviteFriends.LinkCopied.description
        )
    }

    // attachToParent is true, so the inflated layout is added straight into
    // innerContentsLayoutContainer.
    override fun inflateInnerContentsBinding() =
            ActivityInviteFriendsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    // The title and the how-to text both take the referee gift first and the referrer gift second,
    // each formatted by CurrencyUtils.
    override fun showContents(contents: InviteFriendsScreenContents) {
        super.showContents(contents)

        with(innerContentsBinding) {
            illustrationTextCell.setTitle(L10n.InviteFriends.Illustration.title(
                    CurrencyUtils.format(contents.pointsBalance.referralGifts.referee),
                    CurrencyUtils.format(contents.pointsBalance.referralGifts.referrer)
            ))

            // The body shows the full referral URL as plain text.
            illustrationTextCell.setBody(contents.pointsBalance.referralLinkUrl.toString())

            howTextCell.text = L10n.InviteFriends.How.text(
                    L10n.App.name,
                    CurrencyUtils.format(contents.pointsBalance.referralGifts.referee),
                    CurrencyUtils.format(contents.pointsBalance.referralGifts.referrer)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.InviteFriends.title

        with(innerContentsBinding) {
            copyLinkButtonCell.setOnClickListener { presenter.onCopyLinkClicked() }
        }
        // The base action button is set to pink and given the share title, and the presenter's
        // onActionButtonClicked builds the text it shares.
        actionButton.setColor(AbstractButton.Color.PINK)
        actionButton.title = L10n.InviteFriends.Share.actionTitle
    }
}
