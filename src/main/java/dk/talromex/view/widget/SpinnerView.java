/*
 * Frame holding one indeterminate progress bar centred in it. The state field decides whether the
 * bar is shown: setState stores the state, shows the bar for LOADING and removes it from layout
 * for STOPPED. getState reports the last stored value, and a new view starts in LOADING.
 */
package dk.talromex.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Centred loading indicator. It spins while the state is LOADING and is hidden when STOPPED.
 */
public class SpinnerView extends FrameLayout {

    public enum State {
        LOADING,
        STOPPED
    }

    private final ProgressBar progressBar;

    @NonNull
    private State state = State.LOADING;

    public SpinnerView(@NonNull Context context) {
        this(context, null);
    }

    public SpinnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Applies the visibility rule once, so the bar matches the field's initial LOADING value.
        setState(State.LOADING);
    }

    @NonNull
    public State getState() {
        return state;
    }

    public void setState(@NonNull State state) {
        this.state = state;
        // GONE rather than INVISIBLE, so a stopped spinner takes no space in the frame.
        progressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
    }

    /**
     * Tints the spinner with the given color value (not a resource id).
     */
    public void setColor(@ColorInt int color) {
        // The tint list has a single color for all states.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
