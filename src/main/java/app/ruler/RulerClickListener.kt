package app.ruler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.commit
import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.mk
import com.google.android.gms.internal.ads.ps
import com.valnolix.ruler.ActivityRuler
import com.valnolix.ruler.ActivityShop
import com.valnolix.ruler.R
import k3.getAdController
import k3.getSharedState
import ruler.ads.InterstitialLoadCallback
import ruler.ads.TimedValue
import kotlin.math.abs
import l3.getApp
import l3.getCalibration

/**
 * One listener serves many views; action picks the behaviour, and an unknown action does nothing.
 */
class RulerClickListener(val ruler: ActivityRuler, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                ruler.firstTiltReading = true
            }
            1 -> {
                // The same button opens and closes the popup; a null popupFragment means it is
                // closed.
                if (ruler.popupFragment == null) {
                    ruler.binding.popupMenuContainer.visibility = View.VISIBLE
                    ruler.popupFragment = PopupMenuFragment()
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
                    // Cleared after removal so the next click builds a new fragment.
                    ruler.popupFragment = null
                }
            }
            2 -> {
                ruler.shareApp()
            }
            3 -> {
                ruler.toggleMeasurementList()
            }
            4 -> {
                val settings = getApp().getSettings()
                // Each click lowers the stored factor by 0.005, e.g. 1.0 becomes 0.995; a missing
                // preference counts as 1.0.
                settings.setCalibration(settings.getUserPreference().getFloat("calibrationFactor", 1.0f) - 0.005.toFloat())
                ruler.refreshRuler()
            }
            5 -> {
                // Resets the factor to the neutral 1.0.
                getApp().getSettings().setCalibration(1.toFloat())
                ruler.refreshRuler()
            }
            6 -> {
                val settings = getApp().getSettings()
                settings.setCalibration(settings.getUserPreference().getFloat("calibrationFactor", 1.0f) + 0.005.toFloat())
                ruler.refreshRuler()
            }
            7 -> {
                ruler.toggleCalibrationOverlay()
            }
            8 -> {
                val currentUnit = getApp().getSettings().getCurrentUnit()
                // Units cycle 1 → 2 → 3 → 1; any other stored unit stays unchanged.
                when (currentUnit) {
                    1 -> {
                        getApp().getSettings().setCurrentUnit(2)
                    }
                    2 -> {
                        getApp().getSettings().setCurrentUnit(3)
                    }
                    3 -> {
                        getApp().getSettings().setCurrentUnit(1)
                    }
                }
                ruler.binding.rulerScale.invalidate()
                // Each marker is given its current value again so it is shown in the new unit.
                ruler.binding.firstMarker.setPhysicalValueCM(ruler.binding.firstMarker.physicalValueCM)
                ruler.binding.secondMarker.setPhysicalValueCM(ruler.binding.secondMarker.physicalValueCM)
                ruler.updateUnitLabel()
                ruler.updateMeasurements()
                ruler.binding.rulerLayout.requestLayout()
            }
            9 -> {
                // Gap between the two calibration positions, e.g. scale 7.5 and stepSize 2.5 give
                // 5.0; abs makes their order irrelevant.
                var stepSNumber = abs(getCalibration().scale - getCalibration().stepSize)
                var stepS= Calibration.formatValue(stepSNumber, getApp().getSettings().getCurrentUnit(), 1)

                // Copy the formatted value to the clipboard
                val clipboard = ruler.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The formatted text is both the clip label and its content.
                val clip = ClipData.newPlainText(stepS, stepS)
                clipboard.setPrimaryClip(clip)

                // Add to the measurements list
                val newMeasurement = TimedValue()
                // The list keeps the unformatted difference, not the copied text.
                newMeasurement.amount = abs(getCalibration().scale - getCalibration().stepSize)
                getApp().getSettings().measurementsList.add(newMeasurement)
                ruler.updateListBadge()
            }
            10 -> {
                getSharedState()
                val currentUM = getApp().getSettings().getUserPreference().getInt("Theme", 0)

                // Themes cycle 0 → 1 → 2 → 0; any stored value other than 0 or 1 goes back to 0.
                var theme = if (currentUM == 0) {
                    1
                } else if (currentUM == 1) {
                    2
                } else {
                    0
                }

                // Save the user's explicit choice
                getApp().getSettings().getUserPreference().edit().putInt("Theme", theme).apply()
                // Views already on screen keep their old colours until they are invalidated and
                // recoloured below.
                ruler.setTheme(ColorTheme.getThemeRes(theme))
                ruler.binding.rulerLayout.invalidate()
                ruler.binding.mainLayout.invalidate()

                // Update the ruler scale
                ruler.binding.rulerScale.reloadColors()
                ruler.binding.rulerScale.invalidate()

                // Update marker line backgrounds
                val tempDrawable = ResourcesCompat.getDrawable(ruler.resources, R.drawable.markerlinebackground,
                    ruler.theme
                )
                ruler.binding.firstMarkerLine.background = tempDrawable
                val tempDrawable2 = ResourcesCompat.getDrawable(ruler.resources, R.drawable.markerlinebackground,
                    ruler.theme
                )
                ruler.binding.secondMarkerLine.background = tempDrawable2
                // Update colors
                ruler.applyThemeColors()
            }
            11 -> {
                // Load an interstitial ad unless the full version is owned
                if (!getApp().getPurchaseStore().isFullVersion()) {
                    val adController = getAdController()
                    val adRequestBuilder = d3.a_2()
                    val adRequest: c3.f_2 = d3.b_2(adRequestBuilder)
                    val loadCallback = InterstitialLoadCallback(adController, ruler)
                    // onClick runs on the main thread, as the ad loading that follows requires.
                    g4.h_2.f("#008 Must be called on the main UI thread.")
                    df.a(ruler)
                    if (cg.i.k() as Boolean && j3.q_2.d.c.a(df.x9) as Boolean) {
                        ps.b.execute(j.g_2(ruler, "YOUR_AD_UNIT_ID", adRequest, loadCallback, 4, 0))
                    } else {
                        mk(ruler, "YOUR_AD_UNIT_ID").c(adRequest.a, loadCallback)
                    }
                }
                // The outcome of the shop comes back through resultLauncher.
                val intent = Intent(ruler, ActivityShop::class.java)
                ruler.resultLauncher.launch(intent)
            }
        }
    }
}
