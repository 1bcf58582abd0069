/*
 * Asks for a comment before a passenger is removed and switches between three exclusive views: the
 * form, a loader and a confirmation. The caller sets the click handler for the cancel button,
 * reads the text through getCancelComment, and drives the views with showLoading, hideLoading and
 * showCancelConfirmed. The inherited afterViews runs only on the first global layout callback.
 * That callback also pushes the content up once the visible window shrinks by more than 150
 * pixels, for example when the forced keyboard appears. The soft input mode is never changed here.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RemovePassengerDialog extends TalromexDialog {

    private EditText commentText;
    private LinearLayout rejectContent;
    private FrameLayout loaderLayout;
    private FrameLayout cancelConfirmed;
    private FrameLayout cancelButton;
    private View.OnClickListener onRemoveListener;
    /**
     * Stays false until the first layout pass. It blocks repeated inflation and lets the layout
     * listener run the base afterViews exactly once.
     */
    private boolean initialized = false;
    /**
     * Set once the keyboard gap has been applied and never reset, so the shift happens at most
     * once.
     */
    private boolean contentPushed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView( inflater, container, savedInstanceState );
    }

    @Override
    void afterViews() {
        // This only inflates; the base afterViews is deferred to the layout listener.
        inflateContentView();
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        // After the first layout pass, calls return without inflating, so views are not added
        // twice.
        if (initialized == false) {
            View view = inflater.inflate(R.layout.dialog_remove_passenger, contentView);

            commentText = (EditText) view.findViewById(R.id.remove_comment);
            cancelButton = (FrameLayout) view.findViewById(R.id.button_cancel);
            loaderLayout = (FrameLayout) view.findViewById(R.id.layout_loader);
            rejectContent = (LinearLayout) view.findViewById(R.id.reject_content);
            cancelConfirmed = (FrameLayout) view.findViewById(R.id.layout_cancel_confirmed);

            // The listener is attached during inflation, so setOnRemoveListener must be called
            // before this point; later calls do not rewire the button.
            cancelButton.setOnClickListener(onRemoveListener);

            // Wait for the keyboard to open before laying out the dialog
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (initialized == false || !contentPushed) {
                        Rect r = new Rect();
                        View rootview = getDialog().getWindow().getDecorView();
                        rootview.getWindowVisibleDisplayFrame(r);

                        // This is the view height minus the visible frame height. For example,
                        // 1600 minus 1000 gives 600, which exceeds 150 and pushes the content up
                        // by 600.
                        int heightDiff = getView().getHeight() - (r.height());
                        int minHeight = 150;
                        if (!contentPushed && heightDiff > minHeight) {
                            contentPushed = true;
                            pushContentUp(heightDiff);
                        }
                        // The base afterViews runs on the first layout, with or without a keyboard.
                        if (initialized == false) {
                            // The flag is set before afterViews, so the layout passes it causes
                            // do not repeat this block. The listener itself is never removed.
                            initialized = true;
                            RemovePassengerDialog.super.afterViews();
                        }
                    }
                }
            });

            // Forces the keyboard open for the comment field; dismiss hides it again.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 2);
        }
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the keyboard if it is showing and leaves it hidden otherwise. The soft input
        // mode is not touched, matching the setup above.
        imm.hideSoftInputFromWindow(getDialog().getWindow().getDecorView().getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    protected String getTitle() {
        return getString( R.string.booking_cancel_title );
    }

    /**
     * commentText is assigned during inflation, so this works only after the content exists.
     */
    public String getCancelComment() {
        return commentText.getText().toString();
    }

    public void setOnRemoveListener(View.OnClickListener onClickListener) {
        onRemoveListener = onClickListener;
    }

    /**
     * Each of the three state methods leaves exactly one of the form, loader and confirmation
     * visible.
     */
    public void showLoading()
    {
        rejectContent.setVisibility(View.GONE);
        loaderLayout.setVisibility(View.VISIBLE);
        cancelConfirmed.setVisibility(View.GONE);
    }

    public void hideLoading()
    {
        rejectContent.setVisibility(View.VISIBLE);
        loaderLayout.setVisibility(View.GONE);
        cancelConfirmed.setVisibility(View.GONE);
    }

    public void showCancelConfirmed()
    {
        rejectContent.setVisibility(View.GONE);
        loaderLayout.setVisibility(View.GONE);
        cancelConfirmed.setVisibility(View.VISIBLE);
    }
}
