package mainscreen

import android.view.GestureDetector
import android.view.MotionEvent
import com.valnolix.ruler.RPMainScreenActivity
import com.valnolix.ruler.applicationLayer.AppState
/**
 * A double tap on the second main screen puts the ruler back at its start (offset 0); this screen
 * lets the ruler be dragged left only.
 */
class RPGestureDetector(val ruler: RPMainScreenActivity) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        AppState.calibration().offset = 0
        ruler.refreshRuler()
        return true
    }
}
