package mainscreen

import android.app.Activity
import android.content.ContextWrapper
import com.valnolix.ruler.RPMainScreenActivity
import java.util.TimerTask

/**
 * Timer task of the second main screen. Mode 0, the only one it is given, recalibrates and redraws
 * the ruler on the UI thread (the screen's refreshRuler).
 */
class SetupTask(val activity: Activity, val wrapper: ContextWrapper, val mode: Int) : TimerTask() {
    override fun run() {
        if (mode == 0) {
            val screen = activity as RPMainScreenActivity
            screen.runOnUiThread { screen.refreshRuler() }
        }
    }
}
