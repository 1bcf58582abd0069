/*
 * Shows a dialog holding either a message field or a delete icon, with a send button that passes
 * the field's text to an OnSendRequest listener and then swaps the content for a loading
 * animation. Hint, title, button text and colour, and message visibility are read once when the
 * content is inflated, so their setters are called before the views exist. With a hint the soft
 * keyboard is forced open, and the base afterViews waits for the first global layout, where the
 * content can also be pushed above the keyboard. Without a hint it runs at once. setState later
 * updates the animation and status text.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class SendMessageDialog extends TalromexDialog {

    private String hint;
    private String title;
    private String buttonText;
    private int buttonColor;
    private LinearLayout deleteLayout;
    private OnSendRequest listener;
    private LinearLayout loaderLayout;
    private TaskAnimatorView animatorView;
    EditText editText;
    /**
     * When true the message field is shown and the delete icon hidden, and when false the reverse;
     * it is read only during the first inflation.
     */
    boolean editTextVisible;
    TextView deleteStatus;
    ImageView deleteIcon;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Only inflates here. The base afterViews, which sets the title and starts the open animation,
     * is called later from inflateContentView, either straight away or on the first layout pass.
     */
    @Override
    void afterViews() {
        inflateContentView();
    }

    /**
     * initialized keeps the content from being inflated twice, because the base afterViews calls
     * inflateContentView again. contentPushed keeps the content from being pushed up more than
     * once.
     */
    private boolean initialized = false;
    private boolean contentPushed = false;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        if (!initialized) {
            View view = inflater.inflate(R.layout.dialog_send_message, contentView);
            editText = (EditText) view.findViewById(R.id.edit_message);
            deleteLayout = (LinearLayout) view.findViewById(R.id.layout_delete);
            loaderLayout = (LinearLayout) view.findViewById(R.id.loader_layout);
            deleteStatus = (TextView) view.findViewById(R.id.text_status);
            deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);
            if (hint != null)
                editText.setHint(hint);
            if (editTextVisible) {
                editText.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.GONE);
            } else {
                editText.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.VISIBLE);
            }

            animatorView = (TaskAnimatorView) view.findViewById(R.id.animator_task);
            animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.SEARCH);
            // The listener stays registered but does nothing once both flags are true. Until a
            // keyboard is seen, contentPushed stays false and every layout pass measures again, so
            // a keyboard that appears later still pushes the content.
            getView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (!initialized || !contentPushed) {
                                Rect r = new Rect();
                                View rootview = getDialog().getWindow().getDecorView();

                                rootview.getWindowVisibleDisplayFrame(r);
                                // Fragment view height minus visible frame height. For example, a
                                // 1920 px view with a 1100 px visible frame gives 820, so
                                // pushContentUp(820) is called. Without a keyboard the difference
                                // stays small and nothing is pushed.
                                int heightDiff = getView().getHeight() - r.height();
                                if (!contentPushed && heightDiff > 150) { // a large height difference is taken as the soft keyboard being shown
                                    contentPushed = true;
                                    pushContentUp(heightDiff);
                                }
                                // The base afterViews runs on the first layout, with or without a
                                // keyboard.
                                if (!initialized) {
                                    // initialized is set before the base afterViews runs, so its
                                    // call back into inflateContentView skips inflation.
                                    initialized = true;
                                    SendMessageDialog.super.afterViews();
                                }
                            }
                        }
                    });

            // The keyboard is forced open only when a hint is set, which is the same condition
            // dismiss uses to hide it again.
            if (hint != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                // No keyboard is expected, so both flags are set to leave the layout listener
                // idle, and the base afterViews runs now. Setting initialized first keeps that
                // call's inflateContentView from inflating again.
                initialized = true;
                contentPushed = true;
                super.afterViews();
            }

            View buttonSend = view.findViewById(R.id.button_send);
            buttonSend.setBackgroundColor(buttonColor);

            FontTextView textButton = (FontTextView) view.findViewById(R.id.button_text);
            textButton.setText(buttonText);
            // The animator is put in its loading state here but only started after a send tap.
            animatorView.setState(TaskAnimatorView.State.LOADING);

            buttonSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener set through setOnSendRequest gets the field's current text. The
                    // loader then fades in over the hidden delete layout and keeps animating until
                    // setState reports a result.
                    listener.onSend(editText.getText().toString());
                    Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                    loaderLayout.startAnimation(fadeInAnimation);
                    loaderLayout.setVisibility(View.VISIBLE);
                    deleteLayout.setVisibility(View.GONE);
                    animatorView.start();
                }
            });
        }

    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard only in the case where inflateContentView forced it open. editText is
        // still null if the dialog is dismissed before its content was inflated.
        if (hint != null && editText != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButtonTextAndColor(String text, int color) {
        this.buttonText = text;
        this.buttonColor = color;
    }

    public void setOnSendRequest(OnSendRequest listener) {
        this.listener = listener;
    }

    public interface OnSendRequest {
        void onSend(String message);
    }

    public void setMessageVisible(boolean visibility) {
        this.editTextVisible = visibility;
    }

    /**
     * Valid only after the content is inflated, because animatorView and deleteStatus are assigned
     * there.
     */
    public void setState(TaskAnimatorView.State state, String status, String statusText) {
        animatorView.setState(state);
        deleteStatus.setText(statusText);
    }
}
