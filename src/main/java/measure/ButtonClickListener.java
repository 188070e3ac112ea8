package measure;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valnolix.ar_measure.ARRulerActivity;
import com.valnolix.ar_measure.R;

import java.util.List;

/**
 * The AR screen's buttons, told apart by index: 0 back, 1 next point (shown in place of add point
 * while a segment is open), 2 close shape, 3 undo, 4 add point, 5 mode (opens the mode picker).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public static final String MODE_PICKER_TAG = "MeasureInfoFragment";

    private final ARRulerActivity activity;
    private final int index;

    public ButtonClickListener(ARRulerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        MeasurementSegment segment = activity.currentSegment;
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 2:
                // Closes the current shape, or opens it again when it is closed.
                if (segment != null && segment.pointCount() > 2) {
                    segment.closed = !segment.closed;
                    segment.complete = segment.closed;
                }
                activity.updateUi();
                break;
            case 3:
                if (segment != null && !segment.points.isEmpty()) {
                    List<MeasurePoint> points = segment.points;
                    activity.removePoint(points.get(points.size() - 1));
                }
                break;
            case 1:
            case 4:
                activity.placePoint();
                break;
            case 5:
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager.findFragmentByTag(MODE_PICKER_TAG) == null) {
                    fragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.ar_slide_in, R.anim.ar_slide_out,
                                    R.anim.ar_slide_in, R.anim.ar_slide_out)
                            .add(android.R.id.content, new MeasureInfoFragment(), MODE_PICKER_TAG)
                            .commit();
                }
                break;
            default:
                break;
        }
    }
}
