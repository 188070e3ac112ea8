// Stand-in for Sceneform UX's ArFragment (no ARCore device or renderer here): see BaseArFragment.
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
