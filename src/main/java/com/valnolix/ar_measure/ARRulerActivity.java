/*
 * Runs an ARCore/Sceneform tape-measure screen. It binds its views by hand, sets up the AR scene
 * and, on every scene update, hit-tests the screen centre to move a preview node and re-lays out
 * every distance and angle label card. The public entry points placePoint, removePoint,
 * removeSegment and showMeasureFragment change the shared segments list, currentSegment or
 * measureMode, and each ends by reaching updateUi to refresh buttons and hints. A
 * MeasurementSegment holds its points and edge label cards, and each MeasurePoint holds its anchor
 * node and an optional point card. onUpdate writes each point's screen projection and then reads
 * it back to draw the overlay and place the cards.
 */
package com.valnolix.ar_measure;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.ar.core.Anchor;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Camera;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.BaseArFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import label.LabelCardFactory;
import measure.ArSessionInitializer;
import measure.ButtonClickListener;
import measure.FrameUpdateCallback;
import measure.GeometryUtil;
import measure.LabelDeleteType;
import measure.LabelType;
import measure.MeasureActivityListener;
import measure.MeasureInfoFragment;
import measure.MeasureListener;
import measure.MeasureMode;
import measure.MeasurePoint;
import measure.MeasurementSegment;
import measure.PlaneMaterialCustomizer;
import measure.ViewRenderableConsumer;

import screen.ScreenPointUtils;

import databinding.ActivityArRulerBinding;

import util.ViewLookup;

/**
 * Serves as the scene's per-frame update listener and as the listener handed to label cards. All
 * state below is read and written from these callbacks and the public entry points, with no
 * locking.
 */
