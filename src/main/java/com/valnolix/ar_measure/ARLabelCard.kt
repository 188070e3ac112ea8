/*
 * Shows a measurement label card centered on the midpoint of two screen points and rotated along
 * the line between them. It keeps a weak link to a MeasurePoint, and whether that point is set
 * decides if the delete button shows.
 */
package com.valnolix.ar_measure

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.lang.ref.WeakReference
import measure.LabelDeleteType
import measure.MeasurePoint

class ARLabelCard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var mainLabel: TextView? = null
    var buttonDelete: View? = null
    var deleteType: LabelDeleteType = LabelDeleteType.Point

    private var weakReference: WeakReference<MeasurePoint?>? = null

    var weakReferencePoint : MeasurePoint?
        get() = weakReference?.get()
        set(value) {
            this.weakReference = WeakReference(value)
            // Assigning null still stores a WeakReference and hides the delete button.
            buttonDelete?.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    fun alignBetweenPoints(point1: PointF, point2: PointF, xOffset: Float) {
        val midPointX = point1.x + (point2.x - point1.x) / 2
        val midPointY = point1.y + (point2.y - point1.y) / 2
        val midPoint = PointF(midPointX, midPointY)

        // atan2 yields -180..180 degrees before xOffset is added; for example, (0,0) to (-10,0)
        // gives 180, which the flip below turns into 0.
        var angle = Math.toDegrees(Math.atan2((point2.y - point1.y).toDouble(), (point2.x - point1.x).toDouble())).toFloat()
        angle += xOffset

        // Uses the current width and height, so before layout both are 0 and the card's corner
        // sits on the midpoint.
        this.pivotX = width / 2.0f
        this.pivotY = height / 2.0f

        this.x = midPoint.x - width / 2.0f
        this.y = midPoint.y - height / 2.0f

        // Flip by half a turn so the label text is never upside down
        this.rotation = (angle - if ( angle in -1000f..-90f || angle in 90f..1000f) {
            180.0f
        } else {
            0.0f
        })
    }

    fun moveTo(point: PointF) {
        this.x = point.x
        this.y = point.y
    }

    fun removeFromParent() {
        if (this.parent is ViewGroup) {
            (this.parent as ViewGroup).removeView(this)
        }
    }

    fun setHidden(hidden: Boolean) {
        // Only the main label is hidden; the card and delete button keep their visibility.
        mainLabel?.visibility = if (hidden) View.GONE else View.VISIBLE
    }


}
