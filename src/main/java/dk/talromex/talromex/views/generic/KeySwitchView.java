/*
 * Labelled on/off row: inflates view_keyswitch, finds its label and SwitchCompat, and lets a tap
 * anywhere on the row flip the switch. When built from XML it reads the label, the initial checked
 * state and the label text size from the KeySwitchView attributes. Changes from row taps, from
 * taps on the switch and from setChecked all reach the listener passed to
 * setOnCheckedChangeListener.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ViewUtils;

public class KeySwitchView extends FrameLayout {

    TextView textKey;
    SwitchCompat switchView;

    public KeySwitchView(Context context) {
        super(context);
        init(context, null);
    }

    public KeySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setKey(String key) {
        textKey.setText(key);
    }

    public void setChecked(boolean value) {
        switchView.setChecked(value);
    }

    /**
     * Takes pixels, matching the dimension read from XML.
     */
    public void setTextSize(float value) {
        textKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    private void registerViews() {
        textKey = (TextView) this.findViewById(R.id.text_key_header);
        switchView = (SwitchCompat) this.findViewById(R.id.switch_value);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.view_keyswitch, this);

        registerViews();

        // The selectable foreground gives the whole row touch feedback, matching the click
        // listener set below.
        setForeground(ViewUtils.getSelectableDrawable(context));

        // The code-only constructor passes null attributes, so that view keeps the layout's own
        // label, state and text size.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.KeySwitchView);

            setKey(a.getString(R.styleable.KeySwitchView_key_remove));
            setChecked(a.getBoolean(R.styleable.KeySwitchView_value_remove, false));
            // Without a textSize attribute the label uses the text_title dimension, in pixels.
            setTextSize(a.getDimension(R.styleable.KeySwitchView_textSize, context.getResources().getDimension(R.dimen.text_title)));


            a.recycle();
        }

        // Toggling through setChecked fires the switch's checked-change listener just as a direct
        // tap on the switch would.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchView.setChecked(!switchView.isChecked());
            }
        });
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    /**
     * Gives callers the SwitchCompat itself for settings the wrapper methods do not cover.
     */
    public SwitchCompat getSwitch() {
        return switchView;
    }
}
