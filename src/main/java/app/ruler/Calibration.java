/*
 * Formats lengths given in centimetres as text and holds the screen calibration taken from the
 * display metrics. formatValue is static and calls itself with display mode 2 to get the unit
 * suffix, which display mode 1 appends after the number. setup reads a stored factor from the app
 * settings and multiplies the display's pixels per inch by it. rulerStartX and other classes read
 * the resulting inchReference.
 */
package app.ruler;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SizeF;
import android.view.Display;
import com.valnolix.ruler.applicationLayer.AppState;

import java.util.Arrays;



/**
 * Screen calibration held as a shared instance; each construction replaces instance. After
 * setup, inchReference holds pixels per inch on each axis, scaled by the stored
 * factor.
 */
public final class Calibration {
    public static Calibration instance;
    public float density;
    /**
     * Stays at 100 by 100 until setup replaces it with real display values.
     */
    public SizeF inchReference;
    /**
     * RunnableTask passes this to ActivityRuler.layoutMarkers right after setup runs.
     */
    public int offset;
    /**
     * Marker positions in centimetres, starting at 2 and 7.
     */
    public float leftMarkerCM;
    public float rightMarkerCM;

    public Calibration() {
        instance = this;
        new SizeF(0.0F, 0.0F);
        this.inchReference = new SizeF(100.0F, 100.0F);
        this.density = 3.0F;
        this.leftMarkerCM = 2.0F;
        this.rightMarkerCM = 7.0F;
    }

