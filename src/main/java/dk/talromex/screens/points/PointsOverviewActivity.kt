/*
 * Shows the user's points balance, expirations and recent activity. The presenter loads a
 * PointsBalance; showContents then fills text views and two adapters from it and shows or hides
 * sections by list sizes. Taps on view-all, invite and read-more go back to the presenter, which
 * owns navigation. The MAX_ACTIVITIES_SIZE and MIN_POINTS_ACTIVITY_FOR_MORE limits are shared with
 * the presenter, so both classes must agree on them.
 */
package dk.talromex.screens.points

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.databinding.ActivityPointsOverviewInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.points.PointsOverviewPresenter.Companion.MAX_ACTIVITIES_SIZE
import dk.talromex.screens.points.PointsOverviewPresenter.Companion.MIN_POINTS_ACTIVITY_FOR_MORE
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.PointsActivitiesAdapter
import dk.talromex.view.recycler.adapter.PointsExpiredAdapter

@AndroidEntryPoint(ScreenActivity::class)
class PointsOverviewActivity : Hilt_PointsOverviewActivity<EmptyScreenArgs, PointsOverviewScreenContents, ActivityPointsOverviewInnerContentsBinding, PointsOverviewPresenter, PointsOverviewScreenView>(), PointsOverviewScreenView {

  override val argsClass: Class<EmptyScreenArgs> = EmptyScreenArgs::class.java

  /**
   * Passing true attaches the inflated layout straight into innerContentsLayoutContainer.
   */
  override fun inflateInnerContentsBinding(): ActivityPointsOverviewInnerContentsBinding = ActivityPointsOverviewInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

  override val screenActionButtonType = ScreenActionButtonType.NONE
  override val screenToolbarType = ScreenToolbarType.MODAL
  /**
   * An anonymous TypeReference subclass keeps the full generic type, which type erasure would
   * otherwise reduce to a bare ScreenState.
   */
  override val stateTypeReference: TypeReference<ScreenState<PointsOverviewScreenContents>> = object : TypeReference<ScreenState<PointsOverviewScreenContents>>() {}

  /**
   * Both adapters are made once per activity, attached in onCreate and refilled on every
   * showContents call.
   */
  private val activityAdapter = PointsActivitiesAdapter()
  private val expiredAdapter = PointsExpiredAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    supportActionBar?.title = L10n.PointsOverview.title(L10n.App.name)

    innerContentsBinding.pointsActivityListView.run {
      adapter = activityAdapter
    }
    innerContentsBinding.pointsExpiredListView.run {
      adapter = expiredAdapter
    }
    innerContentsBinding.viewAllPointsButtonCell.setOnClickListener {
      presenter.onViewAllActivityClicked()
    }
    innerContentsBinding.inviteYourFriendsButtonCell.setOnClickListener {
      presenter.onInviteFriendsClicked()
    }
    innerContentsBinding.readMoreButtonCell.setOnClickListener {
      presenter.onReadMoreClicked()
    }
  }

  override fun showContents(contents: PointsOverviewScreenContents) {
    super.showContents(contents)
    innerContentsBinding.run {
      numberOfPointsTextView.text = contents.pointsBalance.points.toString()
      pointsValueTextView.text = CurrencyUtils.format(contents.pointsBalance.rentalValue, contents.pointsBalance.currencyCode)
      // The expiration title and its list appear and hide together, both only when at least one
      // expiration exists.
      pointsExpirationSectionTitle.isVisible = contents.pointsBalance.expirations.isNotEmpty()
      pointsExpiredListView.isVisible = contents.pointsBalance.expirations.isNotEmpty()
      expiredAdapter.setItems(contents.pointsBalance.expirations)
      // Only the first MAX_ACTIVITIES_SIZE (3) entries are mapped; with 4 entries, 3 rows are
      // shown.
      activityAdapter.setItems(presenter.pointsActivityListItemMapper.map(contents.pointsBalance.pointsActivity.take(MAX_ACTIVITIES_SIZE)))
      pointsActivityListView.isVisible = contents.pointsBalance.pointsActivity.isNotEmpty()
      // The empty-state text and the activity list are mutually exclusive.
      noPointsActivityTextCell.isVisible = contents.pointsBalance.pointsActivity.isEmpty()
      // The button needs 4 or more entries, so with exactly 3 it stays hidden, because nothing
      // lies beyond the rows shown.
      viewAllPointsButtonCell.isVisible = contents.pointsBalance.pointsActivity.size >= MIN_POINTS_ACTIVITY_FOR_MORE
      // The referee and referrer gift amounts use the one-argument format, which takes no currency
      // code.
      inviteFriendsTextCell.text = L10n.PointsOverview.EarnPoints.detail(
        CurrencyUtils.format(contents.pointsBalance.referralGifts.referee),
        CurrencyUtils.format(contents.pointsBalance.referralGifts.referrer),
      )
    }
  }
}
