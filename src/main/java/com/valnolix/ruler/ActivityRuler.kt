/*
 * Runs the on-screen ruler: a draggable ruler strip with two markers whose positions are kept in
 * centimetres in the shared calibration object. Those positions are turned into pixels with the
 * inch reference width, and back again as the user drags. onTouchEvent decides at touch-down
 * whether the ruler, the left marker or the right marker moves, and every move ends in
 * layoutMarkers, which places markers, label and dash line and then refreshes the distance text
 * through updateMeasurements. Rotation-vector and accelerometer readings, registered in onResume
 * and dropped in onPause, rotate and fade a yaw grid overlay. Theme colours, the measurement list,
 * popup-menu actions and banner ads (only for non-premium users with ads enabled) are handled
 * alongside, and top-level helpers for label colours, sharing and the help video follow the class.
 */
package com.valnolix.ruler

import android.animation.ValueAnimator
import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.Choreographer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.PublisherPrivacyPersonalizationState
import com.google.android.gms.ads.RequestConfiguration

import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.ps
import com.google.android.gms.internal.ads.vl
import com.google.firebase.analytics.FirebaseAnalytics

import androidx.activity.result.contract.ActivityResultContracts

import databinding.ActivityRulerBinding

import androidx.appcompat.app.AppCompatActivity

import j3.b1_2
import ads.RulerBannerAdListener
import j3.g2_2
import j3.h2_2
import j3.i2_2
import j3.t2_2

import com.valnolix.ruler.applicationLayer.AppState

import l3.g0_2

import com.google.android.ump.ConsentInformation

import monetization.AdHandlerListener
import ruler.ads.AdapterStatusCallback
import monetization.EconomyStatusListener

import r.h_2

import app.ruler.ConsentActionTask
import app.ruler.BannerLoadCallback
import app.ruler.ConsentSetupListener
import app.ruler.TouchModeMapping
import app.ruler.DelayedLaunchTask
import app.ruler.DoubleTapListener
import app.ruler.FadeOutEndListener
import app.ruler.DashLineFrameCallback
import app.ruler.PopupMenuFragment
import app.ruler.RulerClickListener
import app.ruler.RulerColorAnimator
import app.ruler.GestureTouchListener
import rulerui.MeasurementListListener
import rulerui.PopupMenuListener

import java.util.Timer

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Registers itself as the listener for sensor events, for the economy manager (in onCreate) and
 * for the measurement list fragment (in toggleMeasurementList).
 */
class ActivityRuler : AppCompatActivity(), SensorEventListener, EconomyStatusListener, AdHandlerListener, MeasurementListListener, PopupMenuListener {
    /**
     * Assigned in onCreate; every view access goes through it, so no method touching binding may
     * run before onCreate has inflated the layout.
     */
    lateinit var binding: ActivityRulerBinding

    /**
     * The distance label placed between or beside the markers; it is found by tag in onCreate and
     * stays null when that fragment is absent, in which case the safe calls skip every label
     * update.
     */
    var markerLabelFragment: MarkerLabelFragment? =  null

    /**
     * Every theme change copies the ruler colors from the new theme into the shared object from
     * AppState.colorTheme().
     */
    override fun setTheme(resid: Int) {
        super.setTheme(resid)

        val colorObj = AppState.colorTheme()
        val theme = getTheme()

        if (theme != null) {
            colorObj.rulerDashColor = colorObj.resolveThemeColor(R.attr.rulerDashColor, theme)
            colorObj.rulerTextColor = colorObj.resolveThemeColor(R.attr.rulerTextColor, theme)
            colorObj.rotationGridDashColor = colorObj.resolveThemeColor(R.attr.rotationGridDashColor, theme)
            colorObj.dashConnectLineColor = colorObj.resolveThemeColor(R.attr.dashConnectLineColor, theme)
        }
    }

    @JvmField var extraHelper: ConsentInformation? = null

    /**
     * Null until loadBannerAd creates a view and again after resetAdView, which makes the next
     * loadBannerAd build a fresh one.
     */
    var adView: AdView? = null

    /**
     * Sets the protractor button's visibility: GONE for true, VISIBLE for false; onCreate and
     * refreshAdsStatus pass the premium status.
     */
    fun setBannerHidden(hideBanner: Boolean) {
        val visibility = if (hideBanner){
            View.GONE
        }else{
            View.VISIBLE
        }
        binding.buttonShowProtractor.setVisibility(visibility)
    }

    /**
     * Posted to the Choreographer in onCreate; frameCallbackPosted guards against posting it
     * twice.
     */
    var frameCallback: DashLineFrameCallback? = null
    var frameCallbackPosted = false

    /**
     * Registered as a property initialiser, so the launcher exists before the activity starts, as
     * the Activity Result API requires; results go to ConsentSetupListener.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConsentSetupListener(this))


    /**
     * Non-null exactly while the measurement list is shown, and toggleMeasurementList and
     * updateListBadge use it as that flag.
     */
    var measurementFragment: MeasurementFragment? = null
    var popupFragment: PopupMenuFragment? = null
    /**
     * X of the touch-down in whole pixels; drag distances are measured from it.
     */
    var touchStartX = 0
    // 1 = idle, 2 = dragging the ruler, 3 = left marker, 4 = right marker
    var touchMode = 1

