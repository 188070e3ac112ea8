// Stand-in for Sceneform's ArSceneView (no renderer here): a plain View. While resumed it runs one
// update a Choreographer frame: the session's frame for the view's size, then the scene's update
// listeners. Nothing is drawn.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends View {
    private final Scene scene = new Scene(this);
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private Frame arFrame;
    private boolean resumed;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!resumed) {
                return;
            }
            Choreographer.getInstance().postFrameCallback(this);
            onFrame();
        }
    };

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
        session.setDisplayGeometry(0, getWidth(), getHeight());
    }

    public Frame getArFrame() {
        return arFrame;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    /**
     * Unlike Sceneform's resume, which declares CameraNotAvailableException, this never throws; it
     * resumes the session if one is set and starts the frame loop once.
     */
    public void resume() {
        if (session != null) {
            session.resume();
        }
        if (!resumed) {
            resumed = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    public void pause() {
        resumed = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        if (session != null) {
            session.pause();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (session != null) {
            session.setDisplayGeometry(0, w, h);
        }
    }

    private void onFrame() {
        if (session != null) {
            arFrame = session.update();
        }
        scene.dispatchUpdate(new FrameTime());
    }
}
