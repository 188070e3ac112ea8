package economy

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import ruler.ads.AdapterStatusCallback

/**
 * The second main screen's ads-initialisation listener: logs the adapter statuses and runs the
 * callback once, as the ruler screen's AdapterStatusCallback does.
 */
class InitListenerAdapter(callback: () -> Unit) : OnInitializationCompleteListener by AdapterStatusCallback(callback)
