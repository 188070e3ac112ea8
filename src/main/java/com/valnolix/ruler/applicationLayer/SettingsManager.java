package com.valnolix.ruler.applicationLayer;

import android.content.SharedPreferences;

import java.util.ArrayList;

import ruler.ads.TimedValue;

/**
 * The app's settings: the stored preferences, the unit mode (1 cm, 2 inches, 3 decimal inches)
 * and the measurements stored in this run.
 */
public final class SettingsManager {
    public final SharedPreferences preferences;
    public int unitMode = 1;
    public final ArrayList<TimedValue> measurements = new ArrayList<>();

    public SettingsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setCalibration(float factor) {
        preferences.edit().putFloat("calibrationFactor", factor).apply();
    }
}