    /**
     * The value is in centimetres. Unit mode 1 gives centimetres with one decimal. Unit mode 2
     * gives whole inches plus a fraction in 32nds. Unit mode 3 gives decimal inches with two
     * places. Display mode 1 gives the number with its suffix, and display mode 3 gives the bare
     * number or the whole-inch part. Display mode 4 gives only the fraction part in unit mode 2.
     */
    public static String formatValue(float value, int unitMode, int displayMode) {
        // Returned for any unit and display combination that no branch handles.
        String result = "???";
        // display mode 2 gives only the unit suffix
        if (displayMode == 2) {
            if (unitMode == 1) {
                return "cm";
            }
            if (unitMode == 2) {
                return "In";
            }
            return unitMode == 3 ? "In" : "???";
        }

        if (unitMode == 1) {
            if (displayMode == 0) {
                throw null;
            }

            // After subtracting one, 0 selects the labelled form and 2 selects the bare number.
            int mode = displayMode - 1;
            if (mode != 0) {
                if (mode == 2) {
                    String str = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                    // String.format uses the default locale, which may write a decimal comma, so
                    // it is turned into a dot.
                    result = str.replace(",", ".");
                }
            } else {
                String str = String.format("%.1f ", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                // The recursive call with display mode 2 supplies the "cm" suffix.
                result = str.replace(",", ".") + formatValue(0.0F, unitMode, 2);
            }
            return result;
        }
        if (unitMode == 2) {
            // Example: 10 cm gives 3.937 in, so whole is 3 and fraction is 0.937. Then 0.937 times
            // 32 is 29.98, which floors to 29, so display mode 1 gives "3 29/32 In".
            float inches = value / 2.54f;
            // Taking abs means a negative length formats as its magnitude, with no sign.
            float whole = (float) Math.floor(Math.abs(inches));
            float fraction = Math.abs(inches) - whole;

            int denominator = 32;
            // Flooring rounds down to the lower 32nd rather than to the nearest one.
            int numerator = (int) Math.floor(fraction * 32);

            // reduce the fraction of 32nds
            while (true) {
                // Halves both parts until the numerator is odd, so 8/32 becomes 4/16, then 2/8,
                // then 1/4. A zero numerator keeps halving down to 0/1.
                if (numerator % 2 != 0) {
                    break;
                }
                if (denominator % 2 != 0) {
                    break;
                }
                numerator /= 2;
                denominator /= 2;
            }

            // Below one inch only the fraction is shown. Display mode 3 then returns an empty
            // whole part.
            if (((int) whole) == 0) {
                if (displayMode == 0) {
                    throw null;
                }
                int mode = displayMode - 1;
                if (mode != 0) {
                    if (mode == 2) {
                        result = "";
                    } else if (mode == 3) {
                        result = String.format("%.0f/%.0f", Arrays.copyOf(new Object[]{Float.valueOf(numerator), Float.valueOf(denominator)}, 2));
                    }
                } else {
                    String str = String.format("%.0f/%.0f ", Arrays.copyOf(new Object[]{Float.valueOf(numerator), Float.valueOf(denominator)}, 2));
                    result = str + formatValue(0.0F, unitMode, 2);
                }
                return result;
            }
            // A whole number of inches has no fraction, so display mode 4 returns an empty string.
            if (numerator == 0) {
                if (displayMode == 0) {
                    throw null;
                }
                int mode = displayMode - 1;
                if (mode != 0) {
                    if (mode == 2) {
                        result = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(whole)}, 1));
                    } else if (mode == 3) {
                        result = "";
                    }
                    return result;
                }
                StringBuilder builder = new StringBuilder();
                String str = String.format("%.0f ", Arrays.copyOf(new Object[]{Float.valueOf(whole)}, 1));
                builder.append(str);

                String suffix;
                try {
                    suffix = formatValue(0.0F, unitMode, 2);
                } catch (Throwable th) {
                    throw th;
                }
                result = builder.append(suffix).toString();
                return result;
            }
            // Both parts are non-zero, so display mode 1 gives the form "3 29/32 In".
            if (displayMode == 0) {
                throw null;
            }
            int mode = displayMode - 1;
            if (mode != 0) {
                if (mode != 2) {
                    if (mode != 3) {
                        return result;
                    }
                    result = String.format("%.0f/%.0f", Arrays.copyOf(new Object[]{Float.valueOf(numerator), Float.valueOf(denominator)}, 2));
                } else {
                    result = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(whole)}, 1));
                }
            } else {
                String str = String.format("%.0f %.0f/%.0f ", Arrays.copyOf(new Object[]{Float.valueOf(whole), Float.valueOf(numerator), Float.valueOf(denominator)}, 3));
                result = str + formatValue(0.0F, unitMode, 2);
            }
            return result;
        }

        if (unitMode == 3) {
            // Example: 10 cm gives "3.94 In" in display mode 1 and "3.94" in display mode 3.
            float inches = Math.abs(value / 2.54f);

            if (displayMode == 0) {
                throw null;
            }
            int mode = displayMode - 1;
            if (mode != 0) {
                if (mode == 2) {
                    String str = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(inches)}, 1));
                    result = str.replace(",", ".");
                }
            } else {
                String str = String.format("%.2f ", Arrays.copyOf(new Object[]{Float.valueOf(inches)}, 1));
                result = str.replace(",", ".")
                        + formatValue(0.0F, unitMode, 2);
            }
        }
        return result;
    }

    public final void setup(Activity activity) {
        // The factor defaults to 1.0 when no calibration has been stored.
        float factor = AppState.app().settingsManager.preferences.getFloat("calibrationFactor", 1.0f);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int sdkInt = Build.VERSION.SDK_INT;

        // From API level 30 the metrics come from the activity's own display. Older levels read
        // them through the window manager's default display.
        if (sdkInt >= 30) {
            Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
            // Example: an xdpi of 400 with a factor of 1.05 gives 420 pixels per calibrated inch.
            this.inchReference = new SizeF(displayMetrics.xdpi * factor, displayMetrics.ydpi * factor);
            this.density = displayMetrics.density;
            new SizeF(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {

            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.inchReference = new SizeF(displayMetrics.xdpi * factor, displayMetrics.ydpi * factor);
            this.density = displayMetrics.density;
            new SizeF(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
    }

    public final float rulerStartX() {
        // A quarter of a calibrated inch in horizontal pixels. For example, 420 gives 105.
        return this.inchReference.getWidth() / 4.0f;
    }
}