public final class ARRulerActivity extends AppCompatActivity
        implements Scene.OnUpdateListener, MeasureActivityListener, MeasureListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Found in onCreate through the fragment manager. onUpdate reads it again to show or hide the
     * plane discovery hint, and checkNotNull throws there if it is still null.
     */
    public ArFragment arFragment;
    /**
     * Scene view of arFragment. Every read goes through a guard that throws Kotlin's
     * uninitialized-property exception, so onCreate must set it before any frame or tap reaches
     * this class.
     */
    public ArSceneView arSceneView;
    /**
     * Marker shown at each placed point. If it is still null, placePoint re-runs
     * ArSessionInitializer and then requires it to be non-null.
     */
    public Renderable anchorRenderable;
    /**
     * Given to the preview node at the moment onUpdate first creates that node; later changes to
     * this field do not reach the existing node.
     */
    public Renderable nodeRenderable;

    /**
     * Set only when every required view was found in onCreate; otherwise onCreate throws before
     * anything uses it.
     */
    public ActivityArRulerBinding binding;

    /**
     * Single card that follows the live edge from the active segment's last point to the preview
     * node. updateUi decides whether it is visible.
     */
    public ARLabelCard liveLabelCard;
    /**
     * Created lazily on the first frame with hit results and moved to the chosen hit on each later
     * frame. It is also the third vertex of the live angle.
     */
    public Node previewNode;
    public FrameUpdateCallback frameCallback;
    /**
     * Keeps frameCallback from being posted to the Choreographer twice.
     */
    public boolean frameCallbackScheduled;

    /**
     * Mode used for the next point placed. Each segment stores the mode it was created with, and
     * onUpdate uses that stored mode.
     */
    public MeasureMode measureMode = MeasureMode.DistanceOfTwoPoints;
    /**
     * Every segment in placement order. The overlay view is handed this list in onCreate, and the
     * last entry decides the close-shape icon.
     */
    public final ArrayList<MeasurementSegment> segments = new ArrayList<>();
    /**
     * Segment that receives new points. It is null before the first point and after the last
     * segment is removed.
     */
    public MeasurementSegment currentSegment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; it becomes the content view only after every required child
        // is found.
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = 0;
        // The labelled block acts as an early exit: each break leaves missingId holding the id
        // that failed, and only reaching the end resets it to 0.
        bind:
        {
            missingId = 2131296308;
            // Some ids are only checked for presence and never passed to the binding, yet a
            // missing one still aborts creation.
            if ((LinearLayout) ViewLookup.findChildViewById(view, 2131296308) == null) break bind;
            missingId = 2131296311;
            LinearLayout reticleLayout = (LinearLayout) ViewLookup.findChildViewById(view, 2131296311);
            if (reticleLayout == null) break bind;
            missingId = 2131296333;
            FrameLayout arContainer = (FrameLayout) ViewLookup.findChildViewById(view, 2131296333);
            if (arContainer == null) break bind;
            missingId = 2131296346;
            AR2DOverlayView overlayView = (AR2DOverlayView) ViewLookup.findChildViewById(view, 2131296346);
            if (overlayView == null) break bind;
            missingId = 2131296347;
            FragmentContainerView planeDiscoveryContainer = (FragmentContainerView) ViewLookup.findChildViewById(view, 2131296347);
            if (planeDiscoveryContainer == null) break bind;
            missingId = 2131296376;
            ConstraintLayout backButton = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131296376);
            if (backButton == null) break bind;
            missingId = 2131296377;
            ConstraintLayout modeButton = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131296377);
            if (modeButton == null) break bind;
            missingId = 2131296382;
            ConstraintLayout closeShapeButton = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131296382);
            if (closeShapeButton == null) break bind;
            missingId = 2131296383;
            ConstraintLayout finishSegmentButton = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131296383);
            if (finishSegmentButton == null) break bind;
            missingId = 2131296385;
            ConstraintLayout undoButton = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131296385);
            if (undoButton == null) break bind;
            missingId = 2131296390;
            ConstraintLayout addPointButton = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131296390);
            if (addPointButton == null) break bind;
            missingId = 2131296394;
            ImageView closeShapeIcon = (ImageView) ViewLookup.findChildViewById(view, 2131296394);
            if (closeShapeIcon == null) break bind;
            missingId = 2131296409;
            if ((ConstraintLayout) ViewLookup.findChildViewById(view, 2131296409) == null) break bind;
            missingId = 2131296521;
            if ((FragmentContainerView) ViewLookup.findChildViewById(view, 2131296521) == null) break bind;
            missingId = 2131296574;
            if ((ImageView) ViewLookup.findChildViewById(view, 2131296574) == null) break bind;
            missingId = 2131296575;
            if ((ImageView) ViewLookup.findChildViewById(view, 2131296575) == null) break bind;
            missingId = 2131296582;
            TextView modeDescriptionText = (TextView) ViewLookup.findChildViewById(view, 2131296582);
            if (modeDescriptionText == null) break bind;
            // The inflated root itself is the root layout. A root of another type would throw
            // ClassCastException here, in the middle of the lookups.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131296656;
            ImageView modeIcon = (ImageView) ViewLookup.findChildViewById(view, 2131296656);
            if (modeIcon == null) break bind;
            missingId = 2131296659;
            LinearLayout hintLayout = (LinearLayout) ViewLookup.findChildViewById(view, 2131296659);
            if (hintLayout == null) break bind;
            missingId = 2131296660;
            TextView modeTitleText = (TextView) ViewLookup.findChildViewById(view, 2131296660);
            if (modeTitleText == null) break bind;
            missingId = 2131296808;
            if ((LinearLayout) ViewLookup.findChildViewById(view, 2131296808) == null) break bind;
            missingId = 2131296842;
            TextView totalDistanceText = (TextView) ViewLookup.findChildViewById(view, 2131296842);
            if (totalDistanceText == null) break bind;
            missingId = 2131296843;
            LinearLayout totalLayout = (LinearLayout) ViewLookup.findChildViewById(view, 2131296843);
            if (totalLayout == null) break bind;

            // Argument order must match the binding constructor; the views checked only for
            // presence are left out.
            binding = new ActivityArRulerBinding(rootLayout, reticleLayout, arContainer, overlayView,
                    planeDiscoveryContainer, backButton, modeButton, closeShapeButton,
                    finishSegmentButton, undoButton, addPointButton, closeShapeIcon, modeDescriptionText,
                    modeIcon, hintLayout, modeTitleText, totalDistanceText, totalLayout);
            // The content view is set only after all lookups succeed, so a partial layout is never
            // shown.
            setContentView(rootLayout);
            missingId = 0;
        }
        // Example: if the undo button's id is absent, missingId still holds that id here, and its
        // resource name goes into the exception message.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Lets the layout draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The reticle stays hidden until onUpdate finds a usable hit.
        binding.reticleLayout.setVisibility(View.GONE);
        // All six buttons share one listener class, told apart by an index from 0 to 5.
        binding.backButton.setOnClickListener(new ButtonClickListener(this, 0));
        binding.finishSegmentButton.setOnClickListener(new ButtonClickListener(this, 1));
        binding.closeShapeButton.setOnClickListener(new ButtonClickListener(this, 2));
        binding.undoButton.setOnClickListener(new ButtonClickListener(this, 3));
        binding.addPointButton.setOnClickListener(new ButtonClickListener(this, 4));
        binding.modeButton.setOnClickListener(new ButtonClickListener(this, 5));

        // Runs before the marker renderable is built below. placePoint calls it again if
        // anchorRenderable is still null when a point is placed.
        ArSessionInitializer.initialize(this);

        // The marker is a plain ImageView of 120 by 120 pixels. It is turned into a ViewRenderable
        // asynchronously, and the result goes to ViewRenderableConsumer with index 0 when the
        // build completes.
        ImageView anchorImage = new ImageView(this);
        anchorImage.setImageDrawable(ContextCompat.getDrawable(this, 2131165422));
        anchorImage.setLayoutParams(new ViewGroup.LayoutParams(120, 120));
        ViewRenderable.builder()
                .setView(this, anchorImage)
                .build()
                .thenAccept(new ViewRenderableConsumer(this, 0))
                .exceptionally(throwable -> {
                    Log.e("ARRulerActivity", "Unable to load the marker renderable", throwable);
                    return null;
                });

        // checkNotNull throws if the fragment lookup returns null, so the layout must host an
        // ArFragment under this id.
        ArFragment fragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.arFragment);
        this.arFragment = fragment;
        Intrinsics.checkNotNull(fragment);
        ArSceneView scene = fragment.getArSceneView();
        Intrinsics.checkNotNullExpressionValue(scene, "getArSceneView(...)");
        arSceneView = scene;

        // The plane material tweak runs only on API 24 and up, where CompletableFuture.thenAccept
        // is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            arSceneView.getPlaneRenderer().getMaterial().thenAccept(new PlaneMaterialCustomizer());
        }

        // The session may not exist yet at this point. When it does, plane finding and depth are
        // turned off, electronic image stabilization is turned on only if the device supports it,
        // and the whole config is applied in one configure call.
        Session session = arSceneView.getSession();
        if (session != null) {
            Config config = session.getConfig();
            Intrinsics.checkNotNullExpressionValue(config, "getConfig(...)");
            config.setPlaneFindingMode(Config.PlaneFindingMode.DISABLED);
            config.setDepthMode(Config.DepthMode.DISABLED);
            Config.ImageStabilizationMode mode = Config.ImageStabilizationMode.EIS;
            if (session.isImageStabilizationModeSupported(mode)) {
                config.setImageStabilizationMode(mode);
            }
            session.configure(config);
        }

        // From here on, onUpdate runs once per scene frame.
        arSceneView.getScene().addOnUpdateListener(this);

        int defaultFlags = ARLabelCard.DEFAULT_FLAGS;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");

        ConstraintLayout arSceneContainer = binding.rootLayout;
        LabelType labelType = LabelType.Distance;
        // The live card gets no listener and no owning point, unlike the per-edge and per-point
        // cards that onUpdate creates.
        ARLabelCard liveLabelCard = LabelCardFactory.create(layoutInflater, arSceneContainer, labelType, null, null);
        this.liveLabelCard = liveLabelCard;

        // The overlay draws from this list and from the live connection points that onUpdate
        // refills each frame.
        binding.overlayView.setSegments(segments);
        // First refresh, so the buttons and hints match the default mode before any frame arrives.
        updateUi();

        // The flag is set before posting and never cleared here, so the callback is posted at most
        // once through this path.
        if (!frameCallbackScheduled) {
            frameCallbackScheduled = true;
            if (frameCallback == null) {
                frameCallback = new FrameUpdateCallback(this, 0);
            }

            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    /**
     * Called on every scene frame. It picks a hit at the screen centre, moves the preview node,
     * reprojects every placed point, sizes and places every label card, sums the measured length
     * and writes the total. It returns early when there is no AR frame yet or the hit test yields
     * no results.
     */
    @Override
    public final void onUpdate(FrameTime frameTime) {
        Intrinsics.checkNotNullParameter(frameTime, "frameTime");
        ArSceneView arSceneView = this.arSceneView;
        // Throws Kotlin's uninitialized-property exception rather than returning. The same guard
        // repeats before each later read of arSceneView and binding.
        if (arSceneView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        // With no frame yet, nothing is updated on this tick.
        Frame frame = arSceneView.getArFrame();
        if (frame == null) {
            return;
        }

        ArSceneView arSceneView2 = this.arSceneView;
        if (arSceneView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        Camera camera = arSceneView2.getScene().getCamera();
        ArSceneView arSceneView3 = this.arSceneView;
        if (arSceneView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        PointF screenPoint = ScreenPointUtils.screenCenter(arSceneView3);
        ArSceneView arSceneView4 = this.arSceneView;
        if (arSceneView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        // Hit test at the centre of the screen.
        PointF screenCenter = ScreenPointUtils.screenCenter(arSceneView4);
        List<HitResult> hitResults = frame.hitTest(screenPoint.x, screenCenter.y);
        Intrinsics.checkNotNullExpressionValue(hitResults, "hitTest(...)");

        // With no results at all, the reticle, the plane hint, the labels and the total keep their
        // previous state for this frame.
        if (hitResults.isEmpty()) {
            return;
        }

        // pickHitResult prefers the current segment's trackable, then the first plane hit. A
        // non-null result counts as a usable surface.
        HitResult result = pickHitResult(hitResults);
        boolean isHit = result != null;
        if (isHit) {
            ActivityArRulerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // A usable hit shows the reticle and hides ARCore's plane discovery hint and its
            // container; the else branch does the reverse.
            binding.reticleLayout.setVisibility(View.VISIBLE);

            BaseArFragment fragment = arFragment;
            Intrinsics.checkNotNull(fragment);
            fragment.getPlaneDiscoveryController().hide();

            ActivityArRulerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.planeDiscoveryContainer.setVisibility(View.GONE);
        } else {
            ActivityArRulerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.reticleLayout.setVisibility(View.GONE);

            BaseArFragment fragment = arFragment;
            Intrinsics.checkNotNull(fragment);
            fragment.getPlaneDiscoveryController().show();

            ActivityArRulerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.planeDiscoveryContainer.setVisibility(View.VISIBLE);
        }

        // Built once, on the first frame with hits, with its look direction set to Vector3.up().
        // Later frames only move it.
        if (previewNode == null) {
            Object firstResult = CollectionsKt.first(hitResults);
            Intrinsics.checkNotNullExpressionValue(firstResult, "first(...)");
            HitResult firstHit = (HitResult) firstResult;
            Node node = new Node();
            node.setRenderable(nodeRenderable);
            ArSceneView arSceneView5 = this.arSceneView;
            if (arSceneView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
                throw null;
            }

            node.setParent(arSceneView5.getScene());
            ArSceneView arSceneView6 = this.arSceneView;
            if (arSceneView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
                throw null;
            }

            arSceneView6.getScene().addChild(node);
            node.setLookDirection(Vector3.up());
            previewNode = node;
        }

        Node node = previewNode;
        Intrinsics.checkNotNull(node);

        Vector3 position;
        // Without a usable hit, the preview sits at the world origin. Otherwise it takes the hit
        // pose's translation exactly; for example, a pose at (0.2, -0.5, -1.0) puts the node at
        // that point.
        if (isHit) {
            Pose hitPose = result.getHitPose();
            position = new Vector3(hitPose.tx(), hitPose.ty(), hitPose.tz());
        } else {
            position = Vector3.zero();
        }

        node.setWorldPosition(position);

        ActivityArRulerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Cleared every frame. Only the active segment adds its two live points again below, so a
        // finished segment leaves no live line.
        binding.overlayView.getLiveConnectionPoints().clear();

        // Sum over all segments of their consecutive point-to-point lengths. Camera-distance
        // segments hold one point and add nothing.
        float total = 0.0f;
        for (MeasurementSegment segment : segments) {
            List<MeasurePoint> pointList = segment.points;
            float segmentDistance = 0.0f;
            // Only consecutive pairs are summed, so a closed segment's closing edge is not counted
            // in this length. Example: points (0,0,0), (3,4,0) and (3,4,12) give 5 + 12 = 17.
            if (pointList.size() >= 2) {
                int pointCount = pointList.size();
                for (int i1 = 1; i1 < pointCount; i1++) {
                    MeasurePoint previousPoint = pointList.get(i1 - 1);
                    Vector3 previous = previousPoint.anchorNode.getWorldPosition();
                    Intrinsics.checkNotNullExpressionValue(previous, "getWorldPosition(...)");

                    MeasurePoint currentPoint = pointList.get(i1);
                    Vector3 current = currentPoint.anchorNode.getWorldPosition();
                    Intrinsics.checkNotNullExpressionValue(current, "getWorldPosition(...)");

                    float xDiff = previous.x - current.x;
                    float xDiffSquared = (float) Math.pow(xDiff, 2);

                    float yDiff = previous.y - current.y;
                    float yDiffSquared = (float) Math.pow(yDiff, 2);

                    float zDiff = previous.z - current.z;
                    float zDiffSquared = (float) Math.pow(zDiff, 2);

                    float sum = xDiffSquared + yDiffSquared + zDiffSquared;
                    float partialDistance = (float) Math.sqrt(sum);

                    segmentDistance += partialDistance;
                }
            }

            total += segmentDistance;

            // For a closed segment, the first point's predecessor is the last point, so its edge
            // card shows the closing edge. An open segment starts with no predecessor.
            MeasurePoint previousPoint;
            if (segment.closed) {
                previousPoint = (MeasurePoint) CollectionsKt.last(pointList);
            } else if (!segment.closed) {
                previousPoint = null;
            } else {
                // Unreachable, because closed is a boolean and both values are handled above; the
                // same holds for the matching throws further down.
                throw new NoWhenBranchMatchedException();
            }

            // Incremented at the top of each iteration, so inside the loop it equals the index of
            // point.
            int currentIndex = -1;

            for (MeasurePoint point : pointList) {
                currentIndex++;
                // The projection is stored on the point so that later points in this pass, the
                // overlay and the live block below can all read it.
                Vector3 worldToScreenPoint = camera.worldToScreenPoint(point.anchorNode.getWorldPosition());
                Intrinsics.checkNotNullExpressionValue(worldToScreenPoint, "worldToScreenPoint(...)");
                PointF screenPoint2 = new PointF(worldToScreenPoint.x, worldToScreenPoint.y);
                point.screenPoint = screenPoint2;

                MeasureMode mode = segment.mode;
                int ordinal = mode.ordinal();

                float totalDistance;
                AnchorNode anchorNode;
                LabelType labelType;
                // Ordinal 0 is handled in the else branch as distance from the camera; ordinals 1
                // and 2 share the edge-card and angle logic.
                if (ordinal != 0) {
                    int targetCardCount;
                    if (ordinal == 1 || ordinal == 2) {
                        // Edge cards per segment: one per point when closed, one fewer when open.
                        // For example, four points need four cards when closed and three when
                        // open.
                        boolean isClosed = segment.closed;
                        if (isClosed) {
                            targetCardCount = pointList.size();
                        } else if (!isClosed) {
                            targetCardCount = pointList.size() - 1;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }

                        ArrayList<ARLabelCard> segmentLabelCards = segment.labelCards;
                        // Adds or removes one card per pass until the count matches, so cards
                        // cleared by removePoint are rebuilt on the next frame. A removal takes
                        // the last card off screen before dropping it from the list.
                        while (segmentLabelCards.size() != targetCardCount) {
                            if (segmentLabelCards.size() < targetCardCount) {
                                Log.d("ARRulerActivity", "Adding point label card. Total: " + targetCardCount);
                                int defaultFlags2 = ARLabelCard.DEFAULT_FLAGS;
                                LayoutInflater layoutInflater = getLayoutInflater();
                                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");

                                ConstraintLayout arSceneContainer = binding.rootLayout;
                                labelType = LabelType.Distance;
                                segmentLabelCards.add(LabelCardFactory.create(layoutInflater, arSceneContainer, labelType, this, null));
                            } else {
                                Log.d("ARRulerActivity", "Removing point label card. Total: " + targetCardCount);
                                ARLabelCard labelCard = (ARLabelCard) CollectionsKt.last(segmentLabelCards);
                                labelCard.removeFromParent();
                                labelCard = (ARLabelCard) CollectionsKt.last(segmentLabelCards);
                                segmentLabelCards.remove(labelCard);
                            }
                        }

                        // Picks the edge card for the edge ending at point: card currentIndex - 1,
                        // or the last card for a closed segment's first point. Example: closed
                        // with 4 points, point 0 uses card 3 for edge 3→0, and point 2 uses card 1
                        // for edge 1→2.
                        if (previousPoint != null) {
                            MeasurePoint localPrevious = previousPoint;
                            Vector3 from = localPrevious.anchorNode.getWorldPosition();
                            Intrinsics.checkNotNullExpressionValue(from, "getWorldPosition(...)");
                            MeasurePoint localPrevious2 = previousPoint;
                            anchorNode = point.anchorNode;
                            Vector3 to = anchorNode.getWorldPosition();
                            Intrinsics.checkNotNullExpressionValue(to, "getWorldPosition(...)");
                            float distance = GeometryUtil.distance(from, to);
                            boolean isFirstPoint = segment.closed && currentIndex == 0;
                            ARLabelCard labelCard;
                            if (isFirstPoint) {
                                labelCard = (ARLabelCard) CollectionsKt.last(segmentLabelCards);
                            } else if (!isFirstPoint) {
                                labelCard = (ARLabelCard) segmentLabelCards.get(currentIndex - 1);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }

                            TextView mainLabel = labelCard.getMainLabel();
                            if (mainLabel != null) {
                                mainLabel.setText(GeometryUtil.formatLength(distance));
                            }

                            // Only two-point cards keep a reference to their previous point and
                            // get the Segment delete type; multi-point edge cards have their
                            // reference cleared.
                            if (mode == MeasureMode.DistanceOfTwoPoints) {
                                labelCard.setWeakReferencePoint(previousPoint);
                                labelCard.setDeleteType(LabelDeleteType.Segment);
                            } else {
                                labelCard.setWeakReferencePoint(null);
                            }

                            PointF anchorScreenPoint = point.screenPoint;
                            PointF previousScreenPoint = localPrevious2.screenPoint;
                            // Places the card along the edge between the two projected endpoints.
                            labelCard.alignBetweenPoints(anchorScreenPoint, previousScreenPoint, 0.0f);
                        }

                        // nextPoint wraps to the first point only for a closed segment; the last
                        // point of an open segment has no next point.
                        MeasurePoint nextPoint;
                        if (currentIndex == (segment.pointCount() - 1)) {
                            nextPoint = segment.closed ? (MeasurePoint) pointList.get(0) : null;
                        } else {
                            nextPoint = (MeasurePoint) pointList.get(currentIndex + 1);
                        }

                        // In multi-point mode, a point with no card yet gets a Standard card. The
                        // factory receives the point, and the code below reads that card back from
                        // point.labelCard.
                        if (point.labelCard == null && mode == MeasureMode.DistanceOfMultiplePoints) {
                            int defaultFlags3 = ARLabelCard.DEFAULT_FLAGS;
                            LayoutInflater layoutInflater2 = getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");

                            ConstraintLayout arSceneContainer2 = binding.rootLayout;
                            LabelCardFactory.create(layoutInflater2, arSceneContainer2, LabelType.Standard, this, point);
                        }

                        // Three cases: a lone point loses its card, an endpoint keeps a hidden
                        // card pushed outward, and an inner point shows its angle.
                        if (previousPoint == null || nextPoint == null) {
                            // An open segment with a single point has no angle, so its card is
                            // removed and the reference dropped.
                            if (previousPoint == null && nextPoint == null) {
                                ARLabelCard labelCard2 = point.labelCard;
                                if (labelCard2 != null) {
                                    labelCard2.removeFromParent();
                                }
                                point.labelCard = null;
                            } else {
                                ARLabelCard labelCard2 = point.labelCard;
                                if (labelCard2 != null) {
                                    // Endpoints have no angle, so the card is hidden but still
                                    // moved. It goes 1.5 card heights from the point, along the
                                    // line to its one neighbour, minus half the card size.
                                    // Example: with height 40 and width 100, the offset is 60
                                    // pixels, then (50, 20) is subtracted.
                                    labelCard2.setHidden(true);
                                    PointF halfCardSize = new PointF(labelCard2.getWidth() / 2.0f, labelCard2.getHeight() / 2.0f);
                                    if (previousPoint != null) {
                                        MeasurePoint localPrevious3 = previousPoint;
                                        PointF vectorPrevious = ScreenPointUtils.subtract(point.screenPoint, localPrevious3.screenPoint);
                                        PointF vectorUnit = ScreenPointUtils.normalize(vectorPrevious);
                                        PointF vectorShift = ScreenPointUtils.scale(vectorUnit, labelCard2.getHeight() * 1.5f);
                                        PointF labelPosition = ScreenPointUtils.subtract(vectorShift, halfCardSize);
                                        PointF overlayPosition = point.screenPoint;
                                        PointF center = ScreenPointUtils.add(overlayPosition, labelPosition);
                                        labelCard2.moveTo(center);
                                        labelCard2.setRotation(0.0f);
                                    }

                                    // An endpoint has exactly one neighbour here, so only one of
                                    // the two blocks runs and the card is moved once.
                                    if (nextPoint != null) {
                                        MeasurePoint localNext = nextPoint;
                                        PointF vectorNext = ScreenPointUtils.subtract(point.screenPoint, localNext.screenPoint);
                                        PointF vectorUnit = ScreenPointUtils.normalize(vectorNext);
                                        PointF vectorShift = ScreenPointUtils.scale(vectorUnit, labelCard2.getHeight() * 1.5f);
                                        PointF labelPosition = ScreenPointUtils.subtract(vectorShift, halfCardSize);
                                        PointF overlayPosition = point.screenPoint;
                                        PointF center = ScreenPointUtils.add(overlayPosition, labelPosition);
                                        labelCard2.moveTo(center);
                                        labelCard2.setRotation(0.0f);
                                    }
                                }
                            }
                        } else {
                            // Both neighbours exist, so the angle at point is measured in world
                            // space between its previous and next anchor nodes.
                            float angle = GeometryUtil.angleAt(
                                    previousPoint.anchorNode,
                                    point.anchorNode,
                                    nextPoint.anchorNode
                            );

                            ARLabelCard labelCard2 = point.labelCard;
                            if (labelCard2 != null) {
                                TextView mainLabel = labelCard2.getMainLabel();
                                if (mainLabel != null) {
                                    // The angle is printed with no decimals, and any comma in the
                                    // formatted text is replaced with a dot.
                                    String angleText = String.format("%.0f°", Arrays.copyOf(new Object[]{angle}, 1));
                                    mainLabel.setText(angleText.replace(",", "."));
                                }

                                labelCard2.setHidden(false);

                                // The card is pushed along the value bisectorPoint returns for the
                                // three screen points, scaled by 1.5 times the card width (120 for
                                // a width of 80). It is then aligned from the vertex toward that
                                // destination.
                                float labelWidth = labelCard2.getWidth() * 1.5f;

                                PointF vertexPoint = point.screenPoint;
                                PointF leftPoint = previousPoint.screenPoint;
                                PointF rightPoint = nextPoint.screenPoint;
                                PointF bisector = GeometryUtil.bisectorPoint(leftPoint, vertexPoint, rightPoint);

                                PointF shiftedPoint = ScreenPointUtils.scale(bisector, labelWidth);
                                PointF vertexPoint2 = point.screenPoint;
                                PointF destination = ScreenPointUtils.add(vertexPoint2, shiftedPoint);

                                labelCard2.alignBetweenPoints(point.screenPoint, destination, 90.0f);
                            }
                        }
                    }
                } else {
                    // Camera-distance mode: each point gets one Distance card, created only when
                    // missing and given the Point delete type.
                    if (point.labelCard == null) {
                        int defaultFlags4 = ARLabelCard.DEFAULT_FLAGS;
                        LayoutInflater layoutInflater3 = getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater3, "getLayoutInflater(...)");

                        ConstraintLayout arSceneContainer3 = binding.rootLayout;
                        labelType = LabelType.Distance;
                        ARLabelCard labelCard3 = LabelCardFactory.create(layoutInflater3, arSceneContainer3, labelType, this, point);
                        labelCard3.setDeleteType(LabelDeleteType.Point);
                    }

                    ARLabelCard labelCard2 = point.labelCard;
                    if (labelCard2 != null) {
                        anchorNode = point.anchorNode;
                        Vector3 anchorPoint = anchorNode.getWorldPosition();
                        Intrinsics.checkNotNullExpressionValue(anchorPoint, "getWorldPosition(...)");

                        // Straight-line distance from the anchor to the camera's position in this
                        // frame. Example: an anchor at (1, 2, 2) with the camera at the origin
                        // gives sqrt(1 + 4 + 4) = 3.
                        Pose pose = frame.getCamera().getPose();
                        Intrinsics.checkNotNullExpressionValue(pose, "getPose(...)");

                        float xDiff = anchorPoint.x - pose.tx();
                        float xDiffSquared = (float) Math.pow(xDiff, 2);

                        float yDiff = anchorPoint.y - pose.ty();
                        float yDiffSquared = (float) Math.pow(yDiff, 2);

                        float zDiff = anchorPoint.z - pose.tz();
                        float zDiffSquared = (float) Math.pow(zDiff, 2);

                        float sum = xDiffSquared + yDiffSquared + zDiffSquared;
                        totalDistance = (float) Math.sqrt(sum);

                        TextView mainLabel = labelCard2.getMainLabel();
                        if (mainLabel != null) {
                            mainLabel.setText(GeometryUtil.formatLength(totalDistance));
                        }

                        // Moved half a card width left and two card heights up from the projected
                        // point. For example, a 100 by 40 card for a point at (500, 800) goes to
                        // (450, 720).
                        float centerOffsetX = labelCard2.getWidth() / 2.0f;
                        float centerOffsetY = labelCard2.getHeight() * 2.0f;
                        PointF labelCenterPoint = new PointF(
                                screenPoint2.x - centerOffsetX,
                                screenPoint2.y - centerOffsetY
                        );

                        labelCard2.moveTo(labelCenterPoint);
                    }
                }

                // The current point becomes the predecessor for the next iteration.
                previousPoint = point;
            }

            // Only the segment still being built draws the live line, the live label and the live
            // angle; complete or closed segments skip this block.
            boolean isActiveSegment = Intrinsics.areEqual(segment, currentSegment)
                    && !segment.complete
                    && !segment.closed;

            if (isActiveSegment) {
                Node previewNode = this.previewNode;
                if (previewNode != null) {
                    MeasurePoint lastPoint = (MeasurePoint) CollectionsKt.last(pointList);
                    Vector3 previewWorld = previewNode.getWorldPosition();

                    Vector3 worldToScreenPoint = camera.worldToScreenPoint(previewWorld);
                    Intrinsics.checkNotNullExpressionValue(worldToScreenPoint, "worldToScreenPoint(...)");

                    PointF previewScreenPoint = new PointF(worldToScreenPoint.x, worldToScreenPoint.y);

                    // Two points per frame, the last placed point and the preview, so the overlay
                    // draws one line between them.
                    binding.overlayView.getLiveConnectionPoints().add(lastPoint.screenPoint);
                    binding.overlayView.getLiveConnectionPoints().add(previewScreenPoint);

                    ARLabelCard labelCard = liveLabelCard;
                    if (labelCard != null) {
                        PointF startPoint = lastPoint.screenPoint;
                        int defaultFlags5 = ARLabelCard.DEFAULT_FLAGS;
                        labelCard.alignBetweenPoints(startPoint, previewScreenPoint, 0.0f);
                    }

                    // Live length in world space from the preview node to the last placed point.
                    Vector3 fromPos = previewNode.getWorldPosition();
                    Intrinsics.checkNotNullExpressionValue(fromPos, "getWorldPosition(...)");

                    Vector3 toPos = ((MeasurePoint) CollectionsKt.last(pointList)).anchorNode.getWorldPosition();
                    Intrinsics.checkNotNullExpressionValue(toPos, "getWorldPosition(...)");

                    float distance = GeometryUtil.distance(fromPos, toPos);

                    TextView labelText = null;
                    ARLabelCard liveLabel = liveLabelCard;
                    if (liveLabel != null) {
                        labelText = liveLabel.getMainLabel();
                    }
                    if (labelText != null) {
                        labelText.setText(GeometryUtil.formatLength(distance));
                    }

                    // With at least two points, the angle at the last point is shown toward the
                    // preview, using that point's own card if it has one.
                    if (segment.pointCount() >= 2) {
                        int prevIndex = pointList.size() - 2;
                        MeasurePoint prevPoint = (MeasurePoint) pointList.get(prevIndex);

                        float angle = GeometryUtil.angleAt(
                                prevPoint.anchorNode,
                                lastPoint.anchorNode,
                                previewNode
                        );

                        ARLabelCard angleLabelCard = lastPoint.labelCard;
                        if (angleLabelCard != null) {
                            TextView mainLabel = angleLabelCard.getMainLabel();
                            if (mainLabel != null) {
                                String angleText = String.format("%.0f°", Arrays.copyOf(new Object[]{angle}, 1));
                                mainLabel.setText(angleText.replace(",", "."));
                            }

                            angleLabelCard.setHidden(false);

                            float labelWidth = angleLabelCard.getWidth() * 1.5f;
                            PointF leftPoint = prevPoint.screenPoint;
                            PointF vertexPoint = lastPoint.screenPoint;
                            PointF rightPoint = previewScreenPoint;
                            PointF bisector = GeometryUtil.bisectorPoint(leftPoint, vertexPoint, rightPoint);
                            PointF shiftedPoint = ScreenPointUtils.scale(bisector, labelWidth);
                            PointF vertexPoint2 = lastPoint.screenPoint;
                            PointF destination = ScreenPointUtils.add(vertexPoint2, shiftedPoint);
                            angleLabelCard.alignBetweenPoints(lastPoint.screenPoint, destination, 90.0f);
                        }
                    }
                }
            }
        }

        // Reached only on frames that get past the early returns; it writes the sum built above.
        TextView totalText = binding.totalDistanceText;
        String formattedTotal = GeometryUtil.formatLength(total);
        totalText.setText(formattedTotal);
    }

    /**
     * Places a point at the chosen hit under the screen centre and files it into a segment
     * according to measureMode. It does nothing when there is no frame, the camera is not tracking
     * or no usable hit is found; otherwise it ends with updateUi.
     */
    public final void placePoint() {
        ArSceneView arSceneViewObj = arSceneView;
        if (arSceneViewObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        Frame frame = arSceneViewObj.getArFrame();
        if (frame == null) {
            return;
        }

        // createAnchor needs a tracking session, so taps made while tracking is paused or stopped
        // are ignored.
        boolean isTracking = frame.getCamera().getTrackingState() == TrackingState.TRACKING;
        if (!isTracking) {
            return;
        }

        ArSceneView arSceneViewObj2 = arSceneView;
        if (arSceneViewObj2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        float screenCenterX = ScreenPointUtils.screenCenter(arSceneViewObj2).x;
        ArSceneView arSceneViewObj3 = arSceneView;
        if (arSceneViewObj3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        float screenCenterY = ScreenPointUtils.screenCenter(arSceneViewObj3).y;
        List<HitResult> hitResultList = frame.hitTest(screenCenterX, screenCenterY);
        Intrinsics.checkNotNullExpressionValue(hitResultList, "hitTest(...)");

        HitResult hitResult = pickHitResult(hitResultList);
        if (hitResult == null) {
            return;
        }

        // Retries initialization if the marker is not ready yet. checkNotNull then throws if it is
        // still missing.
        if (anchorRenderable == null) {
            ArSessionInitializer.initialize(this);
        }

        Renderable anchorRenderableObj = anchorRenderable;
        Intrinsics.checkNotNull(anchorRenderableObj);

        // The ARCore anchor keeps the point fixed to the real-world surface, and smoothing eases
        // its pose updates.
        Anchor hitTestAnchor = hitResult.createAnchor();
        AnchorNode anchorNode = new AnchorNode(hitTestAnchor);
        anchorNode.setSmoothed(true);

        ArSceneView arSceneViewObj4 = arSceneView;
        if (arSceneViewObj4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        anchorNode.setParent(arSceneViewObj4.getScene());

        // The marker is a child of the anchor node, so it moves with it, and it faces up like the
        // preview node.
        Node markerNode = new Node();
        markerNode.setRenderable(anchorRenderableObj);
        markerNode.setParent(anchorNode);
        markerNode.setLookDirection(Vector3.up());

        ArSceneView arSceneViewObj5 = arSceneView;
        if (arSceneViewObj5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        arSceneViewObj5.getScene().addChild(anchorNode);

        MeasurePoint measurePoint = new MeasurePoint();
        measurePoint.anchorNode = new AnchorNode();
        measurePoint.screenPoint = new PointF();
        measurePoint.anchorNode = anchorNode;

        ArSceneView arSceneViewObj6 = arSceneView;
        if (arSceneViewObj6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
            throw null;
        }

        // Projecting now gives the point a valid screen position before the next onUpdate
        // overwrites it.
        Camera sceneCamera = arSceneViewObj6.getScene().getCamera();
        if (sceneCamera != null) {
            Vector3 screenVector = sceneCamera.worldToScreenPoint(anchorNode.getWorldPosition());
            Intrinsics.checkNotNullExpressionValue(screenVector, "worldToScreenPoint(...)");
            measurePoint.screenPoint = new PointF(screenVector.x, screenVector.y);
        }

        // Ordinals 1 and 2 start a new one-point segment when there is no current segment or it is
        // complete; otherwise the point is appended. In two-point mode the second point completes
        // the segment. Example: taps A, B, C give a complete [A, B] and then a new [C].
        switch (measureMode.ordinal()) {
            case 1:
            case 2:
                MeasurementSegment segment = currentSegment;
                if (segment == null || segment.complete) {
                    segment = new MeasurementSegment(CollectionsKt.mutableListOf(new MeasurePoint[]{measurePoint}), measureMode);
                    segments.add(segment);
                    currentSegment = segment;
                } else {
                    Intrinsics.checkNotNull(segment);
                    segment.points.add(measurePoint);
                    if (measureMode == MeasureMode.DistanceOfTwoPoints) {
                        MeasurementSegment currentSegmentObj = currentSegment;
                        Intrinsics.checkNotNull(currentSegmentObj);
                        currentSegmentObj.complete = true;
                    }
                }
                break;

            // Each camera-distance tap becomes its own one-point segment, complete at once.
            case 0:
                MeasurementSegment newSegment = new MeasurementSegment(
                        CollectionsKt.mutableListOf(new MeasurePoint[]{measurePoint}),
                        MeasureMode.DistanceFromCamera
                );

                newSegment.complete = true;
                segments.add(newSegment);
                currentSegment = newSegment;
                break;
        }

        // The trackable is recorded only while the hash is null, so later hit selection keeps
        // preferring the surface the segment started on. removePoint clears it when the segment
        // empties.
        MeasurementSegment currentSegmentObj = currentSegment;
        if (currentSegmentObj != null && currentSegmentObj.trackableHash == null) {
            currentSegmentObj.trackableHash = hitResult.getTrackable().hashCode();
        }

        updateUi();
    }

    /**
     * The mode and UI are updated before the fragment is removed. The same enter/exit pair is used
     * for both forward and pop animations.
     */
    public final void showMeasureFragment(MeasureInfoFragment measureFragment, MeasureMode mode) {
        measureMode = mode;
        updateUi();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // aapt v1 keeps type 0x01 for attr, so these animations cannot keep their numbers.
        int enter = R.anim.ar_slide_in;
        int exit = R.anim.ar_slide_out;

        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(enter, exit, enter, exit);

        // Only the removal is committed, and commit schedules the transaction rather than running
        // it at once.
        transaction.remove(measureFragment);
        transaction.commit();
    }

    /**
     * Returns the first hit whose trackable hash equals the current segment's trackableHash, else
     * the first hit on a Plane, else null. An empty list, no current segment or no recorded hash
     * sends the search straight to the plane pass.
     */
    public final HitResult pickHitResult(List<HitResult> hits) {
        Iterable<HitResult> iterable = hits;
        // Prefer a hit on the trackable the current segment was started on.
        for (HitResult hit : iterable) {
            MeasurementSegment currentSegment = this.currentSegment;
            if (currentSegment == null) {
                continue;
            }

            int hitTrackableHash = hit.getTrackable().hashCode();
            Integer segmentTrackableHash = currentSegment.trackableHash;
            if (segmentTrackableHash != null && hitTrackableHash == segmentTrackableHash) {
                return hit;
            }
        }

        // ARCore lists hit results nearest first, so this picks the nearest plane hit.
        HitResult firstHit = null;
        for (HitResult hit : iterable) {
            if (hit.getTrackable() instanceof Plane) {
                firstHit = hit;
                break;
            }
        }

        return firstHit;
    }

    /**
     * Removes a point from the first segment that contains it, detaching its anchor and tearing
     * down its cards, then repairs the segment flags and currentSegment. A point found in no
     * segment changes nothing except the final updateUi call.
     */
    public final void removePoint(MeasurePoint measurePoint) {
        MeasurementSegment selectedSegment = null;
        Iterator<MeasurementSegment> segmentIterator = segments.iterator();

        while (true) {
            boolean hasNext = segmentIterator.hasNext();
            if (!hasNext) {
                break;
            }

            MeasurementSegment next = segmentIterator.next();
            List<MeasurePoint> pointList = next.points;
            boolean containsPoint = pointList.contains(measurePoint);
            if (containsPoint) {
                selectedSegment = next;
                break;
            }
        }

        MeasurementSegment segment = selectedSegment;
        if (segment != null) {
            AnchorNode anchorNode = measurePoint.anchorNode;
            ArSceneView arSceneValue = arSceneView;
            if (arSceneValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arSceneView");
                throw null;
            }

            // The node is taken out of the scene, disabled, its ARCore anchor detached and its
            // parent cleared, so it no longer renders or tracks. checkNotNull throws if the node
            // has no anchor.
            arSceneValue.getScene().removeChild(anchorNode);
            anchorNode.setEnabled(false);
            Anchor anchor = anchorNode.getAnchor();
            Intrinsics.checkNotNull(anchor);
            anchor.detach();
            anchorNode.setParent(null);

            ARLabelCard pointLabelCard = measurePoint.labelCard;
            if (pointLabelCard != null) {
                pointLabelCard.removeFromParent();
            }

            List<MeasurePoint> pointList = segment.points;
            pointList.remove(measurePoint);

            boolean isEmpty = pointList.isEmpty();
            if (isEmpty) {
                // An empty segment forgets its trackable, so pickHitResult no longer prefers that
                // surface.
                segment.trackableHash = null;
            }

            // All edge cards are removed and the list cleared; onUpdate recreates the right number
            // on its next frame.
            ArrayList<ARLabelCard> labelCardList = segment.labelCards;
            Iterator<ARLabelCard> labelCardIterator = labelCardList.iterator();

            while (true) {
                boolean hasLabel = labelCardIterator.hasNext();
                if (!hasLabel) {
                    break;
                }

                ARLabelCard nextLabel = labelCardIterator.next();
                nextLabel.removeFromParent();
            }

            labelCardList.clear();

            MeasureMode currentSegmentMode = segment.mode;
            MeasureMode distanceTwoPointsMode = MeasureMode.DistanceOfTwoPoints;
            // A two-point segment that lost a point is open again, so the next tap completes it
            // anew.
            if ((currentSegmentMode == distanceTwoPointsMode) && segment.complete) {
                segment.complete = false;
            }

            // A closed multi-point shape left with fewer than three points is reopened and made
            // current. Example: closing A, B, C and then removing B leaves an open [A, C] as the
            // current segment. A single remaining point also makes its segment active again.
            if (currentSegmentMode == MeasureMode.DistanceOfMultiplePoints) {
                int pointCount = segment.pointCount();
                if (segment.closed && pointCount < 3) {
                    segment.closed = false;
                    segment.complete = false;
                    currentSegment = segment;
                } else if (pointCount == 1) {
                    segment.complete = false;
                    currentSegment = segment;
                }
            }

            // Empty segments are dropped, and the newest remaining segment, if any, becomes
            // current.
            boolean segmentIsEmpty = pointList.isEmpty();
            if (segmentIsEmpty) {
                segments.remove(segment);
                if (!segments.isEmpty()) {
                    ArrayList<MeasurementSegment> segmentList = segments;
                    currentSegment = (MeasurementSegment) CollectionsKt.last(segmentList);
                } else {
                    currentSegment = null;
                }
            }

            // Logged after the removal, so the count excludes the removed point.
            Log.d("ARRulerActivity", "Number of reference point: " + segment.pointCount());
        }

        updateUi();
    }

    /** A Segment card's delete: removes every point of the segment that holds the point. */
    public final void removeSegment(MeasurePoint measurePoint) {
        for (MeasurementSegment segment : segments) {
            if (segment.points.contains(measurePoint)) {
                // Iterates a copy because removePoint removes from segment.points. The return
                // right after matters too: removing the last point also removes the segment from
                // the list the outer loop is walking.
                for (MeasurePoint point : new ArrayList<>(segment.points)) {
                    removePoint(point);
                }
                return;
            }
        }
    }

    /**
     * Recomputes the visibility, icons and text of the controls from segments, currentSegment and
     * measureMode, without changing measurement state. It expects currentSegment to be set
     * whenever segments is non-empty.
     */
    public final void updateUi() {
        // Points across all segments; only the summary rule below reads it.
        int totalPointCount = 0;
        for (MeasurementSegment segment : segments) {
            totalPointCount += segment.pointCount();
        }

        int currentSegmentPointCount = 0;
        if (!segments.isEmpty()) {
            currentSegmentPointCount = currentSegment.pointCount();
        }

        // Each mode supplies its own icon and title resources.
        binding.modeIcon.setImageResource(measureMode.iconResId);

        MeasurementSegment lastSegment = null;
        if (!segments.isEmpty()) {
            lastSegment = currentSegment;
        }

        // An unfinished current segment shows the finish button in place of the add-point button.
        boolean showAddFromFirst = lastSegment != null && !lastSegment.complete;
        if (showAddFromFirst) {
            binding.finishSegmentButton.setVisibility(View.VISIBLE);
            binding.addPointButton.setVisibility(View.GONE);
        } else if (!showAddFromFirst) {
            binding.finishSegmentButton.setVisibility(View.GONE);
            binding.addPointButton.setVisibility(View.VISIBLE);
        }

        // The close-shape button appears from the third point of the current segment on; for
        // example, 3 points show it and 2 hide it.
        int helpVisibility = currentSegmentPointCount > 2 ? View.VISIBLE : View.GONE;
        binding.closeShapeButton.setVisibility(helpVisibility);

        MeasurementSegment lastSegmentState = null;
        if (!segments.isEmpty()) {
            lastSegmentState = (MeasurementSegment) CollectionsKt.last(segments);
        }

        // The icon follows the closed flag of the last segment in the list. After removePoint,
        // that may be a different segment from currentSegment.
        if (lastSegmentState != null) {
            boolean lastSegmentIsActive = lastSegmentState.closed;
            int iconPreviousId = lastSegmentIsActive ? 2131165418 : 2131165417;
            Drawable iconDrawablePrevious = ContextCompat.getDrawable(this, iconPreviousId);
            binding.closeShapeIcon.setImageDrawable(iconDrawablePrevious);
        }

        // Undo and the hint are opposites: at zero points in the current segment, the hint shows
        // and undo hides.
        int deleteVisibility = currentSegmentPointCount == 0 ? View.GONE : View.VISIBLE;
        binding.undoButton.setVisibility(deleteVisibility);

        int helpMessageVisibility = currentSegmentPointCount == 0 ? View.VISIBLE : View.GONE;
        binding.hintLayout.setVisibility(helpMessageVisibility);

        String modeTitle = getResources().getString(measureMode.titleResId);
        binding.modeTitleText.setText(modeTitle);

        String helpMessage = null;
        // Ordinals outside 0 to 2 throw, so any new mode must also be handled here and in the two
        // switches below.
        switch (measureMode.ordinal()) {
            case 0:
                helpMessage = "Tap somewhere to measure the distance to the camera.";
                break;
            case 1:
                helpMessage = "Insert two points to measure the distance.";
                break;
            case 2:
                helpMessage = "Measure distances and angle for multiple points.";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        binding.modeDescriptionText.setText(helpMessage);

        // The summary is hidden in ordinal 0 and whenever fewer than two points exist overall.
        // INVISIBLE keeps its layout space.
        boolean hideSummary = false;
        switch (measureMode.ordinal()) {
            case 0:
                hideSummary = true;
                break;
            case 1:
            case 2:
                if (totalPointCount <= 1) {
                    hideSummary = true;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        int summaryVisibility = hideSummary ? View.INVISIBLE : View.VISIBLE;
        binding.totalLayout.setVisibility(summaryVisibility);

        // The values passed to setVisibility are 4 for View.INVISIBLE and 0 for View.VISIBLE.
        // Ordinal 0 never shows the live card. Ordinal 1 shows it only while the current segment
        // has one point. Ordinal 2 shows it while the current segment has points and is neither
        // closed nor complete.
        ARLabelCard liveLabel = liveLabelCard;
        if (liveLabel != null) {
            int liveLabelHidden = 4;

            switch (measureMode.ordinal()) {
                case 0:
                    liveLabelHidden = 4;
                    break;
                case 1:
                    if (currentSegmentPointCount == 1) {
                        liveLabelHidden = 0;
                    }
                    break;
                case 2:
                    liveLabelHidden = 4;
                    if (currentSegmentPointCount > 0 && currentSegment != null) {
                        MeasurementSegment activeSegment = currentSegment;
                        if (activeSegment != null) {
                            if (!activeSegment.closed && !activeSegment.complete) {
                                liveLabelHidden = 0;
                            }
                        }
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            liveLabel.setVisibility(liveLabelHidden);
        }
    }
}
