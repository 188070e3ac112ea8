/*
 * Draws a 2D measuring overlay: each MeasurementSegment's points become dots, consecutive points
 * are joined into a polyline, and closed segments are joined back to their first point and given a
 * translucent fill. An optional two-point live line is drawn in its own paint. Callers supply data
 * through setSegments and setLiveConnectionPoints. onDraw rebuilds the paths from those lists on
 * every pass, so a caller must invalidate the view after changing them for the screen to update.
 */
package com.valnolix.ar_measure;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import measure.MeasurePoint;
import measure.MeasurementSegment;

public class AR2DOverlayView extends View {
    public final Paint linePaint;
    public final Paint liveLinePaint;
    /**
     * The live line is drawn only when this list holds exactly two points; any other size draws
     * nothing for it.
     */
    public List<PointF> liveConnectionPoints;
    public final Paint pointPaint;
    /**
     * Null until setSegments is called; while it is null, no segment lines or dots are drawn.
     */
    public List<MeasurementSegment> segments;

    public final Paint highlightPaint;

    /**
     * Kept as fields and reused across frames: linePath and pointPath are reset at the start of
     * onDraw, and highlightPath is reset once per closed segment.
     */
    public final Path linePath;
    public final Path highlightPath;

    public final Path pointPath;

    public AR2DOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Stroke widths are multiplied by the screen density so they keep the same physical
        // thickness; at a density of 3.0 the factor of 2 gives a 6 px stroke.
        float density = getContext().getResources().getDisplayMetrics().density;
        this.liveConnectionPoints = new ArrayList();
        Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(Color.parseColor("#FFFFC107"));
        this.linePaint = linePaint;
        Paint liveLinePaint = new Paint();
        liveLinePaint.setStyle(Paint.Style.STROKE);
        liveLinePaint.setStrokeWidth(2 * density);
        liveLinePaint.setStrokeCap(Paint.Cap.ROUND);
        // White sets the live line apart from finished segments.
        liveLinePaint.setColor(Color.WHITE);
        this.liveLinePaint = liveLinePaint;
        Paint pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setColor(Color.parseColor("#FFFFC107"));
        this.pointPaint = pointPaint;

        Paint highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor("#33FFC107"));
        this.highlightPaint = highlightPaint;

        this.linePath = new Path();
        this.highlightPath = new Path();
        this.pointPath = new Path();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.linePath.reset();
        this.pointPath.reset();
        List<MeasurementSegment> list = this.segments;
        if (list != null) {
            for (MeasurementSegment measurementSegment : list) {
                // The radius is in raw pixels and is not scaled by density like the stroke widths.
                // Reading points.get(0) needs every segment to have at least one point, or get
                // throws.
                float radius = 15.0f;
                this.pointPath.addCircle(
                        ((MeasurePoint) measurementSegment.points.get(0)).screenPoint.x,
                        ((MeasurePoint) measurementSegment.points.get(0)).screenPoint.y,
                        radius, Path.Direction.CW
                );
                // A one-point segment ends here with only its dot.
                if (measurementSegment.points.size() > 1) {
                    this.linePath.moveTo(
                            ((MeasurePoint) measurementSegment.points.get(0)).screenPoint.x,
                            ((MeasurePoint) measurementSegment.points.get(0)).screenPoint.y);
                    // highlightPath is shared by all closed segments, so it is reset for each one
                    // and filled before the next segment overwrites it.
                    if (measurementSegment.closed) {
                        this.highlightPath.reset();
                        this.highlightPath.moveTo(
                             ((MeasurePoint) measurementSegment.points.get(0)).screenPoint.x,
                            ((MeasurePoint) measurementSegment.points.get(0)).screenPoint.y);
                    }

                    int size = measurementSegment.points.size();
                    for (int i = 1; i < size; i++) {
                        this.linePath.lineTo(
                            ((MeasurePoint) measurementSegment.points.get(i)).screenPoint.x,
                            ((MeasurePoint) measurementSegment.points.get(i)).screenPoint.y);
                        if (measurementSegment.closed) {
                            this.highlightPath.lineTo(
                               ((MeasurePoint) measurementSegment.points.get(i)).screenPoint.x,
                                ((MeasurePoint) measurementSegment.points.get(i)).screenPoint.y);
                        }

                        this.pointPath.addCircle(((MeasurePoint) measurementSegment.points.get(i)).screenPoint.x,
                            ((MeasurePoint) measurementSegment.points.get(i)).screenPoint.y, radius, Path.Direction.CW);
                    }

                    // close() adds the edge from the last point back to the first. The fill is
                    // drawn now, before linePath is stroked after the loop, so the edges sit above
                    // it.
                    if (measurementSegment.closed) {
                        this.linePath.close();
                        this.highlightPath.close();
                        canvas.drawPath(this.highlightPath, this.highlightPaint);
                    }
                }
            }
            // Every segment edge gathered in linePath is stroked in a single call.
            canvas.drawPath(this.linePath, this.linePaint);
        }
        if (this.liveConnectionPoints.size() == 2) {
            // linePath can be reused here because the segment edges were already drawn from it.
            this.linePath.reset();
            this.linePath.moveTo(this.liveConnectionPoints.get(0).x, this.liveConnectionPoints.get(0).y);
            this.linePath.lineTo(this.liveConnectionPoints.get(1).x, this.liveConnectionPoints.get(1).y);
            canvas.drawPath(this.linePath, this.liveLinePaint);
        }
        // Dots are drawn last so they sit above both the segment lines and the live line.
        canvas.drawPath(this.pointPath, this.pointPaint);
    }

    public final List<PointF> getLiveConnectionPoints() {
        return this.liveConnectionPoints;
    }

    public final List<MeasurementSegment> getSegments() {
        return this.segments;
    }

    /**
     * Null is rejected. To hide the live line, pass a list whose size is not two, such as an empty
     * one.
     */
    public final void setLiveConnectionPoints(List<PointF> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.liveConnectionPoints = list;
    }

    public final void setSegments(List<MeasurementSegment> list) {
        this.segments = list;
    }
}
