// Stand-in for Remote Config's ConfigContainer: a the configs (key to string value), b fetch time, c experiments,
// d personalization metadata, e template version, g rollouts; f the default fetch time (epoch).
package com.google.firebase.remoteconfig.internal;


import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public static final Date f = new Date(0L);

    public final JSONObject a;
    public final Date b;
    public final JSONArray c;
    public final JSONObject d;
    public final long e;
    public final JSONArray g;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization,
            long templateVersion, JSONArray rollouts) throws JSONException {
        this.a = configs;
        this.b = fetchTime;
        this.c = experiments;
        this.d = personalization;
        this.e = templateVersion;
        this.g = rollouts;
    }
}
