/*
 * Spins a loader image while a task runs, then shows a success or failure frame animation and
 * tells a listener once that animation shows its last frame. Callers choose a drawable with
 * setAnimationType, call start, and later pass FAILED or SUCCEEDED to setState. Each time the
 * rotation repeats it checks the state; any outcome other than LOADING cancels it, and its end
 * callback switches to the finished layer and polls the chosen animation every 300 ms.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

public class TaskAnimatorView extends FrameLayout
{
	// *********************************************************************************************
	// Variables
	// *********************************************************************************************

	@InjectView(R.id.image_loader) ImageView imageLoader;

	private Animation progressAnim;
	/**
	 * Set only by start: its layer 1 is finishedDrawable, which holds succeedDrawable at 0 and
	 * failDrawable at 1, so the rotation callbacks depend on start having run first.
	 */
	private TransitionDrawable transitionDrawable;
	/**
	 * Read by the rotation callbacks, so a change made with setState shows up only at the next
	 * repeat.
	 */
	private State state;
	private AnimationType animationType;
	private AnimationDrawable succeedDrawable;
	private AnimationDrawable failDrawable;
	private TransitionDrawable finishedDrawable;
	private OnAnimationEndedListener listener;

	// *********************************************************************************************
	// Ctr.
	// *********************************************************************************************

	public TaskAnimatorView(Context context)
	{
		super(context);

		animationType = AnimationType.BOOKING;
		state = State.LOADING;

		init(context);
	}

	public TaskAnimatorView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		animationType = AnimationType.BOOKING;
		state = State.LOADING;

		init(context);
	}

	private void init(Context context)
	{
		// Inflate view and annotate
		inflate(context, R.layout.view_task_animator, this);
		ButterKnife.inject(this);
	}

	/**
	 * BOOKING yields the booking drawable and SEARCH the search one. Any other value keeps the
	 * booking default.
	 */
	private int getDrawableId()
	{
		int id = R.drawable.task_booking_animator;
		switch(animationType)
		{
			case BOOKING:
				break;
			case SEARCH:
				id = R.drawable.task_search_animator;
				break;
		}

		return id;
	}

	public void setOnAnimationEndedListener(OnAnimationEndedListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Takes effect only at the next start, the one place where getDrawableId is read.
	 */
	public void setAnimationType(Context context, AnimationType type)
	{
		this.animationType = type;
	}

	public void start()
	{
		// The casts require this resource to be a TransitionDrawable whose second layer is another
		// TransitionDrawable made of two AnimationDrawables.
		transitionDrawable = (TransitionDrawable)getContext()
				.getResources().getDrawable(getDrawableId());
		finishedDrawable = (TransitionDrawable)transitionDrawable.getDrawable(1);
		succeedDrawable = (AnimationDrawable)finishedDrawable.getDrawable(0);
		failDrawable = (AnimationDrawable)finishedDrawable.getDrawable(1);
		imageLoader.setImageDrawable(transitionDrawable);

		progressAnim = AnimationUtils.loadAnimation(getContext(), R.anim.continous_rotation);
		// 720 ms per turn with a linear interpolator gives a steady spin and overrides any
		// duration set in the resource.
		progressAnim.setDuration(720);
		progressAnim.setInterpolator(new LinearInterpolator());
		progressAnim.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				// Animation whose last frame marks the end
				AnimationDrawable finishedAnimation;
				switch(state)
				{
					// Both frame animations are rewound to frame 0. The finished layer then
					// switches at once, with a duration of 0, to its fail layer before the fail
					// animation plays.
					case FAILED:
						failDrawable.stop();
						failDrawable.selectDrawable(0);
						succeedDrawable.stop();
						succeedDrawable.selectDrawable(0);
						finishedDrawable.startTransition(0);
						finishedAnimation = failDrawable;
						failDrawable.start();
						break;
					// The finished layer is not transitioned here, so its first layer, the success
					// animation, stays in view.
					case SUCCEEDED:
						succeedDrawable.stop();
						succeedDrawable.selectDrawable(0);
						succeedDrawable.start();
						finishedAnimation = succeedDrawable;
						break;
					// Nothing is started, yet the poll still waits on the success animation's last
					// frame.
					case LOADING:
					default:
						finishedAnimation = succeedDrawable;
						break;
				}
				// A duration of 0 swaps instantly from the loader layer to the finished layer.
				transitionDrawable.startTransition(0);
				checkIfAnimationDone(finishedAnimation);
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
				if (state != State.LOADING)
				{
					// Cancelling also fires onAnimationEnd, so the outcome appears at most one 720
					// ms turn after setState.
					progressAnim.cancel();
				}
			}

		});
		imageLoader.startAnimation(progressAnim);
	}

	/**
	 * Reschedules itself every 300 ms until the current frame is the last one, compared by
	 * reference. With 5 frames it ends when getCurrent equals getFrame(4), then notifies the
	 * listener once if one is set.
	 */
	private void checkIfAnimationDone(final AnimationDrawable drawable)
	{
		final int timeBetweenChecks = 300;
		// The Handler binds to the calling thread's Looper, here the one running the animation
		// callback.
		Handler h = new Handler();
		h.postDelayed(new Runnable()
		{
			public void run()
			{
				if (drawable.getCurrent() != drawable.getFrame(drawable.getNumberOfFrames() - 1))
				{
					checkIfAnimationDone(drawable);
				}
				else if(listener != null)
				{
					listener.onAnimationEnded();
				}
			}
		}, timeBetweenChecks);
	}

	public void setState(State state)
	{
		this.state = state;
	}

	public enum State
	{
		LOADING,
		FAILED,
		SUCCEEDED
	}

	public enum AnimationType
	{
		BOOKING,
		SEARCH
	}

	public interface OnAnimationEndedListener
	{
		void onAnimationEnded();
	}
}
