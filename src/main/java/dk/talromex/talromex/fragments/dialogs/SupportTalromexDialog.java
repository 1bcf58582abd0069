/*
 * Base for the app's dialogs: a full-screen, frameless DialogFragment whose views
 * AndroidAnnotations binds before calling afterViews, into which subclasses inflate their content
 * and supply a title. Opening scales the dialog card in and fades in a background overlay. The
 * dismiss button, overlay tap, back key and cancel all lead to the overridden dismiss. That
 * dismiss plays slide-out and fade-out animations and closes the fragment only after both have
 * ended. pushContentUp lets subclasses lift their content, and setCancelable, setDismissType and
 * setOnDismissListener adjust the dismiss button and report the final close.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_talromex)
public abstract class SupportTalromexDialog extends DialogFragment {

    @ViewById(R.id.content)
    ViewGroup content;

    @ViewById(R.id.text_title)
    TextView textTitle;

    @ViewById(R.id.view_dialog)
    View dialogView;

    @ViewById(R.id.view_bottom_placeholder)
    View bottomPlaceholder;

    @ViewById(R.id.view_background_overlay)
    View backgroundOverlay;

    @ViewById(R.id.button_dismiss)
    ImageView buttonDismiss;

    @ViewById(R.id.card_view_content)
    View cardViewContent;

    public View getCardViewContent() {
        return cardViewContent;
    }


    /**
     * Animation resources applied to the card when opening and when closing.
     */
    private int slideInResource = R.anim.dialog_open;
    private int slideOutResource = R.anim.dialog_close;
    /**
     * Stored so setCancelable can be called before views are bound; afterViews applies it once
     * buttonDismiss exists.
     */
    private boolean dismissButtonVisible = true;
    /**
     * Chooses the dismiss button's image. It is applied only in afterViews, so it is set before
     * then to take effect.
     */
    private TalromexDialog.DismissType dismissType = TalromexDialog.DismissType.CLOSE;

    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the platform dialog frame, so the layout's own card and overlay
        // make up the whole look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.getAttributes();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // A transparent window background plus a window layout of -1 by -1, which is MATCH_PARENT
        // in both directions, lets the overlay cover the full screen.
        window.setBackgroundDrawable(colorDrawable);

        window.setLayout(-1, -1);
    }

    public void pushContentUp(int pixels) {
        // Replaces the placeholder's height with the given pixel count rather than adding to it,
        // then requests a layout so the change is applied.
        ViewGroup.LayoutParams layoutParams = bottomPlaceholder.getLayoutParams();
        layoutParams.height = pixels;
        bottomPlaceholder.requestLayout();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Also mirrors the flag onto the dismiss button, so a dialog that cannot be cancelled
        // hides and disables it.
        super.setCancelable(cancelable);
        setCancelButtonVisibility(cancelable);
    }

    private void setCancelButtonVisibility(boolean visible) {
        dismissButtonVisible = visible;
        // Before views are bound buttonDismiss is null and only the flag is kept. The fade-in
        // plays only when the button goes from INVISIBLE to visible, and INVISIBLE keeps its space
        // in the layout.
        if (buttonDismiss != null) {
            if (dismissButtonVisible) {
                if (buttonDismiss.getVisibility() == View.INVISIBLE) {
                    buttonDismiss.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in));
                }
                buttonDismiss.setEnabled(true);
                buttonDismiss.setVisibility(View.VISIBLE);
            } else {
                buttonDismiss.setEnabled(false);
                buttonDismiss.setVisibility(View.INVISIBLE);
            }
        }
    }

    void inflateContentView() {
        inflateContentView(content, getActivity().getLayoutInflater());
    }

    @AfterViews
    void afterViews() {
        // Content is inflated before the title is read, so a subclass can set state while
        // inflating.
        inflateContentView();
        setCancelButtonVisibility(dismissButtonVisible);
        textTitle.setText(getTitle());

        // The card's scale-in and the overlay's fade-in start together, and both views are made
        // visible right after.
        Animation scaleUp = AnimationUtils.loadAnimation(getActivity(), slideInResource);
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        dialogView.startAnimation(scaleUp);
        backgroundOverlay.startAnimation(fadeIn);
        dialogView.setVisibility(View.VISIBLE);
        backgroundOverlay.setVisibility(View.VISIBLE);

        // Back triggers the animated dismiss and consumes the key, unless the dialog is not
        // cancelable. Without this, the dialog would close without animation.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean consume = false;
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable()) {
                    SupportTalromexDialog.this.dismiss();
                    consume = true;
                }
                return consume;
            }
        });

        // The image follows dismissType as it was when afterViews ran; a later setDismissType does
        // not change it.
        switch (dismissType) {
            case CLOSE:
                buttonDismiss.setImageResource(R.drawable.button_dialog_close);
                break;
            case ACCEPT:
                buttonDismiss.setImageResource(R.drawable.button_dialog_accept);
                break;
        }
    }

    public void setDismissType(TalromexDialog.DismissType type) {
        dismissType = type;
    }

    /**
     * An overlay tap closes the dialog only when it is cancelable. The dismiss button closes it
     * regardless, though setCancelable(false) also hides and disables that button.
     */
    @Click(R.id.view_background_overlay)
    void onClickBackground() {
        if (isCancelable()) dismiss();
    }

    @Click(R.id.button_dismiss)
    void onClickDismiss() {
        dismiss();
    }

    protected abstract String getTitle();

    protected abstract void inflateContentView(ViewGroup contentView, LayoutInflater inflater);

    /**
     * Reaches DialogFragment.dismiss directly; calling the overridden dismiss here would start the
     * closing animations again instead of closing.
     */
    private void parentDismiss() {
        super.dismiss();
    }

    /**
     * A cancel is routed into the animated dismiss rather than closing the dialog at once.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        dismiss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener from setOnDismissListener is told after the fragment's own dismiss handling
        // has run.
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    /**
     * Set when the fade-out and slide-out animations end. Whichever finishes second sees the other
     * flag true and closes the fragment.
     */
    private boolean fadeOut = false;
    private boolean slideOut = false;

    @Override
    public void dismiss() {
        Animation scaleDown = AnimationUtils.loadAnimation(getActivity(), slideOutResource);
        // This local fadeOut shadows the field of the same name, so the listeners below reach the
        // field through SupportTalromexDialog.this.
        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        // the dialog is only dismissed once both the slide and the fade animations have ended
        scaleDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialogView.setVisibility(View.INVISIBLE);
                slideOut = true;
                if (SupportTalromexDialog.this.fadeOut) parentDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                backgroundOverlay.setVisibility(View.INVISIBLE);
                SupportTalromexDialog.this.fadeOut = true;
                if (SupportTalromexDialog.this.slideOut) parentDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Both animations start together. The order in which they end does not matter, because
        // each listener checks the other's flag.
        dialogView.startAnimation(scaleDown);
        backgroundOverlay.startAnimation(fadeOut);
    }

}
