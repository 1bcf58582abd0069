/*
 * Base for the app's full-screen dialogs: a frameless DialogFragment whose shared layout supplies
 * a dimmed overlay, a card with a title and a dismiss button, and a content area that each
 * subclass fills in inflateContentView. afterViews runs once AndroidAnnotations has bound the
 * views. It inflates the subclass content, applies settings stored earlier (button visibility,
 * dismiss icon, title visibility) and plays the slide-in and fade-in animations. Every close path
 * (dismiss button, overlay tap, back key, cancel) goes through dismiss. dismiss plays slide-out
 * and fade-out together and calls the framework dismiss only after both have ended.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_talromex)
public abstract class TalromexDialog extends DialogFragment {
    @ViewById(R.id.view_background_overlay)
    View                        backgroundOverlay;
    @ViewById(R.id.view_dialog)
    View                        dialogView;
    @ViewById(R.id.text_title)
    TextView                    textTitle;
    @ViewById(R.id.content)
    ViewGroup                   content;
    @ViewById(R.id.button_dismiss)
    ImageView                   buttonDismiss;
    @ViewById(R.id.card_view_content)
    FrameLayout                 cardViewContent;
    @ViewById(R.id.view_bottom_placeholder)
    View                        bottomPlaceholder;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * These are the animation resources for opening and closing the card; the overlay always uses
     * the fade animations.
     */
    private int                 slideInResource  = R.anim.dialog_open;
    private int                 slideOutResource = R.anim.dialog_close;
    /**
     * The setters below store their values in these fields so they can be called before the views
     * exist; afterViews applies them.
     */
    private boolean             titleVisible     = false;
    private DismissType         dismissType      = DismissType.CLOSE;
    private boolean             dismissButtonVisible = true;
    /**
     * Each close animation sets its flag when it ends. Whichever ends second finds the other flag
     * already true and finishes the dismiss.
     */
    private boolean             fadeOut          = false;
    private boolean             slideOut         = false;

    public FrameLayout getCardViewContent() {
        return cardViewContent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, so only the layout's own card and
        // overlay are drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
    }

    public void setTitleVisible(boolean visible) {
        titleVisible = visible;
        if (textTitle != null) {
            if (visible) {
                textTitle.setVisibility(View.VISIBLE);
            } else {
                textTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.getAttributes();
        // A transparent, match-parent window lets the layout's overlay cover the whole screen
        // behind the card.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Sets the placeholder below the content to the given height in pixels, which lifts the card.
     * It uses the bound views, so it must be called only after afterViews. requestLayout is needed
     * because changing the height field alone does not re-measure the view.
     */
    public void pushContentUp(int pixels){
        bottomPlaceholder.getLayoutParams().height = pixels;
        bottomPlaceholder.requestLayout();
    }

    public void setDismissType(DismissType dismissType) {
        this.dismissType = dismissType;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Keeps the dismiss button in step with cancelability, so a dialog that is not cancelable
        // hides its close button.
        setCancelButtonVisibility(cancelable);
    }

    private void setCancelButtonVisibility(boolean visible) {
        dismissButtonVisible = visible;
        if (buttonDismiss != null) {
            if (dismissButtonVisible) {
                // Fades the button in only when it was hidden before, so repeated calls on a
                // visible button do not replay the animation.
                if(buttonDismiss.getVisibility() == View.INVISIBLE) {
                    buttonDismiss.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in));
                }
                buttonDismiss.setEnabled(true);
                buttonDismiss.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the title
                // row does not shift.
                buttonDismiss.setEnabled(false);
                buttonDismiss.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Passes the call from afterViews on to the subclass hook, with the bound content container
     * and the activity's inflater.
     */
    void inflateContentView() {
        inflateContentView(content, getActivity().getLayoutInflater());
    }

    protected abstract void inflateContentView(ViewGroup contentView, LayoutInflater inflater);

    @AfterViews
    void afterViews() {
        // Subclass content is inflated before the title and animations so its views are in place
        // when the card slides in.
        inflateContentView();
        setCancelButtonVisibility(dismissButtonVisible);

        textTitle.setText(getTitle());
        Animation slideInAnim = AnimationUtils.loadAnimation(getActivity(), slideInResource);
        Animation fadeInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        dialogView.startAnimation(slideInAnim);
        backgroundOverlay.startAnimation(fadeInAnim);
        dialogView.setVisibility(View.VISIBLE);
        backgroundOverlay.setVisibility(View.VISIBLE);

        // Back goes through the animated dismiss instead of the default cancel, unless the dialog
        // is not cancelable.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // Only the icon changes; both types close the dialog through onClickDismiss.
        switch (dismissType) {
            case CLOSE:
                buttonDismiss.setImageResource(R.drawable.button_dialog_close);
                break;
            case ACCEPT:
                buttonDismiss.setImageResource(R.drawable.button_dialog_accept);
                break;
        }

        // Reapplies the stored flag now that textTitle is bound; earlier calls only recorded it.
        // With the default false, the title stays hidden even though its text was set above.
        setTitleVisible(titleVisible);
    }

    /**
     * Tapping the dimmed overlay dismisses the dialog the same way the button does, unless the
     * dialog is not cancelable.
     */
    @Click(R.id.view_background_overlay)
    void onClickBackground() {
        if (isCancelable()) dismiss();
    }

    @Click(R.id.button_dismiss)
    void onClickDismiss() {
        dismiss();
    }


    /**
     * Calls DialogFragment.dismiss directly, skipping the animated override; only the animation
     * listeners call this.
     */
    private void parentDismiss() {
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Sends the framework cancel into the animated dismiss, so cancelling also plays the close
        // animation.
        dismiss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The stored listener runs after the framework's own handling, once the dialog has
        // actually been dismissed.
        super.onDismiss(dialog);
        if(onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void dismiss() {
        Animation slideOutAnim = AnimationUtils.loadAnimation(getActivity(), slideOutResource);
        Animation fadeOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the card once it has slid out, so it does not snap back into place when
                // the animation ends.
                dialogView.setVisibility(View.INVISIBLE);
                slideOut = true;
                // If the overlay fade has already finished, this is the second end, so the dialog
                // can now be removed.
                if(fadeOut) {
                    parentDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                backgroundOverlay.setVisibility(View.INVISIBLE);
                fadeOut = true;
                // If the card slide has already finished, this is the second end, so the dialog
                // can now be removed.
                if(slideOut) {
                    parentDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Both animations start together; the dialog is removed only after both listeners have
        // fired.
        dialogView.startAnimation(slideOutAnim);
        backgroundOverlay.startAnimation(fadeOutAnim);
    }

    /**
     * Call this after the state behind getTitle changes; otherwise the title is read only once, in
     * afterViews.
     */
    public void notifyTitleChanged() {
        textTitle.setText(getTitle());
    }

    protected abstract String getTitle();

    public enum DismissType {
        ACCEPT,
        CLOSE
    }
}
