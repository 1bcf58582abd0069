/*
 * Labeled text field that wraps an EditText in a FloatLabeledEditText and adds a status icon and
 * status text. The constructor inflates view_edit_property and looks up the four child views. It
 * then applies the EditPropertyView XML attributes for hint, keyboard type and IME action, and
 * sets the ProximaNova font on the input. The other methods pass text, settings and listeners on
 * to the inner EditText or the status views, so callers work through this view rather than its
 * children.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wrapp.floatlabelededittext.FloatLabeledEditText;

import dk.talromex.talromex.R;

public class EditPropertyView extends FrameLayout {

    EditText editText;

    FloatLabeledEditText floatEditText;

    TextView textEditStatus;

    ImageView imageEditStatus;

    public EditPropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_edit_property, this);
        ButterKnife.inject(this);
        editText = (EditText) findViewById(R.id.edit_text);
        floatEditText = (FloatLabeledEditText) findViewById(R.id.float_edit_text);
        textEditStatus = (TextView) findViewById(R.id.text_edit_status);
        imageEditStatus = (ImageView) findViewById(R.id.image_edit_status);

        // attrs is null when the view is built in code without attributes; then no hint, keyboard
        // type or IME action is applied.
        if(attrs != null){
            // Styleable indices: 0 hint, 1 keyboard type, 2 IME label, 3 IME action id
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditPropertyView);
            setHint(ta.getString(0));
            setKeyboardType(ta.getString(1));
            String enterLabel = ta.getString(2);
            // -1 stands for an absent action id. The IME label is set only when an id is given, so
            // a label without an id has no effect.
            int enterId = ta.getInteger(3, -1);
            if(enterId != -1){
                setImeActionLabel(enterLabel,enterId);
            }

            // Hands the TypedArray back for reuse; it must not be read after this call.
            ta.recycle();

        }

        // The font file is loaded from assets again for every EditPropertyView constructed.
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/ProximaNova-Reg.otf");
        editText.setTypeface(typeface);
    }


    /**
     * Maps the keyboard-type attribute to an input type. For example, "textEmail" gives the text
     * class with the email variation. Null or any other string leaves the input type as the layout
     * set it.
     */
    private void setKeyboardType(String keyboardType) {
        if(keyboardType != null) {
            if (keyboardType.equals("phone")) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (keyboardType.equals("number")) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (keyboardType.equals("textPassword")) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else if (keyboardType.equals("textEmail")) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        }
    }

    public void setImeActionLabel(CharSequence label, int actionId){
        editText.setImeActionLabel(label, actionId);
    }

    /**
     * Shows or hides the icon and the text together. GONE also removes the space they take in the
     * layout.
     */
    public void setStatusVisible(boolean visible){
        if(visible){
            imageEditStatus.setVisibility(VISIBLE);
            textEditStatus.setVisibility(VISIBLE);
        }
        else{
            imageEditStatus.setVisibility(GONE);
            textEditStatus.setVisibility(GONE);
        }
    }

    public void setStatusImage(int res){
        imageEditStatus.setImageResource(res);
    }

    /**
     * success picks the green colour resource and a failure picks red. The text is set either way.
     */
    public void setStatusText(String text, boolean success){
        textEditStatus.setText(text);
        if(success){
            textEditStatus.setTextColor(getResources().getColor(R.color.green));
        }
        else{
            textEditStatus.setTextColor(getResources().getColor(R.color.red));
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener){
        editText.setOnEditorActionListener(listener);
    }

    public void setOnTextListener(TextWatcher tW){
        // Adds rather than replaces: each call attaches one more watcher to the EditText, and
        // earlier ones keep firing.
        editText.addTextChangedListener(tW);
    }

    public void setEditEnabled(boolean enabled){
        // Stops focus and clicks only. The current text stays visible, and setText still changes
        // it.
        editText.setFocusable(enabled);
        editText.setClickable(enabled);
    }

    public void setHint(String hint) {
        floatEditText.setHint(hint);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setClickListener(View.OnClickListener onClick){
        editText.setOnClickListener(onClick);
    }

    public String getText() {
        return editText.getText().toString();
    }
}
