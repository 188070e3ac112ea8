// Stand-in for Sceneform UX's BaseArFragment (no ARCore device or renderer here): a Fragment whose
// view is an ArSceneView. Like the real one it starts the session on resume and pauses it on pause.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {
    private ArSceneView arSceneView;
    private final PlaneDiscoveryController planeDiscoveryController = new PlaneDiscoveryController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getArSceneView();
    }

    /** The scene view; made on first use, so it is there from the host's onCreate. */
    public ArSceneView getArSceneView() {
        if (arSceneView == null) {
            arSceneView = new ArSceneView(requireContext());
        }
        return arSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    @Override
    public void onResume() {
        super.onResume();
        ArSceneView view = getArSceneView();
        if (view.getSession() == null) {
            view.setupSession(new Session(requireContext()));
        }
        view.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (arSceneView != null) {
            arSceneView.pause();
        }
    }
}
