package app.ruler

import android.animation.ValueAnimator
import com.valnolix.ruler.ActivityRuler
import l3.getCalibration

/**
 * mode 0 animates the calibration unit, 1 the gradient's top colour, and any other value the
 * bottom colour.
 */
class RulerColorAnimator(val ruler: ActivityRuler, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                getCalibration().apply {
                    // animatedValue must be an Int here, otherwise the cast throws.
                    unit = animation.animatedValue as Int
                }
                ruler.refreshRuler()
            }
            1 -> {
                val newColor = animation.animatedValue as Int
                ruler.binding.gradientBackground.setColorGradientTop(newColor)
                ruler.binding.gradientBackground.invalidate()
            }
            else -> {
                val newColor = animation.animatedValue as Int
                ruler.binding.gradientBackground.setColorGradientBottom(newColor)
                ruler.binding.gradientBackground.invalidate()
            }
        }
    }
}