    /**
     * rotationSensor stays null without a rotation-vector sensor, and accelerometer can be null
     * too; onResume registers only the non-null ones.
     */
    var sensorManager: SensorManager? = null
    var rotationSensor: Sensor? = null
    var accelerometer: Sensor? = null
    var setupTimer: Timer? = null

    /**
     * filteredTilt is the smoothed rotation-vector z value and tiltOffset the yaw of the first
     * reading, which becomes 0°; firstTiltReading is cleared after that reading, so the reference
     * is taken once per activity instance.
     */
    var filteredTilt = 0f
    var tiltOffset = 0f
    var firstTiltReading = true

    /**
     * Starts at 0, so the overlay fades in over the first readings: a first z of 1 gives 0.2, and
     * 0.2 to the sixth power is 0.000064.
     */
    var filteredAccelZ = 0f
    val smoothingFactor = 0.2f
    /**
     * Sentinels outside the reachable ranges (yaw is kept in 0..360, alpha is an even power and
     * never negative), so the first reading always passes the 0.02 change check.
     */
    var lastRotation = -10f
    var lastAlpha = -100f

    /**
     * Run by popup-menu action 2 through handleMenuAction.
     */
    fun toggleCalibrationOverlay() {
        val v = binding.calibrationOverlay
        v.visibility = if (v.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Opens the list when it is closed and closes it when open. While the list is shown the bottom
     * menu is hidden and the dim view fades in; on close, the reverse. A new fragment gets this
     * activity as its listener before the transaction commits.
     */
    fun toggleMeasurementList() {
        val transaction = supportFragmentManager.beginTransaction()
        if (measurementFragment == null) {
            measurementFragment = MeasurementFragment()
            measurementFragment!!.listener = this
            transaction.replace(
                R.id.measurementListFragmentContainerView,
                measurementFragment!!
            )
        } else {
            transaction.remove(measurementFragment!!)
            measurementFragment = null
        }
        transaction.commit()
        val v = binding.bottomMenuLinearLayout
        v.visibility = if (measurementFragment != null) View.GONE else View.VISIBLE
        if (measurementFragment == null) {
            hideView(this, binding.dimView)
        } else {
            showView(binding.dimView)
        }
    }

    /**
     * Any other unitMode leaves the badge text as it was.
     */
    fun updateUnitLabel() {
        // unit modes: 1 = centimeters, 2 = inches, 3 = decimal inches
        when (AppState.app().settingsManager.unitMode) {
            2 -> binding.textViewUnitBadge.setText("Inches")
            3 -> binding.textViewUnitBadge.setText("In (dec)")
            1 -> binding.textViewUnitBadge.setText("CM")
        }
    }

    fun updateMeasurements() {
        // The absolute difference makes the distance the same whichever marker lies further right:
        // markers at 2.0 and 7.5 cm give 5.5 cm.
        val distanceCM = Math.abs(
            binding.markerLeft.physicalValueCM - binding.markerRight.physicalValueCM
        )
        val unit = AppState.app().settingsManager.unitMode

        // One distance is formatted three times, with selectors 2, 3 and 4, for the unit, main and
        // secondary texts.
        val unitText = app.ruler.Calibration.formatValue(
            distanceCM,
            unit,
            2
        )
        val mainValueText = app.ruler.Calibration.formatValue(
            distanceCM,
            unit,
            3
        )
        val secondaryValueText = app.ruler.Calibration.formatValue(
            distanceCM,
            unit,
            4
        )

        markerLabelFragment?.setValues(
            unitText,
            mainValueText,
            secondaryValueText
        )

        // The secondary text is shown only in inch mode 2 and hidden in the other modes.
        markerLabelFragment?.setSecondaryValueVisibility(if (unit == 2) View.VISIBLE else View.GONE)
    }

    /**
     * Recolours the yaw controls, labels, main buttons and gradient background from the current
     * theme; called at the end of onCreate.
     */
    fun applyThemeColors() {
        val theme = getTheme()

        val rotation = AppState.colorTheme().resolveThemeColor(R.attr.rotationGridDashColor, theme)
        binding.buttonResetYaw.setColorFilter(rotation, PorterDuff.Mode.SRC_IN)

        val yawText = AppState.colorTheme().resolveThemeColor(R.attr.rotationGridDashColor, theme)
        binding.labelYaw.setTextColor(yawText)

        val background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.button_main_screen,
            theme
        )
        // A drawable reloaded for a theme the screen had before can keep that earlier theme's
        // colour, and the labels took theirs once when inflated: ColorTheme's colours are set.
        background?.mutate()?.setTint(AppState.colorTheme().resolveThemeColor(R.attr.buttonBackgroundColor, theme))
        setRulerTextColor(binding.markerLeft.markerLabelFragment, binding.markerRight.markerLabelFragment, markerLabelFragment)
        // The distance and the badges are highlighted in the colour of the line between the markers.
        markerLabelFragment?.binding?.labelMainValue?.setTextColor(AppState.colorTheme().dashConnectLineColor)
        binding.textViewUnitBadge.setTextColor(AppState.colorTheme().dashConnectLineColor)
        binding.textViewListBadge.setTextColor(AppState.colorTheme().dashConnectLineColor)

        // The same tinted drawable instance becomes the background of all seven buttons.
        binding.buttonToggleUnitMode.setBackground(background)
        binding.buttonCopyAndStore.setBackground(background)
        binding.buttonMeasurementList.setBackground(background)
        binding.buttonToggleTheme.setBackground(background)
        binding.buttonShowAR.setBackground(background)
        binding.buttonMenu.setBackground(background)
        binding.buttonShare.setBackground(background)

        val gradientStartColor = AppState.colorTheme().resolveThemeColor(R.attr.defaultScreenBackground_colorStart, theme)
        val gradientEndColor = AppState.colorTheme().resolveThemeColor(R.attr.defaultScreenBackground_colorEnd, theme)

        // The gradient fades from its current top and bottom colours to the theme's over 400 ms;
        // RulerColorAnimator gets 1 for the top animator and 2 for the bottom one.
        ValueAnimator.ofArgb(binding.gradientView.getColorGradientTop(), gradientStartColor).apply {
            duration = 400 // milliseconds
            start()
            addUpdateListener(RulerColorAnimator(this@ActivityRuler, 1))
        }

        ValueAnimator.ofArgb(binding.gradientView.getColorGradientBottom(), gradientEndColor).apply {
            duration = 400
            start()
            addUpdateListener(RulerColorAnimator(this@ActivityRuler, 2))
        }

    }

    /**
     * Fades the list button out when no measurements are stored and back in otherwise, and writes
     * the count to the badge. While the list is open and its root is a RecyclerView, the adapter
     * is told the whole data set changed, so the list matches the badge.
     */
    fun updateListBadge() {
        if(AppState.app().settingsManager.measurements.isEmpty()){
            hideView(this, binding.buttonMeasurementList)
        }else{
            showView(binding.buttonMeasurementList)
        }
        binding.textViewListBadge.setText(AppState.app().settingsManager.measurements.size.toString())
        if (measurementFragment != null) {
            val listView = measurementFragment!!.view
            if (listView is RecyclerView) {
                val recyclerView: RecyclerView? = listView

                if (recyclerView != null) {
                    val adapter = recyclerView.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the theme is set before super.onCreate and inflation so the views pick
     * up its attributes, and calibration setup runs before the markers are placed from its stored
     * values.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        val colorTheme = AppState.colorTheme()
        // The saved Theme index, 0 when none is stored, is mapped to a style resource.
        val i = AppState.app().settingsManager.preferences.getInt("Theme", 0)
        val r = colorTheme.getThemeRes(i)


        setTheme(r)
        super.onCreate(savedInstanceState)

        binding = ActivityRulerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // forces the lazy remote config setup to be created
        AppState.app().remoteConfigSetup.value
        // From here on the economy manager reports status changes to this activity.
        AppState.app().economyManager.listener = this
        AppState.calibration().setup(this)

        // Label fragments are looked up by tag after setContentView; each one found is handed to
        // its marker, and a missing one is skipped.
        val leftFragment = supportFragmentManager.findFragmentByTag("labelFragmentLeft")
        if (leftFragment != null) {
            binding.markerLeft.setMarkerLabelFragment(leftFragment as MarkerLabelFragment)
        }

        val rightFragment = supportFragmentManager.findFragmentByTag("labelFragmentRight")
        if (rightFragment != null) {
            binding.markerRight.setMarkerLabelFragment(rightFragment as MarkerLabelFragment)
        }

        val mainFragment = supportFragmentManager.findFragmentByTag("labelFragmentMain")
        if (mainFragment != null) {
            markerLabelFragment = mainFragment as MarkerLabelFragment

            // Below Android M the context-taking setTextAppearance and theme-less getColor are
            // used, and from M on the newer overloads. In both cases the main value gets the
            // headline style and the highlighted text colour.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                val tv_color = markerLabelFragment!!.resources.getColor(R.color.buttonTextHighlighted)
                val appContext = markerLabelFragment!!.context
                if(appContext != null){
                    markerLabelFragment!!.binding?.labelMainValue?.setTextAppearance(appContext.applicationContext, R.style.TextAppearance_AppCompat_Headline)
                    markerLabelFragment!!.binding?.labelMainValue?.setTextColor(tv_color)
                }
            }else{
                if(markerLabelFragment!!.context != null){
                    val color = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        markerLabelFragment!!.resources.getColor(R.color.buttonTextHighlighted, null)
                    }else{
                        markerLabelFragment!!.resources.getColor(R.color.buttonTextHighlighted)
                    }
                    markerLabelFragment!!.binding?.labelMainValue?.setTextAppearance(R.style.TextAppearance_AppCompat_Headline)
                    markerLabelFragment!!.binding?.labelMainValue?.setTextColor(color)
                }
            }


        }


        // Markers start at the centimetre values held by the calibration object, and layoutMarkers
        // then places them with the stored ruler offset.
        binding.markerLeft.setPhysicalValueCM(AppState.calibration().leftMarkerCM)
        binding.markerRight.setPhysicalValueCM(AppState.calibration().rightMarkerCM)

        updateUnitLabel()

        layoutMarkers(AppState.calibration().offset)

        // Keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when no rotation-vector sensor exists; the !! turns that
        // into a NullPointerException, and the catch hides the yaw overlay, label and reset button
        // and leaves rotationSensor null.
        rotationSensor = try {
            sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!
        } catch (e: NullPointerException) {
            binding.rotationGridOverlay.setVisibility(View.GONE)
            binding.labelYaw.setVisibility(View.GONE)
            binding.buttonResetYaw.setVisibility(View.GONE)
            null
        }
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Premium status sets the protractor button's visibility through setBannerHidden.
        setBannerHidden(AppState.app().economyManager.isPremium())

        updateListBadge()



        // Touches on the window's decor view go through a GestureDetector that reports to
        // DoubleTapListener.
        val gestureCb_2 = DoubleTapListener(this)


        val detector = GestureDetector(
            this,
            gestureCb_2)

        window.decorView.setOnTouchListener(
            GestureTouchListener(
                detector)
        )

        // Click listeners for the ruler controls
        binding.buttonResetYaw.setOnClickListener(RulerClickListener(this, 0))
        // Each control passes its own action index to RulerClickListener; the thirteen controls
        // use the indices 0 to 12, each once.
        binding.buttonCalibrateMinus.setOnClickListener(RulerClickListener(this, 4))
        binding.buttonCalibrateReset.setOnClickListener(RulerClickListener(this, 5))
        binding.buttonCalibratePlus.setOnClickListener(RulerClickListener(this, 6))
        binding.buttonCloseCalibration.setOnClickListener(RulerClickListener(this, 7))
        binding.buttonToggleUnitMode.setOnClickListener(RulerClickListener(this, 8))
        binding.buttonCopyAndStore.setOnClickListener(RulerClickListener(this, 9))
        binding.buttonToggleTheme.setOnClickListener(RulerClickListener(this, 10))
        binding.buttonShowProtractor.setOnClickListener(RulerClickListener(this, 11))
        binding.buttonShowAR.setOnClickListener(RulerClickListener(this, 12))
        binding.buttonMenu.setOnClickListener(RulerClickListener(this, 1))
        binding.buttonShare.setOnClickListener(RulerClickListener(this, 2))
        binding.buttonMeasurementList.setOnClickListener(RulerClickListener(this, 3))

        AppState.hideSystemBars(this)

        // The AR button is hidden after its listener is attached, whatever the device.
        binding.buttonShowAR.setVisibility(View.GONE)

        applyThemeColors()

        // The flag is set before posting, and an existing callback object is reused rather than
        // recreated.
        if (!frameCallbackPosted) {
            frameCallbackPosted = true
            if (frameCallback == null) {
                frameCallback = DashLineFrameCallback(
                    this)
            }
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    /**
     * Returns true for every event, so the activity consumes all touches it receives.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // distance_x is the drag so far plus the stored ruler offset. A positive value,
            // meaning the ruler is pulled right of its rest position, is damped by a power of
            // 0.75: 81 px becomes 27 px and 16 px becomes 8 px. Zero and negative values pass
            // unchanged.
            val distance_x = (event.x.toInt() - touchStartX) + AppState.calibration().offset
            val calibrationValue = if (distance_x > 0) {
                Math.pow(distance_x.toDouble(), 0.75).toInt()
            } else {
                distance_x
            }

            val action = event.action

            if (action == MotionEvent.ACTION_DOWN) {
                touchStartX = event.x.toInt()
                // The left marker is tested first, so it wins where the two markers overlap; a
                // touch on neither marker means a ruler drag (2).
                touchMode = if (binding.markerLeft.isTouchInside(event)) {
                    3
                } else if (binding.markerRight.isTouchInside(event)) {
                    4
                } else {
                    2
                }
            } else if (action == MotionEvent.ACTION_UP) {
                // When the mapped mode is 1, the damped value becomes the stored offset, and a
                // positive one is animated back to 0 by animateRulerReset, so the ruler never
                // rests pulled right. The mode then returns to 1 (idle).
                when (TouchModeMapping.touchModeMapping[h_2.c(touchMode)]) {
                    1 -> {
                        AppState.calibration().offset = calibrationValue

                        if (calibrationValue > 0) {
                            animateRulerReset()
                        }
                    }
                }
                touchMode = 1
            } else if (action == MotionEvent.ACTION_MOVE) {
                val marker: RPMarker?
                when (h_2.c(touchMode)) {
                    1 -> {
                        layoutMarkers(calibrationValue)
                        marker = null
                    }
                    2 -> marker = binding.markerLeft
                    3 -> marker = binding.markerRight
                    else -> marker = null
                }

                if (marker != null) {
                    val mode = AppState.app().settingsManager.unitMode

                    when (mode) {
                        1 -> {
                            // Pixels from the ruler's zero point divided by pixels per centimetre
                            // (inch width / 2.54), rounded to 0.1 cm. With a 160 px inch and the
                            // touch 100 px past the start: 100 / 62.99 = 1.5875 cm, times 10 is
                            // 15.875, which rounds to 16, so 1.6 cm is stored.
                            val cm = (((event.x - AppState.calibration().offset - AppState.calibration().rulerStartX()) /
                                        (AppState.calibration().inchReference.width / 2.54f)) * 10f
                            ).roundToInt() / 10f
                            marker.setPhysicalValueCM(cm)
                            storeMarkerValue(cm)
                        }
                        2 -> {
                            // Inches rounded to the nearest 1/32, then stored in centimetres: 100
                            // / 160 = 0.625 in, times 32 is exactly 20, so 0.625 in, times 2.54 is
                            // 1.5875 cm.
                            val inchFraction = 32f
                            val cm = ((((event.x - AppState.calibration().offset - AppState.calibration().rulerStartX()) /
                                        AppState.calibration().inchReference.width) * inchFraction
                            ).roundToInt() / inchFraction) * 2.54f
                            marker.setPhysicalValueCM(cm)
                            storeMarkerValue(cm)
                        }
                        3 -> {
                            // Inches rounded to 0.01: 0.625 times 100 is 62.5, which roundToInt
                            // takes up to 63, so 0.63 in, or 1.6002 cm, is stored.
                            val inchFraction = 100f
                            val cm = ((((event.x - AppState.calibration().offset - AppState.calibration().rulerStartX()) /
                                        AppState.calibration().inchReference.width) * inchFraction
                            ).roundToInt() / inchFraction) * 2.54f
                            marker.setPhysicalValueCM(cm)
                            storeMarkerValue(cm)
                        }
                    }

                    // Re-laying out with the stored offset updates the moved marker, the label,
                    // the dash line and the distance text together.
                    layoutMarkers(AppState.calibration().offset)
                }
            }
        }
        return true
    }

    /**
     * Writes the dragged marker's position back to the calibration object so later relayouts keep
     * it. The same mapped values as the move branch choose left (2) or right (3), and any other
     * value stores nothing.
     */
    private fun storeMarkerValue(cm: Float) {
        val m = h_2.c(touchMode)
        if (m == 2) {
            AppState.calibration().leftMarkerCM = cm
        } else if (m == 3) {
            AppState.calibration().rightMarkerCM = cm
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onResume() {
        super.onResume()

        // java.util.Timer runs the task 100 ms later on its own thread, not the UI thread. Each
        // resume creates a new Timer.
        // onPause ends its thread.
        Timer("SettingUp", false).also { setupTimer = it }.schedule(
            DelayedLaunchTask(
                0,
                this,
                this),
            100)

        // Both sensors use the game rate; a sensor left null in onCreate is skipped.
        val rotation = rotationSensor
        if (rotation != null) {
            sensorManager!!.registerListener(this, rotation, SensorManager.SENSOR_DELAY_GAME)
        }

        val accel = accelerometer
        if (accel != null) {
            sensorManager!!.registerListener(this, accel, SensorManager.SENSOR_DELAY_GAME)
        }

    }

    override fun onPause() {
        super.onPause()
        // onResume registers the listeners and starts a timer again.
        sensorManager?.unregisterListener(this)
        setupTimer?.cancel()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return

        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            val raw = event.values
            // Low-pass filter: each reading contributes 20%, the previous filtered value 80%.
            // The first reading is taken whole, as the zero reference below.
            filteredTilt = if (firstTiltReading) raw[2] else smoothingFactor * raw[2] + (1f - smoothingFactor) * filteredTilt

            // Computes 2·asin(z) in degrees: a filtered 0.5 gives asin 0.5236 rad, doubled to
            // 1.047 rad, which is 60°.
            var yaw = asin(filteredTilt) * 2 / 3.1415927f * 180f

            if (firstTiltReading) {
                tiltOffset = yaw
                firstTiltReading = false
            }

            // Yaw becomes relative to the first reading and is wrapped into 0..360: a first
            // reading of 60° and a later one of 50° give -10°, shown as 350°.
            yaw -= tiltOffset
            if (yaw < 0f) yaw += 360f
            if (yaw >= 360f) yaw -= 360f

            // Views change only after yaw moved more than 0.02°. The format pads to five
            // characters with one decimal, so 5.0 shows as 005.0°, and a locale comma separator is
            // replaced by a point.
            if (abs(yaw - lastRotation) > 0.02f) {
                binding.rotationGridOverlay.rotation = yaw
                val yawStr = String.format("%05.1f°", yaw).replace(",", ".")
                binding.labelYaw.text = yawStr
                lastRotation = yaw
            }
        }


        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val raw = event.values
            // Z acceleration divided by 9.81 is about 1 with the device face up and near 0 when
            // held upright; it is smoothed with the same 0.2 factor.
            filteredAccelZ = smoothingFactor * (raw[2] / 9.81f) + (1 - smoothingFactor) * filteredAccelZ

            // The sixth power leaves the overlay nearly opaque only close to flat: z = 0.707,
            // about 45° of tilt, gives 0.125. Being an even power, a face-down reading of -1 also
            // gives 1.
            val alpha = filteredAccelZ.pow(6)

            if (abs(alpha - lastAlpha) > 0.02f) {
                binding.rotationGridOverlay.alpha = alpha
                binding.yawContainer.alpha = alpha
                binding.buttonResetYaw.alpha = alpha
                binding.labelYaw.alpha = alpha
                lastAlpha = alpha
            }
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System bars are hidden again each time the window regains focus.
        if (hasFocus) AppState.hideSystemBars(this)
    }

    /**
     * Expects popupFragment to be set; the popup is removed and cleared before the chosen action
     * runs.
     */
    fun handleMenuAction(action: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(popupFragment!!)
        transaction.commit()
        popupFragment = null

        // 1 opens the video, 2 toggles the calibration overlay, 3 shares the app
        when (action) {
            1 -> {
                openHelpVideo()
            }
            2 -> toggleCalibrationOverlay()
            3 -> shareApp()
        }
    }

    /**
     * Does nothing for premium users. Otherwise the protractor button is shown, since isPremium is
     * false here. Unless preferences turn off both banner ads (default on) and interstitial ads
     * (default off), ConsentActionTask with mode 0 is run on the UI thread.
     */
    fun refreshAdsStatus() {
        Log.d("ActivityManager", "economyManagerUpdatedStatus")
        if (!AppState.app().economyManager.isPremium()) {
            setBannerHidden(AppState.app().economyManager.isPremium())

            val showBannerAds = AppState.app().settingsManager.preferences.getBoolean("showBannerAds", true)
            val showInterstitialAds = AppState.app().settingsManager.preferences.getBoolean("showInterstitialAds", false)

            if (!showBannerAds && !showInterstitialAds) return
            runOnUiThread(ConsentActionTask(this, 0))
        }
    }

    fun initializeAds() {
        val showBannerAds = AppState.app().settingsManager.preferences.getBoolean("showBannerAds", true)

        val isInitialised = AppState.interstitialHolder()
        // getAndSet returns the previous value, so only the first call goes on to initialisation;
        // every later call just loads a banner when banner ads are enabled.
        if (isInitialised.started.getAndSet(true)) {
            if (showBannerAds) loadBannerAd()
            return
        }

        AppState.interstitialHolder()

        // BannerLoadCallback, holding the banner preference, is wrapped in the
        // AdapterStatusCallback that is notified when initialisation completes.
        val onFinishCallback = BannerLoadCallback(showBannerAds, this)
        val adaptersInitialized = AdapterStatusCallback(onFinishCallback)
        val initializeInstance = i2_2.e()
        // Three outcomes under the lock on a: with b set, the callback is appended to e and the
        // method returns; with c set, it runs at once with the value of d(); otherwise b is set,
        // the callback is queued, and this call carries on below.
        synchronized(initializeInstance.a) {
            if (initializeInstance.b) {
                (initializeInstance.e as ArrayList<Any?>).add(adaptersInitialized)
                return
            }
            if (initializeInstance.c) {
                adaptersInitialized.onInitializationComplete(initializeInstance.d())
                return
            }
            initializeInstance.b = true
            (initializeInstance.e as ArrayList<Any?>).add(adaptersInitialized)
        }

        synchronized(initializeInstance.d) {
            try {
                initializeInstance.c(this)
                (initializeInstance.f as b1_2).B1(h2_2(initializeInstance))
                (initializeInstance.f as b1_2).E0(vl())
                val requestConfiguration = initializeInstance.h as RequestConfiguration
                // The request configuration is pushed only when this check passes; a
                // RemoteException there is logged and the rest continues, and one from the earlier
                // calls is logged as an initialisation failure rather than thrown.
                if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                    try {
                        (initializeInstance.f as b1_2).H2(t2_2(requestConfiguration))
                    } catch (e: RemoteException) {
                        g0_2.h("Unable to set request configuration parcel.", e)
                    }
                }
            } catch (e: RemoteException) {
                g0_2.k("MobileAdsSettingManager initialization failed", e)
            }
            df.a(this)
            // Two flags and the df.w9 lookup choose where the final step runs: on one of two
            // executors through g2_2 with mode 0 or 1, or on the calling thread through g(this).
            if (cg.a.k() as Boolean && j3.q_2.d.c.a(df.w9) as Boolean) {
                g0_2.e("Initializing on bg thread")
                ps.a.execute(g2_2(initializeInstance, this, 0))
            } else if (cg.b.k() as Boolean && j3.q_2.d.c.a(df.w9) as Boolean) {
                ps.b.execute(g2_2(initializeInstance, this, 1))
            } else {
                g0_2.e("Initializing on calling thread")
                initializeInstance.g(this)
            }
        }
    }

    fun loadBannerAd() {
        // Runs only when remote config enables ads and the user is not premium. With no adView
        // yet, the first pass creates, sizes and adds a view and then calls itself once; the
        // second pass finds that view and loads the request.
        if (AppState.app().remoteConfig.value.adsEnabled) {
            if (!AppState.app().economyManager.isPremium()) {
                val existingAdView = adView
                if (existingAdView != null) {
                    Log.d("MFAdhandler", "Loading " + existingAdView.adUnitId)
                    val isInitialised = AppState.interstitialHolder()

                    // This configuration of -1, -1, no strings and the DEFAULT personalisation
                    // state replaces the current one under the d lock. It is pushed to f only when
                    // f exists and the replaced configuration passes the same -1 check used in
                    // initializeAds.
                    val requestConfiguration = RequestConfiguration(
                        -1,
                        -1,
                        null,
                        ArrayList(),
                        PublisherPrivacyPersonalizationState.DEFAULT)

                    val initializeInstance = i2_2.e()

                    synchronized(initializeInstance.d) {
                        val prevReqConf = initializeInstance.h as RequestConfiguration
                        initializeInstance.h = requestConfiguration
                        val client = initializeInstance.f
                        if (client != null && (prevReqConf.a != -1 || prevReqConf.b != -1)) {
                            try {
                                (client as b1_2).H2(
                                    t2_2(requestConfiguration)
                                )
                            } catch (e: RemoteException) {
                                g0_2.h("Unable to set request configuration parcel.", e)
                            }
                        }
                    }

                    val adRequest = AdRequest(AdRequest.Builder())
                    val adUnitId = existingAdView.adUnitId
                    // The paid-event and ad listeners are attached before the load starts, so
                    // callbacks from this request reach them.
                    existingAdView.setOnPaidEventListener(m6.a_2(
                        18,
                        adUnitId))

                    existingAdView.setAdListener(RulerBannerAdListener(
                        this,
                        isInitialised,
                        existingAdView))

                    existingAdView.a(adRequest)
                    return
                }

                val newAdView = AdView(this).apply {
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                }
                adView = newAdView
                binding.adViewContainer.addView(newAdView)

                val frameLayout = binding.adViewContainer

                var adWidthPixels = frameLayout.width.toFloat()
                // Falls back to the screen width while the container has not been laid out yet and
                // still reports a width of 0.
                if (adWidthPixels == 0f) {
                    adWidthPixels = this.resources.displayMetrics.widthPixels.toFloat()
                }

                // Width in dp: 1080 px at density 2.625 is 411 dp.
                val adWidth = (adWidthPixels / this.resources.displayMetrics.density).toInt()
                val adSize = run {
                    val context: Context = if (this.applicationContext != null) this.applicationContext else this

                    val displayMetrics = context.resources?.displayMetrics
                    val configuration = context.resources?.configuration
                    // Screen extent in dp: the height in landscape (orientation 2), the width
                    // otherwise; -1 when resources are missing, which yields AdSize.INVALID.
                    val deviceHeight = if (displayMetrics == null || configuration == null) {
                        -1
                    } else {
                        Math.round(
                            (if (2 == configuration.orientation) {
                                displayMetrics.heightPixels.toFloat()
                            } else {
                                displayMetrics.widthPixels.toFloat()
                            }) / displayMetrics.density
                        )
                    }

                    if (deviceHeight == -1) {
                        AdSize.INVALID
                    } else {
                        // The height is capped at 90 dp and at 15% of that extent, is at least 50
                        // dp, and scales by width band above 655, 632, 526 and 432 dp. For 411 dp
                        // in portrait: 411/320 × 50 rounds to 64, the cap is round(61.65) = 62, so
                        // the size is 411 × 62.
                        val maxHeight = Math.min(90, Math.round(0.15f * deviceHeight.toFloat()))
                        val calculatedHeight = when {
                            adWidth > 655 -> Math.round(adWidth.toFloat() / 728f * 90f)
                            adWidth > 632 -> 81
                            adWidth > 526 -> Math.round(adWidth.toFloat() / 468f * 60f)
                            adWidth > 432 -> 68
                            else -> Math.round(adWidth.toFloat() / 320f * 50f)
                        }
                        val finalHeight = Math.max(Math.min(calculatedHeight, maxHeight), 50)
                        AdSize(adWidth, finalHeight)
                    }
                }
                adSize.inlineAdaptive = true

                Log.i("adSize", "adWidth: $adWidth - ${adSize.width} x ${adSize.height}")
                newAdView.setAdSize(adSize)
                newAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID")

                // This second call takes the existing-view branch, because adView was assigned
                // above.
                loadBannerAd()
            }
        }
    }

    /**
     * Re-runs calibration setup, lays the markers out again at the current offset and redraws the
     * ruler.
     */
    fun refreshRuler() {
        AppState.calibration().setup(this)
        layoutMarkers(AppState.calibration().offset)
        binding.rulerView.invalidate()
    }

    fun resetAdView() {
        Log.e("MFAdHandler", "resetAdView")
        // Emptying the container and clearing adView makes the next loadBannerAd build and size a
        // new banner.
        binding.adViewContainer.removeAllViews()
        adView = null
    }

    fun animateRulerReset() {
        // Eases the stored offset back to 0 over 500 ms with an accelerate-decelerate curve; each
        // frame's value goes to RulerColorAnimator with mode 0.
        val animator = ValueAnimator.ofInt(AppState.calibration().offset, 0).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
        }

        animator.addUpdateListener(RulerColorAnimator(this@ActivityRuler, 0))
        animator.start()
    }

    /**
     * Moves the ruler view to xOffset and places the rest from there: each marker is centred on
     * its centimetre position, at inch width / 2.54 pixels per cm, then the label and dash line
     * follow and the distance text is refreshed. With the ruler at x 0, start 40, a 160 px inch
     * and a 40 px marker at 2.54 cm: 0 + 40 - 20 + 160 = 180.
     */
    fun layoutMarkers(xOffset: Int) {
        binding.rulerView.setX(xOffset.toFloat())

        val calibrationOffset = binding.rulerView.x + AppState.calibration().rulerStartX()

        val leftX = calibrationOffset - binding.markerLeft.width / 2 +
                binding.markerLeft.physicalValueCM * AppState.calibration().inchReference.width / 2.54f
        val rightX = calibrationOffset - binding.markerRight.width / 2 +
                binding.markerRight.physicalValueCM * AppState.calibration().inchReference.width / 2.54f

        binding.markerLeft.x = leftX
        binding.markerRight.x = rightX

        val centerLeft = binding.markerLeft.x + binding.markerLeft.width / 2
        val centerRight = binding.markerRight.x + binding.markerRight.width / 2
        val centerBetween = centerLeft + (centerRight - centerLeft) / 2
        val labelWidth = binding.fragmentMainContainer.width

        // the label sits between the markers when there is room, otherwise beside them
        val targetX = if ((centerRight - centerLeft) > labelWidth * 1.8) {
            centerBetween - labelWidth / 2
        } else if (centerLeft < binding.root.width / 2) {
            binding.markerRight.x + binding.markerRight.width + 10
        } else {
            binding.markerLeft.x - labelWidth - 10
        }

        // Kept at least 10 px from the left edge and at least 10 px short of the yaw container;
        // when the two limits conflict, the yaw-container limit wins because it is applied last.
        val minX = Math.max(10f, targetX)
        val maxX = Math.min(binding.yawContainer.x - labelWidth - 10, minX)

        binding.fragmentMainContainer.x = maxX


        // The dash line runs from the centre of one marker to the centre of the other.
        binding.dashLineView.setStartDrawX(leftX + binding.markerLeft.width / 2)
        binding.dashLineView.setStopDrawX(rightX + binding.markerRight.width / 2)
        binding.dashLineView.invalidate()

        updateMeasurements()
    }

    companion object {
        /**
         * An already visible view just gets full opacity. A hidden one starts transparent and
         * fades in with scaleX at 1 over 500 ms; setListener(null) clears any end listener
         * hideView left on the view's reused animator.
         */
        fun showView(view: View) {
            if (view.visibility == View.VISIBLE) {
                view.alpha = 1f
            } else {
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate()
                    .scaleX(1f)
                    .alpha(1f)
                    .setListener(null)
                    .setDuration(500)
            }
        }

        /**
         * Fades the view to transparent over 500 ms and hands it to FadeOutEndListener for the end
         * of the fade.
         */
        fun hideView(activity: ActivityRuler, view: View) {
            view.animate()
                .alpha(0f)
                .setListener(FadeOutEndListener(
                    view))
                .setDuration(500)
        }
    }
}

/** Gives every text of these marker labels the theme's ruler text colour (both main screens' Theme action). */
fun setRulerTextColor(vararg labels: MarkerLabelFragment?) {
    // Null labels and labels whose binding is null are skipped.
    for (label in labels) {
        label?.binding?.run { listOf(labelMainValue, labelSecondaryValue, labelUnit).forEach { it.setTextColor(AppState.colorTheme().rulerTextColor) } }
    }
}

/** Shares the app link through a chooser and logs the share (both main screens). */
fun Activity.shareApp() {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    // The shared text is the shareBody string followed by the package name, and EXTRA_TITLE
    // carries the chooser callout.
    val shareBody = getString(R.string.shareBody) + "com.valnolix.ruler"
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
    intent.putExtra(
        Intent.EXTRA_TITLE,
        getString(R.string.shareIntentCallout)
    )
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    startActivity(Intent.createChooser(intent, null))

    // After the chooser starts, a SELECT_CONTENT analytics event with fixed content and
    // content-type values is logged.
    val bundle = Bundle()
    bundle.putString(
        FirebaseAnalytics.Param.CONTENT,
        "Share App Link"
    )
    bundle.putString(
        FirebaseAnalytics.Param.CONTENT_TYPE,
        "Sharing"
    )
    FirebaseAnalytics.getInstance(applicationContext).logEvent(
        FirebaseAnalytics.Event.SELECT_CONTENT,
        bundle
    )
}

/** Opens the help video (the main screen's menu item 1, the second main screen's help button). */
fun Activity.openHelpVideo() {
    val uri = Uri.parse("https://www.youtube.com/watch?v=YLiqlXGe_vQ")
    // The URI is opened with ACTION_VIEW and a new_window boolean extra; the system picks the app
    // that handles it.
    val videoIntent = Intent(Intent.ACTION_VIEW, uri)
    val addFlags = Bundle()
    addFlags.putBoolean("new_window", true)
    videoIntent.putExtras(addFlags)
    startActivity(videoIntent)
}
