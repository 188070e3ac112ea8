/*
 * All the work happens in the constructor, on the default FirebaseApp's Remote Config instance.
 * The settings task is queued first. The defaults are then built from the saved
 * showInterstitialAds preference, turned into strings, wrapped in a ConfigContainer and written to
 * the defaults cache through a chain of tasks. Those writes may still be pending when the
 * constructor returns.
 */
package ruler.ads;

import android.util.Log;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.valnolix.ruler.applicationLayer.AppState;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Tasks;

/**
 * Applies the Remote Config fetch settings and registers the in-app defaults.
 */
public final class RemoteConfigSetup
{

	public RemoteConfigSetup()
	{
		FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).a();
		Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
		FirebaseRemoteConfigSettings settingsBuilder = new FirebaseRemoteConfigSettings();
		// With a 10-second minimum, a fetch may contact the server again after ten seconds instead
		// of reusing cached values.
		settingsBuilder.minimumFetchIntervalInSeconds = 10L;
		FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
		Tasks.call(remoteConfig.a, new t6.o_2(remoteConfig, 1, settings));

		LinkedHashMap defaults = new LinkedHashMap();
		// This is false when the preference was never saved.
		defaults.put("showInterstitialAds", AppState.app().settingsManager.preferences.getBoolean("showInterstitialAds", false));

		// Remote Config defaults are stored as strings.
		HashMap stringDefaults = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet())
		{
			Object value = entry.getValue();
			boolean isBytes = value instanceof byte[];
			String key = (String) entry.getKey();
			// Byte arrays become strings from their bytes. Every other value uses toString, so the
			// boolean becomes "true" or "false".
			if (isBytes)
			{
				stringDefaults.put(key, new String((byte[]) value));
				continue;
			}
			stringDefaults.put(key, value.toString());
		}

		ConfigContainer defaultsContainer;
		try
		{
			Date defaultTime = ConfigContainer.f;
			new JSONObject();
			Date fetchTime = ConfigContainer.f;
			JSONArray experiments = new JSONArray();
			JSONObject personalization = new JSONObject();
			JSONArray rollouts = new JSONArray();
			JSONObject configs = new JSONObject(stringDefaults);
			// The container holds only the default values, with empty experiment, personalization
			// and rollout data.
			defaultsContainer = new ConfigContainer(configs, fetchTime, experiments, personalization, 0L, rollouts);
		} catch (JSONException e)
		{
			// If the map cannot become JSON, the defaults are dropped and the constructor ends
			// early.
			Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
			Tasks.forResult(null);
			return;
		}

		ConfigCacheClient defaultsCache = remoteConfig.b;
		defaultsCache.getClass();
		t6.o_2 putTask = new t6.o_2(defaultsCache, 2, defaultsContainer);
		Executor executor = defaultsCache.a;
		// The put runs on the cache executor. After it succeeds, d8.c_2 runs with the same
		// container, and then d7.c_2 runs on n6.i_2. A failed step skips the steps after it.
		Tasks.call(executor, putTask).onSuccessTask(executor, new d8.c_2(defaultsCache, defaultsContainer)).onSuccessTask(n6.i_2.INSTANCE, new d7.c_2());
	}
}
