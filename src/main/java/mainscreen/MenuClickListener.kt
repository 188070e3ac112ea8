package mainscreen

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.children
import app.ruler.RulerClickListener
import com.valnolix.ruler.R
import com.valnolix.ruler.RPMainScreenActivity
import com.valnolix.ruler.openHelpVideo
import com.valnolix.ruler.setRulerTextColor
import com.valnolix.ruler.shareApp
import com.valnolix.ruler.applicationLayer.AppState
/**
 * The buttons of the second main ruler; index picks the job: 0 reset yaw, 1 help, 2 share,
 * 3 measurement list, 4 dim view (closes the list), 5 / 6 / 7 calibration minus / reset / plus,
 * 8 unit, 9 copy and store, 10 theme, 11 shop, 12 calibration overlay. Other indices (13, the
 * hidden AR button) do nothing. The work shared with the ruler screen is RulerClickListener's.
 */
class MenuClickListener(val ruler: RPMainScreenActivity, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> ruler.firstReading = true
            1 -> ruler.openHelpVideo()
            2 -> ruler.shareApp()
            3, 4 -> ruler.toggleMeasurementList()
            5, 6, 7 -> {
                // The ruler screen's calibration actions are 4, 5, 6.
                RulerClickListener.changeCalibration(index - 1)
                ruler.refreshRuler()
            }
            8 -> {
                RulerClickListener.nextUnit()
                ruler.binding.rulerView.invalidate()
                ruler.binding.markerLeft.setPhysicalValueCM(ruler.binding.markerLeft.physicalValueCM)
                ruler.binding.markerRight.setPhysicalValueCM(ruler.binding.markerRight.physicalValueCM)
                ruler.updateUnitLabel()
                ruler.updateMeasurementLabels()
            }
            9 -> {
                RulerClickListener.copyAndStore(ruler)
                ruler.updateMeasurementList()
            }
            10 -> {
                // setTheme copies the new theme's ruler colours; the views drawn from them follow.
                ruler.setTheme(AppState.colorTheme().getThemeRes(RulerClickListener.storeNextTheme()))
                ruler.binding.rulerView.reloadColors()
                ruler.binding.rulerView.invalidate()
                ruler.binding.dashLineView.invalidate()
                ruler.binding.rotationGridOverlay.invalidate()
                // The background, the marker lines, the yaw label and the buttons took their colours
                // from the theme when inflated, so the new theme's colours are set on them.
                ruler.binding.root.setBackgroundColor(AppState.colorTheme().resolveThemeColor(R.attr.defaultScreenBackground_colorStart, ruler.theme))
                ruler.binding.markerLeft.getChildAt(0).setBackgroundColor(AppState.colorTheme().dashConnectLineColor)
                ruler.binding.markerRight.getChildAt(0).setBackgroundColor(AppState.colorTheme().dashConnectLineColor)
                ruler.binding.labelYaw.setTextColor(AppState.colorTheme().rotationGridDashColor)
                setRulerTextColor(ruler.binding.markerLeft.markerLabelFragment, ruler.binding.markerRight.markerLabelFragment, ruler.markerLabelFragment)
                // The distance and the unit badge are highlighted in the colour of the line between the markers.
                ruler.binding.textViewUnitBadge.setTextColor(AppState.colorTheme().dashConnectLineColor)
                ruler.updateMeasurementLabels()
                val buttonColor = ColorStateList.valueOf(AppState.colorTheme().resolveThemeColor(R.attr.buttonBackgroundColor, ruler.theme))
                (ruler.binding.bottomMenuLinearLayout.children + ruler.binding.calibrationOverlay.children +
                    ruler.binding.buttonResetYaw).forEach { it.backgroundTintList = buttonColor }
            }
            11 -> RulerClickListener.openShop(ruler, ruler.activityLauncher)
            12 -> {
                val overlay = ruler.binding.calibrationOverlay
                overlay.visibility = if (overlay.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
