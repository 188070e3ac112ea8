package economy

import ruler.ads.AdapterStatusCallback

/**
 * The second main screen's ads-initialisation listener: logs the adapter statuses and runs the
 * callback once, as the ruler screen's AdapterStatusCallback does.
 */
class InitListenerAdapter(callback: () -> Unit) : h3.OnInitializationCompleteListener by AdapterStatusCallback(callback)
