/*
 * Renders one row of a conversation list. The row can switch between a normal mode that shows the
 * peer's image and a selection mode that shows a check box in its place. The constructor inflates
 * the row layout and binds its children, and callers then fill the row through setters that
 * forward to those views. setSelectable swaps the two views, optionally with fade animations, and
 * setUnreadCount shows the counter only for positive values.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.TimeView;
import dk.talromex.talromex.views.generic.ProfileImageView;

public class ConversationRowView extends LinearLayout {

    @InjectView(R.id.text_peerName) TextView textPeerName;
    @InjectView(R.id.image_peer) ProfileImageView imagePeer;
    @InjectView(R.id.text_latestMessage) TextView textLatestMessage;
    @InjectView(R.id.view_time) TimeView viewTime;
    @InjectView(R.id.check) CheckBox checkBox;
    @InjectView(R.id.text_unread) TextView textUnread;

    public ConversationRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.rowview_stream, this);
        ButterKnife.inject(this);
    }

    /**
     * Attaches the listener as a click listener on the check box, so it fires on user taps but not
     * when setChecked changes the state from code.
     */
    public void setOnCheckedChangeListener(View.OnClickListener listener) {
        checkBox.setOnClickListener(listener);
    }

    public void setChecked(boolean value) {
        checkBox.setChecked(value);
    }

    public void setSelectable(boolean value, boolean isAnimated) {
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        // Entering selection mode fades the check box in and the image out. The check box is made
        // VISIBLE at once so its fade-in can be seen, while the image only becomes INVISIBLE when
        // its fade-out ends.
        if (value) {
            if (isAnimated) {
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // INVISIBLE, unlike GONE, keeps the image's space reserved in the layout.
                        imagePeer.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                checkBox.startAnimation(in);
                imagePeer.startAnimation(out);
            } else {
                imagePeer.setVisibility(INVISIBLE);
            }
            checkBox.setVisibility(VISIBLE);
        } else {
            // Leaving selection mode mirrors this: the image is shown at once and fades in, and
            // the check box is removed with GONE only after its fade-out completes.
            if (isAnimated) {
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        checkBox.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                imagePeer.startAnimation(in);
                checkBox.startAnimation(out);
            } else {
                checkBox.setVisibility(GONE);
            }
            imagePeer.setVisibility(VISIBLE);
        }
    }

    public void setUnreadCount(int value) {
        // Zero and negative counts hide the badge, and INVISIBLE keeps its space reserved; for
        // example, 3 shows "3" and 0 hides it.
        if (value > 0) {
            textUnread.setText(String.valueOf(value));
            textUnread.setVisibility(VISIBLE);
        } else {
            textUnread.setVisibility(INVISIBLE);
        }
    }

    public void setTime(String value) {
        viewTime.setTime(value);
    }

    public void setPeerName(String value) {
        textPeerName.setText(value);
    }

    public void setLatestMessage(String value) {
        textLatestMessage.setText(value);
    }

    public void setImageUrl(String imageUrl) {
        imagePeer.setImageUrl(imageUrl);
    }

    public void showImage(boolean autoLoad) {
        imagePeer.showImage(autoLoad);
    }
}
