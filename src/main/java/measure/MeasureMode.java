package measure;

import com.valnolix.ar_measure.R;

/**
 * The AR screen's measuring modes, in ordinal order: distance from the camera, distance of two
 * points, multiple points (with angles). Each has the icon and title the mode button shows.
 */
public enum MeasureMode {
    DistanceFromCamera(R.drawable.ar_mode_camera, R.string.ar_mode_distance_from_camera),
    DistanceOfTwoPoints(R.drawable.ar_mode_two_points, R.string.ar_mode_two_points),
    DistanceOfMultiplePoints(R.drawable.ar_mode_multiple_points, R.string.ar_mode_multiple_points);

    public final int iconResId;
    public final int titleResId;

    MeasureMode(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }
}
