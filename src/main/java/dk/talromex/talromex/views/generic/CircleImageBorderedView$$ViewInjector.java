/*
 * Binds CircleImageBorderedView's two injected fields to the views with matching ids in source,
 * and reset sets both back to null. findRequiredView fails, naming the field, when an id is
 * missing, so the layout must contain both ids.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;

public class CircleImageBorderedView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CircleImageBorderedView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_inner_circular_profile, "field 'imageProfile'");
        target.imageProfile = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.default_image, "field 'defaultImage'");
        target.defaultImage = (ImageView) view;
    }

    public static void reset(CircleImageBorderedView target) {
        target.imageProfile = null;
        target.defaultImage = null;
    }
}
