// Stand-in for ARCore's TrackingState (no ARCore device here).
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED
}
