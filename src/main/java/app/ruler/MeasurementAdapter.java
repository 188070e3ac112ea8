/*
 * Binds a list of stored measurements to RecyclerView rows. Each row shows the value formatted in
 * the current unit mode and the time it was stored. onCreateViewHolder inflates the row layout,
 * checks that its three labels exist and wraps them in a MeasurementViewHolder. onBindViewHolder
 * fills the main and date labels. Elements of the list must be TimedValue objects, because both
 * methods cast them.
 */
package app.ruler;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolix.ruler.R;
import com.valnolix.ruler.applicationLayer.AppState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;


import ruler.ads.TimedValue;

import databinding.MeasurementItemBinding;



import util.ViewLookup;

public final class MeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list that the adapter reads on every count and bind, so rows only refresh after a
     * notify call.
     */
    public final List values;

    public MeasurementAdapter(List list) {
        this.values = list;
    }

    @Override
    public final int getItemCount() {
        return this.values.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeasurementViewHolder measurementViewHolder = (MeasurementViewHolder) holder;


        // The amount is treated as centimetres by formatValue.
        float value = ((TimedValue) this.values.get(position)).amount;

        // Display mode 1 gives the number with its unit, such as "3 29/32 In".
        String formatted = Calibration.formatValue(value, AppState.app().settingsManager.unitMode, 1);

        // the label shows the value on a single line
        String measurement = formatted.replace("\n", " ");

        measurementViewHolder.mainLabel.setText(measurement);

        // The date label shows when the measurement was stored, as day, full month name, year and
        // 24-hour time in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());
        // The timestamp is taken as epoch milliseconds.
        String format = simpleDateFormat.format(new Date(((TimedValue) this.values.get(position)).timestamp));

        measurementViewHolder.highLabel.setText(format);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_measurement, parent, false);

        // viewId is updated before each lookup, so the error names the first missing label.
        int viewId = R.id.labelDate;
        TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.labelDate);
        if (textView != null) {
            viewId = R.id.labelFill;
            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.labelFill);
            if (textView2 != null) {
                viewId = R.id.labelMain;
                TextView textView3 = (TextView) ViewLookup.findChildViewById(view, R.id.labelMain);
                if (textView3 != null) {
                    // The fill label is checked and kept in the binding, but the holder uses only
                    // the main and date labels.
                    return new MeasurementViewHolder(new MeasurementItemBinding((LinearLayout) view, textView, textView2, textView3));
                }
            }
        }

        String message = "Missing required view with ID: ";
        Resources resources = view.getResources();

        String resourceName = resources.getResourceName(viewId);
        // The message ends with the full resource name of the missing view.
        throw new NullPointerException(message.concat(resourceName));
    }
}
