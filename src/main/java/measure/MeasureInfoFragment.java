package measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valnolix.ar_measure.R;

/**
 * The mode picker: one row a mode (icon and title). Choosing one hands it to the activity
 * (MeasureActivityListener), which sets it and closes this fragment.
 */
public final class MeasureInfoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ar_measure_info_fragment, container, false);
        LinearLayout list = root.findViewById(R.id.arModeList);
        for (MeasureMode mode : MeasureMode.values()) {
            TextView row = (TextView) inflater.inflate(R.layout.ar_measure_mode_row, list, false);
            row.setText(mode.titleResId);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(mode.iconResId, 0, 0, 0);
            row.setOnClickListener(v -> {
                if (getActivity() instanceof MeasureActivityListener) {
                    ((MeasureActivityListener) getActivity()).showMeasureFragment(this, mode);
                }
            });
            list.addView(row);
        }
        // Taps outside the rows stay in the picker instead of reaching the buttons below.
        root.setOnClickListener(v -> { });
        return root;
    }
}
