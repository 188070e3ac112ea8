/*
 * Holds four int values used as ruler drawing colours, along with helpers that turn a theme
 * attribute into its data value and a theme id into a style resource. Only the no-argument
 * constructor sets defaults and records itself as the shared instance. The other two constructors
 * leave instance alone. captureBounds reuses the same four fields to store the item view's left,
 * top, right and bottom edges.
 */
package app.ruler;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.valnolix.ruler.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorTheme {
    public static ColorTheme instance;
    public int rulerDashColor;
    public int rulerTextColor;
    public int rotationGridDashColor;
    public int dashConnectLineColor;

    public ColorTheme() {
        instance = this;
        this.rulerDashColor = -65536;
        this.rulerTextColor = -16711936;
        this.rotationGridDashColor = -256;
        this.dashConnectLineColor = -16711936;
    }

    public int resolveThemeColor(int attrResId, Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so data holds the final value. If the attribute is not
        // found, data keeps TypedValue's default.
        theme.resolveAttribute(attrResId, typedValue, true);
        return typedValue.data;
    }

    public int getThemeRes(int themeId) {
        // Ids 0, 1 and 2 select three styles. Any other id falls back through recursion to the
        // style for id 0.
        return themeId == 0 ? R.style.Theming_Dark : themeId == 1 ? R.style.Theming_Inverse : themeId == 2 ? R.style.Theming_White : getThemeRes(0);
    }

    public void captureBounds(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        this.rulerDashColor = view.getLeft();
        this.rulerTextColor = view.getTop();
        this.rotationGridDashColor = view.getRight();

        this.dashConnectLineColor = view.getBottom();
    }

    /**
     * Any variant other than 1 leaves all four fields at 0. Variant 1 sets only the last field to
     * 32.
     */
    public ColorTheme(int variant) {
        if (variant != 1) {
            return;
        }
        this.rulerDashColor = 0;
        this.rulerTextColor = 0;
        this.rotationGridDashColor = 0;
        this.dashConnectLineColor = 32;
    }

    /**
     * Stores the four values as given and does not register itself as the shared instance.
     */
    public ColorTheme(int primary, int secondary, int highlight, int accent) {
        this.rulerDashColor = primary;
        this.rulerTextColor = secondary;
        this.rotationGridDashColor = highlight;
        this.dashConnectLineColor = accent;
    }
}
