/*
 * Handles two buttons in the measurement list fragment, chosen by mode. Mode 0 refreshes and
 * closes the list. Any other mode first empties the saved measurements in the settings manager and
 * then does the same. The fragment's listener is read at click time, and nothing happens when it
 * is null.
 */
package app.ruler;

import android.view.View;

import com.valnolix.ruler.ActivityRuler;
import com.valnolix.ruler.MeasurementFragment;
import com.valnolix.ruler.RPMainScreenActivity;
import com.valnolix.ruler.applicationLayer.AppState;

import java.util.List;

import rulerui.MeasurementListListener;

public final class MeasurementClickListener implements View.OnClickListener {
    public final MeasurementFragment fragment;
    /**
     * 0 closes the list, and any other value clears the list first and then closes it.
     */
    public final int mode;

    public MeasurementClickListener(MeasurementFragment measurementFragment, int mode) {
        this.mode = mode;
        this.fragment = measurementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Read on each click, so a listener set after this object was built is still used.
                MeasurementListListener listener = this.fragment.listener;

                // Nothing happens without a listener. The second main screen is handled first;
                // any other listener is the ruler screen.
                if (listener instanceof RPMainScreenActivity) {
                    // The second main screen: its list button follows the list, which closes.
                    ((RPMainScreenActivity) listener).updateMeasurementList();
                    ((RPMainScreenActivity) listener).toggleMeasurementList();
                    return;
                }
                if (listener != null) {
                    // Any non-null listener that is not the second main screen is cast to
                    // ActivityRuler. Any other type would throw ClassCastException.
                    ActivityRuler activityRuler = (ActivityRuler) listener;
                    // The badge is updated before the list is toggled.
                    activityRuler.updateListBadge();
                    activityRuler.toggleMeasurementList();
                }
                return;
            }

            default: {
                // Cleared in place, so every holder of this same list object sees it empty.
                List list = (List) AppState.app().settingsManager.measurements;
                list.clear();

                MeasurementListListener listener2 = this.fragment.listener;
                if (listener2 instanceof RPMainScreenActivity) {
                    // The second main screen: its list button follows the list, which closes.
                    ((RPMainScreenActivity) listener2).updateMeasurementList();
                    ((RPMainScreenActivity) listener2).toggleMeasurementList();
                    return;
                }
                if (listener2 != null) {
                    // The same cast rule as in mode 0 applies.
                    ActivityRuler activityRuler2 = (ActivityRuler) listener2;
                    activityRuler2.updateListBadge();
                    activityRuler2.toggleMeasurementList();
                }
                return;
            }
        }
    }
}
