package ruler.ads;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

import androidx.emoji2.text.u_2;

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

import s5.a1_2;

/**
 * Applies the Remote Config fetch settings and registers the in-app defaults.
 */
public final class RemoteConfigSetup
{

	public RemoteConfigSetup()
	{
		c8.a_2 remoteConfig = ((c8.h_2) d6.h_2.d().c(c8.h_2.class)).a();
		Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
		u_2 settingsBuilder = new u_2();
		settingsBuilder.b = 10L;
		u_2 settings = new u_2(settingsBuilder);
		a1_2.l(new t6.o_2(remoteConfig, 1, settings), remoteConfig.a);

		LinkedHashMap defaults = new LinkedHashMap();
		// The default comes from the locally stored preference, and is false if it was never
		// saved.
		defaults.put("showInterstitialAds", AppState.app().settingsManager.preferences.getBoolean("showInterstitialAds", false));

		// Remote Config defaults are stored as strings.
		HashMap stringDefaults = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet())
		{
			Object value = entry.getValue();
			// Byte arrays become text using the platform charset. Everything else uses toString,
			// so the boolean becomes "true" or "false".
			boolean isBytes = value instanceof byte[];
			String key = (String) entry.getKey();
			if (isBytes)
			{
				stringDefaults.put(key, new String((byte[]) value));
				continue;
			}
			stringDefaults.put(key, value.toString());
		}

		d8.e_2 defaultsContainer;
		try
		{
			Date defaultTime = d8.e_2.f;
			new JSONObject();
			Date fetchTime = d8.e_2.f;
			JSONArray experiments = new JSONArray();
			JSONObject personalization = new JSONObject();
			JSONArray rollouts = new JSONArray();
			// Only configs carries data; experiments, personalization and rollouts are empty and
			// the fetch time is the container's default.
			JSONObject configs = new JSONObject(stringDefaults);
			defaultsContainer = new d8.e_2(configs, fetchTime, experiments, personalization, 0L, rollouts);
		} catch (JSONException e)
		{
			Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
			a1_2.w(null);
			return;
		}

		d8.d_2 defaultsCache = remoteConfig.b;
		defaultsCache.getClass();
		t6.o_2 putTask = new t6.o_2(defaultsCache, 2, defaultsContainer);
		Executor executor = defaultsCache.a;
		// The put runs on the cache's own executor, and the follow-up steps are chained on that
		// same executor.
		a1_2.l(putTask, executor).j(executor, new d8.c_2(defaultsCache, defaultsContainer)).j(n6.i_2.INSTANCE, new d7.c_2());
	}
}
