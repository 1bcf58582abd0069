/*
 * A TalromexDialog holding a delete button whose click handler comes from setOnDeleteListener. The
 * handler is attached only while the content view is inflated. It must therefore be set before the
 * dialog's views are built, or the button is left without a handler.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class LiftAgentDeleteDialog extends TalromexDialog {
    private FrameLayout deleteButton;
    private TextView    textMessage;

    View.OnClickListener listener;

    @Override
    protected void inflateContentView(ViewGroup content, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_delete_liftagent, content);
        textMessage = (TextView) v.findViewById(R.id.text_message);
        deleteButton = (FrameLayout) v.findViewById(R.id.button_delete_lift_agent);
        if (listener != null) {
            deleteButton.setOnClickListener(listener);
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.rideagent_detail_delete_title);
    }

    public void setOnDeleteListener(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }
}
