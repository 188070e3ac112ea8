/*
 * Connects the ads SDK's initialization-complete event to a Kotlin no-argument callback. When
 * initialization finishes, each adapter's status entry is written to the debug log, and then the
 * stored callback runs once for that notification.
 */
package ruler.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public
final class AdapterStatusCallback implements OnInitializationCompleteListener
{
	public final kotlin.jvm.functions.Function0 callback;

	/** The callback to run once initialisation is complete (BannerLoadCallback, economy.InitListenerAdapter). */
	public
	AdapterStatusCallback(
		kotlin.jvm.functions.Function0 callback
	)
	{
		this.callback = callback;
	}

	@Override public final void
	onInitializationComplete(InitializationStatus status)
	{
		kotlin.jvm.functions.Function0 callback = this.callback;
		Intrinsics.checkNotNullParameter(callback, "$callback");
		Map map = status.getAdapterStatusMap();
		Intrinsics.checkNotNullExpressionValue(map, "status.adapterStatusMap");
		Iterator iterator = map.entrySet().iterator();
		while (iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry) iterator.next();
			Log.d("adapterStatusMap", entry.toString());
		}
		// This runs only after the loop, so the log already holds every adapter status by the time
		// the callback runs.
		callback.invoke();
	}
}
