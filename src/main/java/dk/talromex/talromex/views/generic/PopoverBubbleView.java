package dk.talromex.talromex.views.generic;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import androidx.appcompat.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

/**
 * Renders popover bubbles on certain views, which contains
 * useful information for the user the first time the user
 * uses certain functionalities in the app.
 */
public class PopoverBubbleView extends LinearLayout
{
	// *********************************************************************************************
	// Variables
	// *********************************************************************************************

	private boolean _alreadyRun;

	@InjectView(R.id.text_popover_bubble) TextView textPopover;
	@InjectView(R.id.bottom_popover_bubble) View bottomPopover;
	@InjectView(R.id.popover_bubble) View popover;
	@InjectView(R.id.background_popover) View popoverBackground;

	// *********************************************************************************************
	// Ctr.
	// *********************************************************************************************

	public PopoverBubbleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Inflate view and annotate
		inflate(context, R.layout.view_popover_bubble, this);
		ButterKnife.inject(this);
	}

	// *********************************************************************************************
	// Next section
	// *********************************************************************************************

	/**
	 * Show a popover bubble with the specified text.
	 *
	 * @param textId Id of text to display in popover
	 * @param alignedView View on which to center on
	 */
	public void showPopover(int textId, final View alignedView)
	{
		// Call implementation
		showPopover(getResources().getString(textId), alignedView);
	}

	/**
	 * Show a popover bubble with the specified text.
	 *
	 * @param text Text to display in popover
	 * @param alignedView View on which to center on
	 */
	public void showPopover(String text, final View alignedView)
	{

		// Get view coordinates
		final int[] location = new int[2];
		// Window coordinates. The action bar height is subtracted from y below, so the context
		// must be an AppCompatActivity with a support action bar, or the cast throws.
		alignedView.getLocationInWindow(location);

		// Calculate default margins in pixels
		Resources r = getResources();
		final int margin = Math.round(r.getDimension(R.dimen.margin));

		// The bubble must stay inside [xMin, xMax]. getWidth() is 0 until this view has been laid
		// out.
		final int xMin = margin;
		final int xMax = getWidth() - margin;

		// Horizontal centre of the aligned view. For example, left 100 and width 51 give 100 +
		// round(25.5) = 126.
		final int x = location[0] + Math.round((float)alignedView.getWidth() / 2f);
		final int y = location[1] - ((AppCompatActivity)getContext())
				.getSupportActionBar().getHeight();

		// Set text of popover
		textPopover.setText(text);

		// Find out measurement of bubble, initially invisible
		popover.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener()
				{
					@Override
					public void onGlobalLayout()
					{
						// The measured size is only known after layout, so the body must run once.
						// From API 16 the listener removes itself; older versions use the flag.
						if (Build.VERSION.SDK_INT >= 16)
							popover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						else {
							if (_alreadyRun) {
								return;
							}

							_alreadyRun = true;
						}

						final int right = x + Math.round(popover.getMeasuredWidth() / 2f);
						final int left = x - Math.round(popover.getMeasuredWidth() / 2f);

						// If the bubble overflows both edges, the right-edge rule wins.
						if (right > xMax || left < xMin) {

							// The arrow x is relative to the bubble. For example, width 200, xMax
							// 700 and x 650 put the bubble at 500 and the arrow centre at 200 - 50
							// = 150, which is 650 in window terms.
							if (right > xMax) {
								// Reposition to the right
								popover.setX(xMax - popover.getMeasuredWidth());

								// Position arrow
								bottomPopover.setX(
										popover.getMeasuredWidth() - (xMax - x) -
												Math.round(bottomPopover.getWidth() / 2f));
							} else {
								// Reposition to the left
								popover.setX(xMin);

								// Position arrow
								bottomPopover.setX(
										x - xMin - Math.round(bottomPopover.getWidth() / 2f));
							}
						} else {
							// Center over the view
							popover.setX(x - Math.round(popover.getMeasuredWidth() / 2f));

							// Position arrow
							bottomPopover.setX(
									Math.round(popover.getMeasuredWidth() / 2f) -
											Math.round(bottomPopover.getWidth() / 2f));
						}

						// Position popover
						popover.setY(y - popover.getHeight());

						// Show animations
						Animator fadeIn = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in);
						Animator scaleIn = AnimatorInflater.loadAnimator(getContext(), R.animator.scale_in);

						fadeIn.setTarget(popoverBackground);
						scaleIn.setTarget(popover);

						AnimatorSet animatorSet = new AnimatorSet();
						// The background fade and the bubble scale run together.
						animatorSet.play(fadeIn).with(scaleIn);
						animatorSet.start();

						// Show popovers
						popover.setVisibility(View.VISIBLE);
						popoverBackground.setVisibility(View.VISIBLE);

						// Add a click listener to close this popover
						popoverBackground.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// Tapping the background dismisses the popover. The views are
								// hidden only once both reverse animations have ended.
								Animator fadeOut = AnimatorInflater
										.loadAnimator(getContext(), R.animator.fade_out);
								Animator scaleOut = AnimatorInflater
										.loadAnimator(getContext(), R.animator.scale_out);

								fadeOut.setTarget(popoverBackground);
								scaleOut.setTarget(popover);

								AnimatorSet animatorSet = new AnimatorSet();
								animatorSet.play(fadeOut).with(scaleOut);
								animatorSet.addListener(new Animator.AnimatorListener()
								{
									@Override
									public void onAnimationStart(Animator animator)
									{

									}

									@Override
									public void onAnimationEnd(Animator animator)
									{
										// Hide popovers
										popover.setVisibility(View.INVISIBLE);
										// INVISIBLE rather than GONE, so both views keep their
										// layout size for the next showPopover.
										popoverBackground.setVisibility(View.INVISIBLE);
									}

									@Override
									public void onAnimationCancel(Animator animator)
									{

									}

									@Override
									public void onAnimationRepeat(Animator animator)
									{

									}
								});

								animatorSet.start();
							}
						});
					}
				});
	}

	// *********************************************************************************************
	// Helpers
	// *********************************************************************************************

	private int getStatusBarHeight()
	{
		// Platform status bar height in pixels. getIdentifier returns 0 when the dimen does not
		// exist, and the result then stays 0.
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
}
