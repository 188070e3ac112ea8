/*
 * Carries eighteen views of the AR measuring layout as final fields set once by the constructor.
 * These are the root, the AR container and 2D overlay, the plane-discovery fragment container, six
 * button layouts, and the icons and texts of the mode hint and distance total. Nothing is looked
 * up here; whoever builds it finds the views and passes them in.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valnolix.ar_measure.AR2DOverlayView;

/** View binding of the AR measuring screen's layout (activity_ar_ruler). */
public final class ActivityArRulerBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout reticleLayout;
    public final FrameLayout arContainer;
    public final AR2DOverlayView overlayView;
    public final FragmentContainerView planeDiscoveryContainer;
    /**
     * The six fields from backButton to addPointButton are typed ConstraintLayout, not Button, so
     * only View and ViewGroup methods apply to them.
     */
    public final ConstraintLayout backButton;
    public final ConstraintLayout modeButton;
    public final ConstraintLayout closeShapeButton;
    public final ConstraintLayout finishSegmentButton;
    public final ConstraintLayout undoButton;
    public final ConstraintLayout addPointButton;
    /**
     * closeShapeIcon and modeIcon are the only ImageViews; the icons sit beside their layouts
     * rather than inside a Button.
     */
    public final ImageView closeShapeIcon;
    public final TextView modeDescriptionText;
    public final ImageView modeIcon;
    public final LinearLayout hintLayout;
    public final TextView modeTitleText;
    public final TextView totalDistanceText;
    public final LinearLayout totalLayout;

    /**
     * Parameters follow the field order exactly, and six ConstraintLayouts follow the root in a
     * row, so swapping two of them still compiles but wires a click or label to the wrong view. No
     * argument is checked for null.
     */
    public ActivityArRulerBinding(ConstraintLayout rootLayout, LinearLayout reticleLayout, FrameLayout arContainer,
                                  AR2DOverlayView overlayView, FragmentContainerView planeDiscoveryContainer,
                                  ConstraintLayout backButton, ConstraintLayout modeButton,
                                  ConstraintLayout closeShapeButton, ConstraintLayout finishSegmentButton,
                                  ConstraintLayout undoButton, ConstraintLayout addPointButton,
                                  ImageView closeShapeIcon, TextView modeDescriptionText, ImageView modeIcon,
                                  LinearLayout hintLayout, TextView modeTitleText, TextView totalDistanceText,
                                  LinearLayout totalLayout) {
        this.rootLayout = rootLayout;
        this.reticleLayout = reticleLayout;
        this.arContainer = arContainer;
        this.overlayView = overlayView;
        this.planeDiscoveryContainer = planeDiscoveryContainer;
        this.backButton = backButton;
        this.modeButton = modeButton;
        this.closeShapeButton = closeShapeButton;
        this.finishSegmentButton = finishSegmentButton;
        this.undoButton = undoButton;
        this.addPointButton = addPointButton;
        this.closeShapeIcon = closeShapeIcon;
        this.modeDescriptionText = modeDescriptionText;
        this.modeIcon = modeIcon;
        this.hintLayout = hintLayout;
        this.modeTitleText = modeTitleText;
        this.totalDistanceText = totalDistanceText;
        this.totalLayout = totalLayout;
    }
}
