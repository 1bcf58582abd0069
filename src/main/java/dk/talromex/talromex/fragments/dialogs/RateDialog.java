/*
 * Collects a rating of 1 to 5 from five tap targets and a free-text note, then passes both to
 * OnRateListener and dismisses. The inherited afterViews is held back until the first global
 * layout callback. That same callback measures how far the visible window has shrunk and pushes
 * the content up by that amount once it passes 150 pixels. On opening, the keyboard is forced open
 * and the activity is switched to ADJUST_NOTHING; dismiss hides the keyboard and resets the mode.
 * setTitle and setText must be called before the views are built, because the note text is copied
 * into the field only during inflation.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

/**
 * Asks for a rating of 1 to 5 plus a note. It opens the keyboard and delays the base layout until
 * the first layout pass, shifting the content up once the keyboard is detected.
 */
@EFragment(R.layout.dialog_talromex)
public class RateDialog extends TalromexDialog {

    public interface OnRateListener {
        void onRated( int rating, String comment );
    }

    private View buttonRate;
    private View viewRate1;
    private View viewRate2;
    private View viewRate3;
    private View viewRate4;
    private View viewRate5;

    private OnRateListener listener;
    private String title;

    private EditText editText;
    private String text;
    /**
     * Stays false until the first layout pass. It guards both the inflation and the layout
     * listener.
     */
    private boolean initialized = false;
    /**
     * Set once the keyboard gap has been applied and never reset, so the content is pushed up at
     * most once per dialog instance.
     */
    private boolean contentPushed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates to the base class.
        return super.onCreateView( inflater, container, savedInstanceState );
    }

    @Override
    void afterViews() {
        // This only inflates. The base afterViews runs later, from the layout listener, on the
        // first layout pass.
        inflateContentView();
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        // Once the first layout pass has set initialized, calls return at once, so the views and
        // click listeners are not inflated or attached a second time.
        if (initialized == false) {
            View view = inflater.inflate(R.layout.dialog_rate, contentView);
            editText = (EditText) view.findViewById(R.id.edit_notes);

            // With no preset text, the note field keeps whatever the layout defines.
            if (text != null) {
                editText.setText(text);
            }

            // Wait for the keyboard to open before laying out the dialog
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // When both flags are true, every later layout callback does nothing, even
                    // though the listener stays registered.
                    if (initialized == false || !contentPushed) {
                        Rect r = new Rect();
                        View rootview = getDialog().getWindow().getDecorView();
                        rootview.getWindowVisibleDisplayFrame(r);

                        // This is the difference between the dialog view's height and the visible
                        // window frame. For example, an 1800-pixel view over a 1100-pixel visible
                        // frame gives 700, which exceeds 150 and pushes the content up by 700.
                        // Without a keyboard the difference normally stays below the threshold.
                        int heightDiff = getView().getHeight() - (r.height());
                        int minHeight = 150;
                        if (!contentPushed && heightDiff > minHeight) {
                            contentPushed = true;
                            pushContentUp(heightDiff);
                        }
                        // The base afterViews runs on the first layout, with or without a keyboard.
                        if (initialized == false) {
                            // The flag is set before afterViews because the layout passes it
                            // triggers call this listener again. The listener is never removed.
                            initialized = true;
                            RateDialog.super.afterViews();
                        }
                    }
                }
            });

            // ADJUST_NOTHING stops the window from resizing for the keyboard, so the manual
            // pushContentUp is the only shift applied.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 2);

            buttonRate = view.findViewById(R.id.button_rate);
            buttonRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRateClicked();
                }
            });

            // The five views act as a cumulative scale: tapping one selects it and every lower
            // one, clears the higher ones, and enables the rate button.
            viewRate1 = view.findViewById(R.id.button_rate_1);
            viewRate2 = view.findViewById(R.id.button_rate_2);
            viewRate3 = view.findViewById(R.id.button_rate_3);
            viewRate4 = view.findViewById(R.id.button_rate_4);
            viewRate5 = view.findViewById(R.id.button_rate_5);

            viewRate1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonRate.setEnabled(true);
                    viewRate1.setSelected(true);
                    viewRate2.setSelected(false);
                    viewRate3.setSelected(false);
                    viewRate4.setSelected(false);
                    viewRate5.setSelected(false);
                }
            });

            viewRate2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonRate.setEnabled(true);
                    viewRate1.setSelected(true);
                    viewRate2.setSelected(true);
                    viewRate3.setSelected(false);
                    viewRate4.setSelected(false);
                    viewRate5.setSelected(false);
                }
            });

            // Tapping the third view, for example, leaves 1, 2 and 3 selected and 4 and 5 cleared.
            viewRate3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonRate.setEnabled(true);
                    viewRate1.setSelected(true);
                    viewRate2.setSelected(true);
                    viewRate3.setSelected(true);
                    viewRate4.setSelected(false);
                    viewRate5.setSelected(false);
                }
            });

            viewRate4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonRate.setEnabled(true);
                    viewRate1.setSelected(true);
                    viewRate2.setSelected(true);
                    viewRate3.setSelected(true);
                    viewRate4.setSelected(true);
                    viewRate5.setSelected(false);
                }
            });

            viewRate5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonRate.setEnabled(true);
                    viewRate1.setSelected(true);
                    viewRate2.setSelected(true);
                    viewRate3.setSelected(true);
                    viewRate4.setSelected(true);
                    viewRate5.setSelected(true);
                }
            });
        }
    }

    private void onRateClicked() {
        if( listener != null ) {

            int rating = 0;
            // The checks run from the highest view down, so the highest selected one sets the
            // value. Because taps select a prefix, this equals the number tapped. If nothing is
            // selected, the rating stays 0.
            if( viewRate5.isSelected() ) {
                rating = 5;
            }
            else if( viewRate4.isSelected() ) {
                rating = 4;
            }
            else if( viewRate3.isSelected() ) {
                rating = 3;
            }
            else if( viewRate2.isSelected() ) {
                rating = 2;
            }
            else if( viewRate1.isSelected() ) {
                rating = 1;
            }

            // The listener is called only if one is set, but the dialog is dismissed in either
            // case.
            listener.onRated( rating, editText.getText().toString() );
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // This hides the keyboard if it is showing and leaves it hidden otherwise. The activity is set to
        // ADJUST_RESIZE, not to whatever mode it had before the dialog opened.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // editText is still null if the dialog is dismissed before its content was inflated, so
        // hiding the keyboard is skipped.
        if (editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.dismiss();
    }

    @Override
    protected String getTitle() {
        // Returns null if setTitle was never called.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOnRateListener(OnRateListener listener) {
        this.listener = listener;
    }
}
