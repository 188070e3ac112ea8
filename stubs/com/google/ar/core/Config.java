// Stand-in for ARCore's Config (no ARCore device here): the settings a session is given, kept.
package com.google.ar.core;

public class Config {
    /**
     * ARCore also has VERTICAL plane finding and AUTOMATIC depth, and these settings have no
     * getters here.
     */
    public enum PlaneFindingMode { DISABLED, HORIZONTAL }

    public enum DepthMode { DISABLED }

    public enum ImageStabilizationMode { OFF, EIS }

    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;
    private DepthMode depthMode = DepthMode.DISABLED;
    private ImageStabilizationMode imageStabilizationMode = ImageStabilizationMode.OFF;

    public Config setPlaneFindingMode(PlaneFindingMode mode) {
        planeFindingMode = mode;
        return this;
    }

    public Config setDepthMode(DepthMode mode) {
        depthMode = mode;
        return this;
    }

    public Config setImageStabilizationMode(ImageStabilizationMode mode) {
        imageStabilizationMode = mode;
        return this;
    }
}
