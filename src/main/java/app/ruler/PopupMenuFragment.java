/*
 * Builds the popup menu's view. It inflates the layout and looks up three clickable item
 * containers and three images. It throws NullPointerException naming the first missing view, or
 * otherwise stores the binding and gives each item a PopupMenuClickListener with modes 0, 1 and 2.
 * The ruler field must be set by the host for clicks to have any effect, because this class never
 * assigns it.
 */
package app.ruler;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.FragmentPopupMenuBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.valnolix.ruler.R;

import rulerui.PopupMenuListener;
import util.ViewLookup;

public final class PopupMenuFragment extends Fragment {
    public FragmentPopupMenuBinding binding;
    /**
     * Read by the click listeners at click time. While it is null, menu clicks do nothing.
     */
    public PopupMenuListener ruler;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ImageView imageView;

        int layoutId = R.layout.fragment_popup_menu;

        // inflates with the fragment's own inflater, created on first use
        LayoutInflater inflater = getLayoutInflater();

        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // system adds the returned view.
        View view = inflater.inflate(layoutId, viewGroup, false);

        LinearLayout linearLayout;

        // Each lookup first records its id here, so the failure message names the view that was
        // missing.
        int viewId = R.id.buttonShowCalibration;

        // The nested checks stop at the first missing view, and control falls through to the throw
        // below.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, viewId);
        if (constraintLayout != null) {
            viewId = R.id.buttonShowHelp;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(view, viewId);
            if (constraintLayout2 != null) {
                viewId = R.id.buttonShowShare;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewLookup.findChildViewById(view, viewId);
                if (constraintLayout3 != null) {
                    viewId = R.id.imageView19;
                    ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(view, viewId);
                    if (imageView2 != null) {
                        viewId = R.id.imageView9;

                        imageView = (ImageView) ViewLookup.findChildViewById(view, viewId);
                        if (imageView != null) {
                            viewId = R.id.imageView91;
                            ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(view, viewId);
                            if (imageView3 != null) {

                                // The containers are passed in the order calibration, help, share,
                                // followed by the three images.
                                FragmentPopupMenuBinding component1 = new FragmentPopupMenuBinding((LinearLayout) view, constraintLayout, constraintLayout2, constraintLayout3, imageView2, imageView, imageView3);
                                this.binding = component1;

                                linearLayout = (LinearLayout) component1.root;

                                FragmentPopupMenuBinding binding = this.binding;

                                ((ConstraintLayout) binding.firstItem).setOnClickListener(new PopupMenuClickListener(this, 0));

                                FragmentPopupMenuBinding binding2 = this.binding;
                                ((ConstraintLayout) binding2.secondItem).setOnClickListener(new PopupMenuClickListener(this, 1));

                                FragmentPopupMenuBinding binding3 = this.binding;
                                ((ConstraintLayout) binding3.thirdItem).setOnClickListener(new PopupMenuClickListener(this, 2));

                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }

        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(viewId);
        // The message ends with the full resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
