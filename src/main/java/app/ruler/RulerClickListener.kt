/*
 * Turns clicks on ActivityRuler's controls into actions chosen by a fixed number. Each action
 * changes state on the activity or in AppState's settings, then redraws the views it affects. The
 * companion helpers only read and write settings, preferences, the clipboard and ads. They take
 * the activity or a context as a parameter, so another listener can reuse them.
 */
package app.ruler

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.commit
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.mk
import com.google.android.gms.internal.ads.ps
import com.valnolix.ruler.ActivityRuler
import com.valnolix.ruler.ActivityShop
import com.valnolix.ruler.R
import com.valnolix.ruler.applicationLayer.AppState
import ruler.ads.InterstitialLoadCallback
import ruler.ads.TimedValue
import kotlin.math.abs
import ruler.ads.PurchaseStore
import ruler.ads.AdHandlerDelegate
import com.valnolix.ruler.shareApp

/**
 * One instance is created per control, with action fixed at construction; a value outside 0..11
 * makes the click do nothing.
 */
class RulerClickListener(val ruler: ActivityRuler, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Only raises the flag; nothing is redrawn here.
                ruler.firstTiltReading = true
            }
            1 -> {
                // popupFragment doubles as the menu's open state: null means closed, so this click
                // opens it, and the else branch closes it.
                if (ruler.popupFragment == null) {
                    ruler.binding.popupMenuContainer.visibility = View.VISIBLE
                    ruler.popupFragment = PopupMenuFragment()
                    // Set before the transaction is committed, so the fragment already holds the
                    // activity when the transaction runs.
                    ruler.popupFragment!!.ruler = ruler
                    ruler.supportFragmentManager.commit {
                        replace(
                            R.id.popupMenuFragmentContainerView,
                            ruler.popupFragment!!,
                            null
                        )
                    }
                } else {
                    ruler.supportFragmentManager.commit {
                        remove(
                            ruler.popupFragment!!
                        )
                    }
                    // Cleared after the removal is queued, so the next click takes the opening
                    // branch again.
                    ruler.popupFragment = null
                }
            }
            2 -> {
                ruler.shareApp()
            }
            3 -> {
                ruler.toggleMeasurementList()
            }
            4, 5, 6 -> {
                // The new factor is stored first, so refreshRuler draws with it.
                changeCalibration(action)
                ruler.refreshRuler()
            }
            7 -> {
                ruler.toggleCalibrationOverlay()
            }
            8 -> {
                nextUnit()
                ruler.binding.rulerView.invalidate()
                // Each marker is set back to its own centimetre value, so its physical position
                // stays the same while the setter runs again after the unit change.
                ruler.binding.markerLeft.setPhysicalValueCM(ruler.binding.markerLeft.physicalValueCM)
                ruler.binding.markerRight.setPhysicalValueCM(ruler.binding.markerRight.physicalValueCM)
                ruler.updateUnitLabel()
                ruler.updateMeasurements()
                // A new layout pass follows the label and measurement updates made under the new
                // unit.
                ruler.binding.rulerLayout.requestLayout()
            }
            9 -> {
                // The measurement is added before the badge updates, so the badge count includes
                // it.
                copyAndStore(ruler)
                ruler.updateListBadge()
            }
            10 -> {
                // The preference is saved before setTheme, so the sequence 0 to 1 to 2 to 0
                // continues from the stored value.
                val theme = storeNextTheme()
                ruler.setTheme(AppState.colorTheme().getThemeRes(theme))
                ruler.binding.rulerLayout.invalidate()
                ruler.binding.mainLayout.invalidate()

                // Update the ruler scale
                ruler.binding.rulerView.reloadColors()
                // reloadColors runs first, so this redraw uses the new theme's colours.
                ruler.binding.rulerView.invalidate()

                // Update marker line backgrounds: a drawable reloaded for a theme the screen had
                // before can keep that earlier theme's colour, so ColorTheme's colour is set.
                ruler.binding.firstMarkerLine.setBackgroundColor(AppState.colorTheme().dashConnectLineColor)
                ruler.binding.secondMarkerLine.setBackgroundColor(AppState.colorTheme().dashConnectLineColor)
                // Update colors
                ruler.applyThemeColors()
            }
            11 -> {
                openShop(ruler, ruler.resultLauncher)
            }
        }
    }

    /** The parts of the actions that the second main screen (mainscreen.MenuClickListener) shares. */
    companion object {
        /** 4 lowers the calibration factor by 0.5 %, 5 resets it to 1.0, 6 raises it by 0.5 %. */
        fun changeCalibration(action: Int) {
            when (action) {
                4 -> {
                    val settings = AppState.app().settingsManager
                    // Works on the stored factor, or 1.0 if none is stored; for example, 1.0
                    // becomes 0.995 and a second click gives 0.990. No bound is applied here.
                    settings.setCalibration(settings.preferences.getFloat("calibrationFactor", 1.0f) - 0.005f)
                }
                5 -> {
                    AppState.app().settingsManager.setCalibration(1f)
                }
                6 -> {
                    val settings = AppState.app().settingsManager
                    settings.setCalibration(settings.preferences.getFloat("calibrationFactor", 1.0f) + 0.005f)
                }
            }
        }

        fun nextUnit() {
            // Cycles 1 to 2 to 3 to 1; any other stored value is left unchanged because the when
            // has no else branch.
            val currentUnit = AppState.app().settingsManager.unitMode
            when (currentUnit) {
                1 -> {
                    AppState.app().settingsManager.unitMode = 2
                }
                2 -> {
                    AppState.app().settingsManager.unitMode = 3
                }
                3 -> {
                    AppState.app().settingsManager.unitMode = 1
                }
            }
        }

        /** Copies the distance between the markers to the clipboard and adds it to the list. */
        fun copyAndStore(ruler: Context) {
            // Gap between the two markers, e.g. 7.5 cm and 2.5 cm give
            // 5.0; abs makes their order irrelevant.
            var stepSNumber = abs(AppState.calibration().leftMarkerCM - AppState.calibration().rightMarkerCM)
            // The gap is formatted for the current unitMode, and the same string serves as both
            // the clip's label and its text.
            var stepS= Calibration.formatValue(stepSNumber, AppState.app().settingsManager.unitMode, 1)

            // Copy the formatted value to the clipboard
            val clipboard = ruler.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(stepS, stepS)
            clipboard.setPrimaryClip(clip)

            // Add to the measurements list
            val newMeasurement = TimedValue()
            // The stored amount is the raw centimetre gap, not the formatted string, so a later
            // unit change still applies to it.
            newMeasurement.amount = abs(AppState.calibration().leftMarkerCM - AppState.calibration().rightMarkerCM)
            AppState.app().settingsManager.measurements.add(newMeasurement)
        }

        /** Stores the next theme in "Theme" and returns it. */
        fun storeNextTheme(): Int {
            val currentUM = AppState.app().settingsManager.preferences.getInt("Theme", 0)

            // 0 gives 1 and 1 gives 2; any other value, including 2, wraps to 0.
            var theme = if (currentUM == 0) {
                1
            } else if (currentUM == 1) {
                2
            } else {
                0
            }

            // Save the user's explicit choice
            AppState.app().settingsManager.preferences.edit().putInt("Theme", theme).apply()
            return theme
        }

        /** Loads an interstitial unless premium, then opens the shop; its outcome comes back through launcher. */
        fun <T> openShop(ruler: T, launcher: ActivityResultLauncher<Intent>) where T : Activity, T : AdHandlerDelegate {
            // Load an interstitial ad unless the full version is owned
            if (!PurchaseStore.isFullVersion()) {
                val adController = AppState.interstitialHolder()
                val adRequestBuilder = AdManagerAdRequest.Builder()
                val adRequest: AdRequest = AdManagerAdRequest(adRequestBuilder)
                val loadCallback = InterstitialLoadCallback(adController, ruler)
                // This check throws unless openShop runs on the main thread, so callers such as
                // onClick must invoke it from UI code.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
                df.a(ruler)
                // Depending on two flags, loading is either handed to an executor or started
                // directly; both paths receive the same request and callback.
                if (cg.i.k() as Boolean && j3.q_2.d.c.a(df.x9) as Boolean) {
                    ps.b.execute(j.g_2(ruler, "YOUR_AD_UNIT_ID", adRequest, loadCallback, 4, 0))
                } else {
                    mk(ruler, "YOUR_AD_UNIT_ID").c(adRequest.a, loadCallback)
                }
            }
            // The shop opens whether or not an ad was requested, and its result is returned
            // through the launcher.
            val intent = Intent(ruler, ActivityShop::class.java)
            launcher.launch(intent)
        }
    }
}
