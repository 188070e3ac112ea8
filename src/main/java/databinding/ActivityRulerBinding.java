/*
 * Looks up the ruler screen's views once. inflate builds activity_ruler detached and passes its
 * root to the private constructor, which stores each child found by id in a final field. The
 * fields are read from then on, so the view tree is searched only at construction. An id missing
 * from the layout leaves its field null, and a view of the wrong class fails with a
 * ClassCastException at its assignment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valnolix.ruler.MFBackgroundView;
import com.valnolix.ruler.MFDashLineView;
import com.valnolix.ruler.MFRulerGridView;
import com.valnolix.ruler.MFRulerView;
import com.valnolix.ruler.R;
import com.valnolix.ruler.RPMarker;

/** View binding of the ruler screen, layout activity_ruler. */
public final class ActivityRulerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final MFBackgroundView gradientView;
    public final MFRulerGridView rotationGridOverlay;
    public final FrameLayout rulerLayout;
    public final MFRulerView rulerView;
    public final MFDashLineView dashLineView;
    public final RPMarker markerLeft;
    public final RPMarker markerRight;
    public final View firstMarkerLine;
    public final View secondMarkerLine;
    public final FragmentContainerView fragmentMainContainer;
    public final LinearLayout yawContainer;
    public final TextView labelYaw;
    public final ImageView buttonResetYaw;
    public final TextView textViewUnitBadge;
    public final TextView textViewListBadge;
    public final Button buttonShowProtractor;
    public final LinearLayout bottomMenuLinearLayout;
    public final Button buttonToggleUnitMode;
    public final Button buttonCopyAndStore;
    public final Button buttonMeasurementList;
    public final Button buttonToggleTheme;
    public final Button buttonShowAR;
    public final Button buttonMenu;
    public final Button buttonShare;
    public final FrameLayout adViewContainer;
    public final View dimView;
    public final FrameLayout popupMenuContainer;
    public final LinearLayout calibrationOverlay;
    public final Button buttonCalibrateMinus;
    public final Button buttonCalibrateReset;
    public final Button buttonCalibratePlus;
    public final Button buttonCloseCalibration;

    /**
     * Private, so inflate is the only entry point and every field comes from one inflated tree.
     */
    private ActivityRulerBinding(ConstraintLayout root) {
        this.root = root;
        // mainLayout is not looked up by id: it is the very same object as root, so changes
        // through either name affect one view.
        this.mainLayout = root;
        this.gradientView = root.findViewById(R.id.gradientView);
        this.rotationGridOverlay = root.findViewById(R.id.rotationGridOverlay);
        this.rulerLayout = root.findViewById(R.id.rulerLayout);
        this.rulerView = root.findViewById(R.id.rulerView);
        this.dashLineView = root.findViewById(R.id.dashLineView);
        this.markerLeft = root.findViewById(R.id.markerLeft);
        this.markerRight = root.findViewById(R.id.markerRight);
        // The two marker lines are plain Views, separate from the RPMarker views markerLeft and
        // markerRight.
        this.firstMarkerLine = root.findViewById(R.id.firstMarkerLine);
        this.secondMarkerLine = root.findViewById(R.id.secondMarkerLine);
        this.fragmentMainContainer = root.findViewById(R.id.fragmentMainContainer);
        this.yawContainer = root.findViewById(R.id.yawContainer);
        this.labelYaw = root.findViewById(R.id.labelYaw);
        // Here buttonResetYaw is an ImageView, while ActivityMainBinding's is a Button, so code
        // written against one binding's type won't accept the other's.
        this.buttonResetYaw = root.findViewById(R.id.buttonResetYaw);
        this.textViewUnitBadge = root.findViewById(R.id.textViewUnitBadge);
        // textViewListBadge exists only in this binding; the main-screen binding has the unit
        // badge but no list badge.
        this.textViewListBadge = root.findViewById(R.id.textViewListBadge);
        this.buttonShowProtractor = root.findViewById(R.id.buttonShowProtractor);
        this.bottomMenuLinearLayout = root.findViewById(R.id.bottomMenuLinearLayout);
        this.buttonToggleUnitMode = root.findViewById(R.id.buttonToggleUnitMode);
        this.buttonCopyAndStore = root.findViewById(R.id.buttonCopyAndStore);
        this.buttonMeasurementList = root.findViewById(R.id.buttonMeasurementList);
        this.buttonToggleTheme = root.findViewById(R.id.buttonToggleTheme);
        this.buttonShowAR = root.findViewById(R.id.buttonShowAR);
        // This screen has buttonMenu and popupMenuContainer and no help or calibration button
        // fields. The popup menu layout's binding holds help, calibration and share items.
        this.buttonMenu = root.findViewById(R.id.buttonMenu);
        this.buttonShare = root.findViewById(R.id.buttonShare);
        this.adViewContainer = root.findViewById(R.id.adViewContainer);
        this.dimView = root.findViewById(R.id.dimView);
        this.popupMenuContainer = root.findViewById(R.id.popupMenuContainer);
        this.calibrationOverlay = root.findViewById(R.id.calibrationOverlay);
        this.buttonCalibrateMinus = root.findViewById(R.id.buttonCalibrateMinus);
        this.buttonCalibrateReset = root.findViewById(R.id.buttonCalibrateReset);
        this.buttonCalibratePlus = root.findViewById(R.id.buttonCalibratePlus);
        // buttonCloseCalibration has no counterpart in ActivityMainBinding, whose calibration
        // overlay offers only minus, reset and plus.
        this.buttonCloseCalibration = root.findViewById(R.id.buttonCloseCalibration);
    }

    /**
     * Inflating runs MFRulerView's constructor, which reads colours via AppState, so
     * MFApplication.instance must be set first. The root is not attached to any parent, and the
     * cast requires a ConstraintLayout as the layout's top element.
     */
    public static ActivityRulerBinding inflate(LayoutInflater inflater) {
        return new ActivityRulerBinding((ConstraintLayout) inflater.inflate(R.layout.activity_ruler, null, false));
    }
}
