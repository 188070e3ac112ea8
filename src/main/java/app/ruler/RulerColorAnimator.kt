/*
 * Relays each frame of a ValueAnimator to ActivityRuler. Depending on mode, the animated Int
 * becomes the calibration offset, followed by a ruler refresh, or one end colour of gradientView,
 * followed by a redraw. The animator must produce Int values, since every branch casts
 * animatedValue to Int.
 */
package app.ruler

import android.animation.ValueAnimator
import com.valnolix.ruler.ActivityRuler
import com.valnolix.ruler.applicationLayer.AppState
/**
 * mode 0 animates the ruler offset, 1 the gradient's top colour, and any other value the
 * bottom colour.
 */
class RulerColorAnimator(val ruler: ActivityRuler, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                AppState.calibration().apply {
                    // The offset is stored before refreshRuler, so the redraw reads the new value.
                    offset = animation.animatedValue as Int
                }
                ruler.refreshRuler()
            }
            1 -> {
                val newColor = animation.animatedValue as Int
                ruler.binding.gradientView.setColorGradientTop(newColor)
                ruler.binding.gradientView.invalidate()
            }
            else -> {
                val newColor = animation.animatedValue as Int
                ruler.binding.gradientView.setColorGradientBottom(newColor)
                ruler.binding.gradientView.invalidate()
            }
        }
    }
}
