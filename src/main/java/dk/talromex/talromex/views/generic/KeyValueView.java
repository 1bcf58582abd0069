/*
 * Key and value row with an optional subtitle and left and right icons, inflated from
 * view_keyvalue with its children found by id. From XML it takes the key, the value and an
 * optional right-side drawable; in code, setters fill the texts, show icons from resource ids, or
 * load the left icon from a URL through the shared Volley ImageLoader. Setting an icon makes its
 * ImageView visible, and setImageRightVisible is the only method that hides an icon again.
 * setSquareImageView and setSmallPadding change the left icon's size and the inner padding from
 * dimension resources.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ViewUtils;
import dk.brarono.library.network.volley.VolleyHelper;

public class KeyValueView extends FrameLayout {

    TextView textKey;
    TextView textValue;
    TextView textSubtitle;
    /**
     * Public so callers can change the icons directly beyond what the setters offer.
     */
    public ImageView imageViewLeft;
    public ImageView imageViewRight;
    LinearLayout viewParent;
    Context context;
    boolean hasChangedHeight;

    public KeyValueView(Context context)
    {
        super(context);
        init(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.view_keyvalue, this);

        registerViews();

        // Kept for the resource lookups and the image loader used by the later setters.
        this.context = context;

        setForeground(ViewUtils.getSelectableDrawable(context));

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.KeyValueView);

            setKey(a.getString(R.styleable.KeyValueView_key));
            setValue(a.getString(R.styleable.KeyValueView_value));
            // The drawable is optional; when absent the right icon keeps the visibility set in the
            // layout.
            setImageRight(a.getDrawable(R.styleable.KeyValueView_image_right));

            a.recycle();
        }
    }

    /**
     * Private overload for the XML drawable; a null drawable is skipped so the icon is not shown
     * empty.
     */
    private void setImageRight(Drawable drawable)
    {
        if (drawable != null) {
            imageViewRight.setVisibility(VISIBLE);
            imageViewRight.setImageDrawable(drawable);
        }
    }

    private void registerViews() {
        textKey = (TextView) this.findViewById(R.id.text_key_header);
        textValue = (TextView) this.findViewById(R.id.text_value);
        textSubtitle = (TextView) this.findViewById(R.id.text_key_subtitle);
        imageViewLeft = (ImageView) this.findViewById(R.id.image_left_side);
        imageViewRight = (ImageView) this.findViewById(R.id.image_right_side);
        viewParent = (LinearLayout) this.findViewById(R.id.view_parent);
    }

    public void setKey(String key) {
        textKey.setText(key);
    }

    public void setValue(String value) {
        textValue.setText(value);
    }

    public void setSubtitle(String value) {
        textSubtitle.setText(value);
        // A null or empty subtitle is set GONE, so it takes no space in the row; any other text
        // makes it visible.
        textSubtitle.setVisibility((value == null || value.length() == 0) ? View.GONE : View.VISIBLE);
    }

    public void setImageLeft(int imageSource) {
        imageViewLeft.setVisibility(VISIBLE);
        imageViewLeft.setImageResource(imageSource);
    }

    public void setImageRight(int imageSource) {
        imageViewRight.setVisibility(VISIBLE);
        imageViewRight.setImageResource(imageSource);
    }

    /**
     * Load errors are ignored, leaving the left icon as it was.
     */
    public void setImageBySource(String source) {

        ImageLoader imageLoader = VolleyHelper.getInstance(context).getImageLoader();

        imageLoader.get(source, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }

            @Override
            public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                // Volley's ImageLoader may call onResponse first with no bitmap while the request
                // is still running, so the icon is only set and shown once a bitmap arrives.
                if (imageContainer.getBitmap() != null) {
                    imageViewLeft.setImageBitmap(imageContainer.getBitmap());
                    imageViewLeft.setVisibility(VISIBLE);
                }
            }
        });
    }

    public String getValue() {
        return textValue.getText().toString();
    }

    /**
     * Replaces the left icon's layout params with an element by element square and a margin_small
     * gap on its right side only.
     */
    public void setSquareImageView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.element), (int) getResources().getDimension(R.dimen.element));
        params.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.margin_small), 0);
        imageViewLeft.setLayoutParams(params);
    }

    public void setSmallPadding() {
        // Applies margin_small to all four sides of the inner parent layout, not to this view.
        viewParent.setPadding((int) context.getResources().getDimension(R.dimen.margin_small), (int) context.getResources().getDimension(R.dimen.margin_small), (int) context.getResources().getDimension(R.dimen.margin_small), (int) context.getResources().getDimension(R.dimen.margin_small));
    }

    public void setImageRightVisible(boolean showImage) {
        // Unlike the image setters, this can also hide the right icon, using GONE so it takes no
        // space.
        if (showImage)
            imageViewRight.setVisibility(VISIBLE);
        else
            imageViewRight.setVisibility(GONE);
    }
}
