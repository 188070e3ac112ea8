/*
 * Looks up the main screen's views once. inflate builds activity_main with no parent and hands its
 * root to the private constructor, which finds each child by id and keeps it in a final field.
 * Callers then read fields instead of searching the view tree again. No reference is checked, so
 * an id missing from the layout leaves its field null until first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valnolix.ruler.MFDashLineView;
import com.valnolix.ruler.MFRulerGridView;
import com.valnolix.ruler.MFRulerView;
import com.valnolix.ruler.R;
import com.valnolix.ruler.RPMarker;

/** View binding of the second version of the main screen (RPMainScreenActivity), layout activity_main. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final MFRulerGridView rotationGridOverlay;
    public final MFRulerView rulerView;
    public final MFDashLineView dashLineView;
    public final RPMarker markerLeft;
    public final RPMarker markerRight;
    public final FragmentContainerView fragmentMainContainer;
    public final LinearLayout yawContainer;
    public final TextView labelYaw;
    public final Button buttonResetYaw;
    public final TextView textViewUnitBadge;
    public final Button buttonShowProtractor;
    public final LinearLayout bottomMenuLinearLayout;
    public final Button buttonShowHelp;
    public final Button buttonShowCalibration;
    public final Button buttonToggleUnitMode;
    public final Button buttonCopyAndStore;
    public final Button buttonMeasurementList;
    public final Button buttonToggleTheme;
    public final Button buttonShowAR;
    public final Button buttonShare;
    public final FrameLayout adViewContainer;
    public final View dimView;
    public final LinearLayout calibrationOverlay;
    public final Button buttonCalibrateMinus;
    public final Button buttonCalibrateReset;
    public final Button buttonCalibratePlus;

    /**
     * Private, so inflate is the only way to build one. findViewById is generic, so the cast to
     * each field's type happens at the assignment: a view of another class under that id throws
     * ClassCastException here.
     */
    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        this.rotationGridOverlay = root.findViewById(R.id.rotationGridOverlay);
        // rulerView is MFRulerView, which reads the calibration and unit mode from AppState when
        // it draws. Binding it configures nothing; a change in that shared state shows only after
        // the view redraws.
        this.rulerView = root.findViewById(R.id.rulerView);
        this.dashLineView = root.findViewById(R.id.dashLineView);
        this.markerLeft = root.findViewById(R.id.markerLeft);
        this.markerRight = root.findViewById(R.id.markerRight);
        this.fragmentMainContainer = root.findViewById(R.id.fragmentMainContainer);
        this.yawContainer = root.findViewById(R.id.yawContainer);
        this.labelYaw = root.findViewById(R.id.labelYaw);
        this.buttonResetYaw = root.findViewById(R.id.buttonResetYaw);
        this.textViewUnitBadge = root.findViewById(R.id.textViewUnitBadge);
        this.buttonShowProtractor = root.findViewById(R.id.buttonShowProtractor);
        this.bottomMenuLinearLayout = root.findViewById(R.id.bottomMenuLinearLayout);
        this.buttonShowHelp = root.findViewById(R.id.buttonShowHelp);
        this.buttonShowCalibration = root.findViewById(R.id.buttonShowCalibration);
        this.buttonToggleUnitMode = root.findViewById(R.id.buttonToggleUnitMode);
        this.buttonCopyAndStore = root.findViewById(R.id.buttonCopyAndStore);
        this.buttonMeasurementList = root.findViewById(R.id.buttonMeasurementList);
        this.buttonToggleTheme = root.findViewById(R.id.buttonToggleTheme);
        this.buttonShowAR = root.findViewById(R.id.buttonShowAR);
        this.buttonShare = root.findViewById(R.id.buttonShare);
        // adViewContainer is a plain FrameLayout, so the banner view is added to it at run time
        // rather than coming from the layout.
        this.adViewContainer = root.findViewById(R.id.adViewContainer);
        this.dimView = root.findViewById(R.id.dimView);
        // The calibration overlay here has minus, reset and plus buttons but no close button,
        // unlike the ruler screen's binding.
        this.calibrationOverlay = root.findViewById(R.id.calibrationOverlay);
        this.buttonCalibrateMinus = root.findViewById(R.id.buttonCalibrateMinus);
        this.buttonCalibrateReset = root.findViewById(R.id.buttonCalibrateReset);
        this.buttonCalibratePlus = root.findViewById(R.id.buttonCalibratePlus);
    }

    /**
     * Inflating runs MFRulerView's constructor, which reads colours through AppState, so
     * MFApplication.instance must already be set by MFApplication.onCreate. Null parent and false
     * attach leave the root detached, and the caller must add it itself. The cast needs the
     * layout's top element to be a ConstraintLayout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
