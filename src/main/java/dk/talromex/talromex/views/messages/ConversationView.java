/*
 * Shows a single conversation: a list of messages, a ride summary row and an editor with a send
 * button. The constructor inflates the layout and binds the children. It enables the send button
 * only while the editor holds text. It also watches layout passes to infer whether the soft
 * keyboard is open from how far the editor has moved on screen. While a ride is set, the ride row
 * is hidden as the keyboard opens and the list jumps to its last item. showLoading swaps the
 * content and the loader, with optional fades.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.items.RideRowView;
import dk.brarono.library.collections.adapters.RecyclerAdapter;

public class ConversationView extends FrameLayout {

    @InjectView(R.id.list_notifications) RecyclerView listNotifications;
    @InjectView(R.id.view_ride) RideRowView viewRide;
    @InjectView(R.id.button_send) View buttonSend;
    @InjectView(R.id.icon_send) ImageView iconSend;
    @InjectView(R.id.edit_message) EditText editMessage;
    @InjectView(R.id.content) View content;
    @InjectView(R.id.loader) View loader;

    /**
     * Screen y of the editor, taken on the first layout pass after hasRide became true; zero means
     * it has not been captured yet.
     */
    private int editY;

    /**
     * Last keyboard state passed to onKeyboardVisibilityChanged, so each change is reported once
     * rather than on every layout pass.
     */
    private boolean _isKeyboardShown;
    /**
     * Keyboard detection runs only while this is true, and it is set through setHasRide.
     */
    private boolean hasRide;

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.fragment_stream, this);
        ButterKnife.inject(this);

        listNotifications.setLayoutManager(new LinearLayoutManager(getContext()));

        editMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even a single space, enables the button; clearing the editor
                // disables it and swaps back to the disabled icon.
                if (editMessage.getText().length() > 0) {
                    buttonSend.setEnabled(true);
                    iconSend.setImageResource(R.drawable.icon_button_send_default);
                }
                else {
                    buttonSend.setEnabled(false);
                    iconSend.setImageResource(R.drawable.icon_button_send_disabled);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Set the Ride to use the arrow image.
        viewRide.showArrow(true);

        editMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Monitor our layout so we can detect if the keyboard has shown or hidden.
            @Override
            public void onGlobalLayout() {
                if (hasRide) {
                    // A baseline of 0 counts as not yet captured, so if the editor really sits at
                    // y 0 the baseline is taken again on the next pass.
                    if (editY == 0) {
                        // This is the first time - save the location of the edit view.
                        int[] location = new int[2];
                        editMessage.getLocationOnScreen(location);

                        editY = location[1];
                    } else {
                        int[] location = new int[2];
                        editMessage.getLocationOnScreen(location);

                        int y = location[1];
                        // Passes where the editor reports y 0 or below are skipped, so they
                        // neither set nor clear the keyboard state.
                        if (y > 0) {
                            // Any change from the baseline counts as the keyboard being shown. For
                            // example, with a baseline of 1500, a new y of 900 reports true once,
                            // and a later return to 1500 reports false once.
                            if (y != editY) {
                                if (!_isKeyboardShown) {
                                    // The message editor has moved up. The keyboard must have been shown.
                                    onKeyboardVisibilityChanged(true);

                                    _isKeyboardShown = true;
                                }
                            } else {
                                if (_isKeyboardShown) {
                                    // The message editor is back at its original position.
                                    // The keyboard must have been hidden.
                                    onKeyboardVisibilityChanged(false);

                                    _isKeyboardShown = false;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    public void setHasRide(boolean value) {
        hasRide = value;
    }

    public boolean isKeyboardShown() {
        return _isKeyboardShown;
    }

    /**
     * Hiding the ride frees space, and the list then jumps without animation to the last row at
     * index count minus one, for example 11 for 12 messages. This reads the adapter, so one must
     * be set through setRecyclerAdapter first.
     */
    public void onKeyboardVisibilityChanged(boolean value) {
        if (value) {
            // Hide the ride.
            viewRide.setVisibility(GONE);

            // Scroll to the last row.
            listNotifications.scrollToPosition(listNotifications.getAdapter().getItemCount() - 1);
        } else {
            // Show the ride.
            viewRide.setVisibility(VISIBLE);
        }
    }

    public void setRecyclerAdapter(RecyclerAdapter adapter) {
        listNotifications.setAdapter(adapter);
    }

    public void scrollToPosition(int position, boolean isAnimated) {
        if (isAnimated) {
            listNotifications.smoothScrollToPosition(position);
        } else {
            listNotifications.scrollToPosition(position);
        }
    }

    public RideRowView getRideView() {
        return viewRide;
    }

    /**
     * This also clears the editor, which through the text watcher leaves the send button disabled
     * with the disabled icon.
     */
    public void setOnSendClickedListener(OnClickListener listener) {
        buttonSend.setOnClickListener(listener);
        editMessage.setText("");
    }

    public String getMessage() {
        return editMessage.getText().toString();
    }

    public void setMessage(String value) {
        editMessage.setText(value);
    }

    public void showLoading(boolean value, boolean isAnimated) {
        if (value) {
            showSwitch(loader, content, isAnimated);
        } else {
            showSwitch(content, loader, isAnimated);
        }
    }

    /**
     * Always makes show visible; without animation, hide is set to GONE at once. With animation,
     * show fades in only if it was not already visible, hide fades out only if it was visible, and
     * hide becomes GONE when its fade-out ends.
     */
    public void showSwitch(final View show, final View hide, boolean isAnimated) {
        // Clearing show's animation detaches any fade-out left over from an earlier switch. The
        // check in onAnimationEnd then no longer matches, so that old fade cannot set this view to
        // GONE.
        show.clearAnimation();

        if (isAnimated) {
            Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);

            out.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The view is hidden only if this fade-out is still the animation attached to
                    // it; a later switch that started or cleared an animation on it keeps it
                    // visible.
                    if (hide.getAnimation() == animation) {
                        hide.setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


            if (show.getVisibility() != VISIBLE) {
                show.startAnimation(in);
            }

            if (hide.getVisibility() == VISIBLE) {
                hide.startAnimation(out);
            }

        } else {
            hide.setVisibility(GONE);
        }

        show.setVisibility(VISIBLE);
    }
}
