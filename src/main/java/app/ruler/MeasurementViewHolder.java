/*
 * Row holder for the measurement list. It keeps the main and date labels from the row binding, and
 * MeasurementAdapter writes the formatted value and the stored time into them.
 */
package app.ruler;

import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.MeasurementItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MeasurementViewHolder extends RecyclerView.ViewHolder {
    public final TextView mainLabel;
    public final TextView highLabel;

    public MeasurementViewHolder(MeasurementItemBinding binding) {
        super((LinearLayout) binding.root);

        TextView textView = (TextView) binding.labelMain;
        this.mainLabel = textView;

        TextView textView2 = (TextView) binding.labelDate;
        // highLabel holds the binding's date label.
        this.highLabel = textView2;
    }

    @Override
    public final String toString() {
        // Joins both label texts with no separator between them.
        return super.toString() + " '" + this.mainLabel.getText() + this.highLabel.getText() + "'";
    }
}
