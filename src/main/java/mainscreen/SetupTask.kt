package mainscreen

import android.app.Activity
import android.content.ContextWrapper
import app.ruler.DelayedLaunchTask
import com.valnolix.ruler.RPMainScreenActivity
import java.util.TimerTask

/**
 * Timer task of the second main screen. Mode 0 recalibrates and redraws the ruler on the UI thread
 * (the screen's refreshRuler); other modes are the ruler screen's DelayedLaunchTask.
 */
class SetupTask(val activity: Activity, val wrapper: ContextWrapper, val mode: Int) : TimerTask() {
    override fun run() {
        if (mode == 0) {
            val screen = activity as RPMainScreenActivity
            screen.runOnUiThread { screen.refreshRuler() }
        } else {
            DelayedLaunchTask(mode, activity, wrapper).run()
        }
    }
}
