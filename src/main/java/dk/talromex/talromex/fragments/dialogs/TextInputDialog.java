/*
 * Shows an editable text field with optional preset text and hint, forces the soft keyboard open,
 * and reports the field's text to an OnTextChangedListener each time the dialog is dismissed. The
 * base afterViews is deferred to the first global layout pass. On that pass the content is also
 * pushed above the keyboard once the visible frame is more than 150 px shorter than the view.
 * Text, hint and title are read when the content is built, while the listener is read only at
 * dismiss and can be set later.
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

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class TextInputDialog extends TalromexDialog {
    private String text;
    private String hint;
    private String title;
    private EditText editText;
    private OnTextChangedListener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Only inflates here. The base afterViews runs from the layout listener below, and its own
     * call to inflateContentView is skipped because initialized is set first.
     */
    @Override
    void afterViews() {
        inflateContentView();

    }

    /**
     * initialized stops a second inflation, and contentPushed limits the push-up to a single time.
     */
    private boolean initialized = false;
    private boolean contentPushed = false;
    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        if(!initialized){
            View view = inflater.inflate(R.layout.dialog_notes, contentView);
            // The dismiss button shows the accept image, since every dismiss delivers the entered
            // text.
            setDismissType(DismissType.ACCEPT);
            editText = (EditText)view.findViewById(R.id.edit_notes);
            // Text and hint are read only here, so setText and setHint are called before the views
            // are created.
            if(text!=null) editText.setText(text);
            if(hint!=null) editText.setHint(hint);
            getView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if(!initialized || !contentPushed){
                                Rect r = new Rect();
                                View rootview = getDialog().getWindow().getDecorView();

                                rootview.getWindowVisibleDisplayFrame(r);
                                // Fragment view height minus visible frame height. For example,
                                // 1920 - 1100 = 820 leads to pushContentUp(820).
                                int heightDiff = getView().getHeight() - r.height();
                                // Content is pushed up once this threshold is crossed. The base
                                // afterViews runs on the first layout whether or not a soft
                                // keyboard appears.
                                if (!contentPushed && heightDiff > 150) { // a large height difference is taken as the soft keyboard being shown
                                    contentPushed = true;
                                    pushContentUp(heightDiff);
                                }
                                if (!initialized) {
                                    initialized = true;
                                    TextInputDialog.super.afterViews();
                                }
                            }
                        }
                    });
            // The keyboard is forced open on each inflation, and dismiss hides it again.
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss reports the current text, so the value is delivered however the dialog is
        // closed. The keyboard opened in inflateContentView is hidden here.
        if(listener!=null) listener.onTextChanged(editText.getText().toString());
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTextChangedListener{
        void onTextChanged(String text);
    }
}
