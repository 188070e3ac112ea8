package app.ruler;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.valnolix.ruler.R;

import recycler.ItemViewHolder;

/**
 * Four int slots. The default constructor registers the shared instance and fills them with opaque
 * red, green, yellow and green as ARGB ints.
 */
public final class ColorTheme {
    public static ColorTheme instance;
    public int colorPrimary;
    public int colorSecondary;
    public int colorHighlight;
    public int colorAccent;

    public ColorTheme() {
        instance = this;
        this.colorPrimary = -65536;
        this.colorSecondary = -16711936;
        this.colorHighlight = -256;
        this.colorAccent = -16711936;
    }

    public static int resolveThemeColor(int attrResId, Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        // If the attribute is not found, data keeps its default of 0.
        theme.resolveAttribute(attrResId, typedValue, true);
        return typedValue.data;
    }

    /**
     * Unknown ids fall back to the dark theme through the call with 0.
     */
    public static int getThemeRes(int themeId) {
        return themeId == 0 ? R.style.Theming_Dark : themeId == 1 ? R.style.Theming_Inverse : themeId == 2 ? R.style.Theming_White : getThemeRes(0);
    }

    /**
     * Overwrites the four fields with the item view's left, top, right and bottom edges.
     */
    public void captureBounds(ItemViewHolder holder) {
        View view = holder.itemView;
        this.colorPrimary = view.getLeft();
        this.colorSecondary = view.getTop();
        this.colorHighlight = view.getRight();

        this.colorAccent = view.getBottom();
    }

    /**
     * Does not register instance. Any variant other than 1 leaves every field at 0.
     */
    public ColorTheme(int variant) {
        if (variant != 1) {
            return;
        }
        this.colorPrimary = 0;
        this.colorSecondary = 0;
        this.colorHighlight = 0;
        this.colorAccent = 32;
    }

    public ColorTheme(int primary, int secondary, int highlight, int accent) {
        this.colorPrimary = primary;
        this.colorSecondary = secondary;
        this.colorHighlight = highlight;
        this.colorAccent = accent;
    }
}
