package mainscreen

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ruler.ConsentSetupListener
import com.valnolix.ruler.RPMainScreenActivity

/**
 * The shop's result on the second main screen: 10 starts the purchase flow, 0 shows the
 * interstitial, as on the ruler screen.
 */
class ResultCallback(val screen: RPMainScreenActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        ConsentSetupListener.onShopResult(screen, result.resultCode)
    }
}
