// Stand-in for ARCore's Trackable (no ARCore device here): something hits can land on.
package com.google.ar.core;

public interface Trackable {
}
