/*
 * Runs the on-screen ruler: the user drags the ruler strip sideways or drags either of two
 * markers, and the distance between the markers is shown in the current unit. Touch events turn
 * finger positions into centimetre values rounded to the unit's step and store them, with the
 * ruler offset, in AppState.calibration(). positionMarkers then lays out the ruler, markers,
 * connecting dash line and label panel from those stored values. Rotation-vector and accelerometer
 * readings turn a grid with an angle label and fade it with device tilt. The activity also applies
 * the saved theme before inflating its layout, toggles the measurement-list fragment, and starts
 * ad loading when the economy listener reports a non-premium status; sensors and a setup timer
 * start in onResume and stop in onPause.
 */
package com.valnolix.ruler

import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import app.ruler.FadeOutEndListener
import androidx.recyclerview.widget.RecyclerView

import ads.BannerAdListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.PublisherPrivacyPersonalizationState
import com.google.android.gms.ads.RequestConfiguration

import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.ps
import com.google.android.gms.internal.ads.vl

import androidx.activity.result.contract.ActivityResultContracts

import databinding.ActivityMainBinding

import economy.CalibrationListener
import economy.EconomyListener
import economy.InitListenerAdapter

import com.valnolix.ruler.applicationLayer.AppState
import helper.ActivityHelper

import j3.b1_2
import j3.g2_2
import j3.h2_2
import j3.i2_2
import j3.t2_2

import l3.g0_2

import mainscreen.AdsInitCallback
import mainscreen.MenuClickListener
import mainscreen.RPGestureDetector
import mainscreen.ResultCallback
import mainscreen.RulerHelper
import mainscreen.SetupTask

import com.google.android.ump.ConsentInformation

import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The same instance is handed to MenuClickListener, RPGestureDetector, SetupTask and
 * ResultCallback, and is registered as the economy manager's listener.
 */
class RPMainScreenActivity : AppCompatActivity(), SensorEventListener, CalibrationListener, EconomyListener,
    RulerHelper {
    lateinit var binding: ActivityMainBinding
    var markerLabelFragment: MarkerLabelFragment? = null
    var fragmentHelper: ActivityHelper? = null
    var adView: AdView? = null
    var measurementFragment: MeasurementFragment? = null
    /**
     * Raw x of the last ACTION_DOWN; ACTION_MOVE and ACTION_UP measure their drag distance from
     * it.
     */
    var touchStartX: Int = 0
    var sensorManager: SensorManager? = null
    var rotationSensor: Sensor? = null
    var accelerometer: Sensor? = null
    var setupTimer: Timer? = null
    /**
     * Low-passed z value of the rotation vector, kept as a sine so that smoothing happens before
     * asin.
     */
    var smoothedSin = 0f
    /**
     * Roll in degrees at the first rotation reading; later angles are shown relative to it.
     */
    var referenceAngle = 0f
    /**
     * Low-passed z acceleration in g; it starts at 0, so the yaw UI begins transparent and fades
     * in as readings arrive.
     */
    var smoothedAccel = 0.0f

    companion object {
        /**
         * Fallback for preference reads of "Theme" and "ApplicationStarts".
         */
        const val DEFAULT_INDEX = 0

        /**
         * An already visible view is only snapped to full opacity; a hidden one is made visible at
         * alpha 0 and animated to 1 over 500 ms. Clearing the listener replaces any
         * FadeOutEndListener that fadeOut left on the view's animator, so that listener is not
         * called when this fade-in ends.
         */
        @JvmStatic
        fun fadeIn(view: View) {
            if (view.visibility == View.VISIBLE) {
                view.alpha = 1.0f
            } else {
                view.alpha = 0.0f
                view.visibility = View.VISIBLE
                view.animate().scaleX(1.0f).alpha(1.0f).setListener(null).setDuration(500L)
            }
        }

        @JvmStatic
        fun fadeOut(activity: RPMainScreenActivity, view: View) {
            // Fades to transparent over 500 ms. The visibility change is left to the FadeOutEndListener
            // listener.
            view.animate().alpha(0.0f).setListener(FadeOutEndListener(view)).setDuration(500L)
        }
    }

    /**
     * Set by the first initializeAds call through getAndSet, so the SDK setup path runs at most
     * once per activity instance.
     */
    val adsStarted = AtomicBoolean(false)
    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))

    // 1 = none, 2 = ruler, 3 = left marker, 4 = right marker
    var touchTarget: Int = 1
    /**
     * True until the first rotation-vector sample; that sample seeds both the filter and
     * referenceAngle.
     */
    var firstReading = true
    /**
     * Weight of each new sample in both low-pass filters in onSensorChanged.
     */
    val smoothingFactor = 0.2f
    /**
     * Starts outside the 0–360 range, so the first computed angle always differs by more than 0.02
     * and is drawn.
     */
    var lastRotation = -10.0f
    /**
     * Starts far below any alpha, since a sixth power is never negative, so the first
     * accelerometer sample is always applied.
     */
    var lastAlpha = -100.0f

    /**
     * Unit modes other than 1, 2 and 3 leave the badge text as it was.
     */
    fun updateUnitLabel() {
        when (AppState.app().settingsManager.unitMode) {
            2 -> binding.textViewUnitBadge.text = "Inches"
            3 -> binding.textViewUnitBadge.text = "In (dec)"
            1 -> binding.textViewUnitBadge.text = "CM"
        }
    }

    /**
     * The distance is the absolute difference of the two markers' centimetre values, so it does
     * not depend on which marker is further right. It is formatted with levels 2, 3 and 4 of
     * formatValue for the fragment's three value slots, and the secondary slot is shown only in
     * unit mode 2.
     */
    @Suppress("DEPRECATION")
    fun updateMeasurementLabels() {
        val lValue = binding.markerLeft.physicalValueCM
        val rValue = binding.markerRight.physicalValueCM
        val difference = abs(lValue - rValue)
        val unitMode = AppState.app().settingsManager.unitMode
        val primaryText = app.ruler.Calibration.formatValue(difference, unitMode, 2)
        val secondaryText = app.ruler.Calibration.formatValue(difference, unitMode, 3)
        val tertiaryText = app.ruler.Calibration.formatValue(difference, unitMode, 4)

        markerLabelFragment?.let {

            val textColor: Int

            // setTextAppearance resets the text colour from the style, so both branches set the
            // colour after it. Below API 23 the overload that takes a Context is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                textColor = AppState.colorTheme().dashConnectLineColor
                it.context?.let { context ->

                    (it.binding?.labelMainValue as TextView?)?.let { textView ->
                        textView.setTextAppearance(context.applicationContext,
                            R.style.TextAppearance_AppCompat_Headline
                        )
                    }

                    (it.binding?.labelMainValue as TextView?)?.let { textView ->
                        textView.setTextColor(textColor)
                    }
                }

            } else {
                // The distance is highlighted in the colour of the line between the markers.
                textColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppState.colorTheme().dashConnectLineColor
                } else {
                    it.resources.getColor(R.color.buttonTextHighlighted)
                }

                it.context?.let { _ ->

                    (it.binding?.labelMainValue as TextView?)?.let { textView ->
                        textView.setTextAppearance(
                            R.style.TextAppearance_AppCompat_Headline
                        )
                    }
                }
                (it.binding?.labelMainValue as TextView?)?.let { textView ->
                    textView.setTextColor(textColor)
                }
            }
        }
        // With a null fragment this is a no-op, and the when below then returns early.
        markerLabelFragment?.setValues(
            primaryText,
            secondaryText,
            tertiaryText
        )

        when (unitMode) {
            2 -> {
                markerLabelFragment?: return
                    markerLabelFragment?.setSecondaryValueVisibility(
                        View.VISIBLE
                    )
            }
            else -> {
                markerLabelFragment?: return
                markerLabelFragment?.setSecondaryValueVisibility(
                    View.GONE
                )
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs only on the first launch: ApplicationStarts is below 1 and is set to 1 at the end
        // of this block. A light system mode stores theme 2 and a dark one stores 0; an undefined
        // night mode stores nothing, so later reads fall back to DEFAULT_INDEX.
        if (AppState.app().settingsManager.preferences.getInt("ApplicationStarts", DEFAULT_INDEX) < 1) {
            when(baseContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppState.app().settingsManager.preferences.edit().putInt("Theme", 2).apply()
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppState.app().settingsManager.preferences.edit().putInt("Theme", 0).apply()
                }
                else -> Log.d("Set initial theme", "Unset")
            }
            Log.d("THEMING", "Initial theme set to index ${
                AppState.app().settingsManager.preferences
                    .getInt("Theme", DEFAULT_INDEX)
            }.")
            AppState.app().settingsManager.preferences.edit().putInt("ApplicationStarts", 1).apply()
        }

        AppState.colorTheme()
        // The theme has to be applied before super.onCreate and the layout inflation so that views
        // are built with it; the overridden setTheme also copies the ruler colours into
        // AppState.colorTheme() at this point.
        setTheme(AppState.colorTheme().getThemeRes(AppState.app().settingsManager.preferences
            .getInt("Theme", DEFAULT_INDEX)))
        super.onCreate(savedInstanceState)

        // Inflate the layout
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Touch the lazily created economy service so it gets initialized
        AppState.app().economyManager

        // Register activity as listener
        AppState.app().economyManager.listener = this
        // Calibration is set up before the markers get their values and positions, since
        // positionMarkers reads rulerStartX and inchReference from it.
        AppState.calibration().setup(this)

        // After a recreation the label fragments already exist in the fragment manager, so they
        // are looked up by tag and reattached to the markers and the main panel.
        supportFragmentManager.findFragmentByTag("labelFragmentLeft")?.let {
            binding.markerLeft.markerLabelFragment = it as MarkerLabelFragment
        }

        supportFragmentManager.findFragmentByTag("labelFragmentRight")?.let {
            binding.markerRight.markerLabelFragment = it as MarkerLabelFragment
        }

        supportFragmentManager.findFragmentByTag("labelFragmentMain")?.let {
            markerLabelFragment = it as MarkerLabelFragment
        }

        // Set the marker values
        val leftMarkerValue = AppState.calibration().leftMarkerCM
        // Markers are restored from the centimetre values stored in calibration rather than from
        // pixels, so they stay at the same readings whatever the ruler offset.
        binding.markerLeft.setPhysicalValueCM(leftMarkerValue)

        val rightMarkerValue = AppState.calibration().rightMarkerCM
        binding.markerRight.setPhysicalValueCM(rightMarkerValue)

        updateUnitLabel()
        positionMarkers(AppState.calibration().offset)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val manager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        // getDefaultSensor returns null when the device has no rotation vector sensor; the !!
        // turns that into a NullPointerException whose handler hides the grid, yaw label and reset
        // button and leaves rotationSensor null, so onResume never registers it.
        rotationSensor = try {
            manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!
        } catch (npe: NullPointerException) {
            binding.rotationGridOverlay.visibility = View.GONE
            binding.labelYaw.visibility = View.GONE
            binding.buttonResetYaw.visibility = View.GONE
            null
        }
        // May be null; onResume then skips registering it.
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Premium users do not see the protractor button.
        setBottomMenuHidden(AppState.app().economyManager.isPremium())
        updateMeasurementList()

        val gestureDetector = GestureDetector(
            this@RPMainScreenActivity,
            RPGestureDetector(this@RPMainScreenActivity)
        )
        // Touches reaching the window's decor view go to RPGestureDetector; ruler and marker drags
        // are handled in onTouchEvent.
        window.decorView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        /* Menu */
        binding.buttonResetYaw.setOnClickListener(MenuClickListener(this,0))
        binding.buttonCalibrateMinus.setOnClickListener(MenuClickListener(this,5))
        binding.buttonCalibrateReset.setOnClickListener(MenuClickListener(this,6))
        binding.buttonCalibratePlus.setOnClickListener(MenuClickListener(this,7))
        binding.buttonToggleUnitMode.setOnClickListener(MenuClickListener(this,8))
        binding.buttonCopyAndStore.setOnClickListener(MenuClickListener(this,9))
        binding.buttonToggleTheme.setOnClickListener(MenuClickListener(this,10))
        binding.buttonShowProtractor.setOnClickListener(MenuClickListener(this,11))
        binding.buttonShowCalibration.setOnClickListener(MenuClickListener(this,12))
        binding.buttonShowAR.setOnClickListener(MenuClickListener(this,13))
        binding.buttonShowHelp.setOnClickListener(MenuClickListener(this,1))
        binding.buttonShare.setOnClickListener(MenuClickListener(this,2))
        binding.buttonMeasurementList.setOnClickListener(MenuClickListener(this,3))
        binding.dimView.setOnClickListener(MenuClickListener(this, 4))

        AppState.hideSystemBars(this)
        // The AR button stays hidden whatever the layout declares.
        binding.buttonShowAR.visibility = View.GONE
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // The event is always consumed: the method returns true, also for a null event.
        event?.let { motionEvent ->

            val deltaX = motionEvent.x.toInt() - touchStartX
            // The ruler offset is committed only on ACTION_UP, so during a drag deltaX is the
            // total movement since ACTION_DOWN, added to the offset from before the drag. The min
            // keeps the offset at or below 0. Example: offset -100, down at x 300; moving to 250
            // gives -150, and moving to 500 gives min(100, 0) = 0.
            val newRulerOffset = min(AppState.calibration().offset + deltaX, 0)

            val marker: RPMarker? = when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = motionEvent.x.toInt()

                    // The touched element is fixed at ACTION_DOWN; where both markers overlap, the
                    // left marker wins.
                    touchTarget = if (binding.markerLeft.isTouchInside(motionEvent)) {
                        3
                    } else if (binding.markerRight.isTouchInside(motionEvent)) {
                        4
                    } else {
                        2
                    }
                    null
                }

                MotionEvent.ACTION_MOVE -> {
                    when (touchTarget) {
                        2 -> {
                            positionMarkers(newRulerOffset)
                            // Only logged; the ruler itself is moved by positionMarkers above.
                            val offsetInCM = deltaX / AppState.calibration().inchReference.width * 2.54f
                            Log.e("Offset", offsetInCM.toString())
                            null
                        }

                        // Returning a marker hands it to the conversion block below.
                        3 -> binding.markerLeft
                        4 -> binding.markerRight
                        else -> null
                    }
                }

                MotionEvent.ACTION_UP -> {
                    when (touchTarget) {
                        2 -> {
                            // Saves the offset that ACTION_MOVE has been showing; a marker drag
                            // leaves the offset unchanged.
                            AppState.calibration().offset = newRulerOffset
                        }
                    }
                    // Reset to none, so later ACTION_MOVE events without a new ACTION_DOWN move
                    // nothing.
                    touchTarget = 1
                    null
                }

                else -> null
            }

            if (marker != null) {

                val markerPhysicalValueInCM: Float? =
                    when (AppState.app().settingsManager.unitMode) {
                        // Pixel distance from the ruler's zero mark is divided by pixels per
                        // centimetre and rounded to 0.1 cm. Subtracting the offset undoes the
                        // ruler shift, since rulerView.x equals the offset. Example: an
                        // inchReference.width of 254 px gives 100 px/cm; 123 px from the mark
                        // gives 12.3, rounded to 12, so 1.2 cm.
                        1 -> {
                            val cmRoundingValue = 10.0f // = 0.1
                            ((motionEvent.x
                                    - AppState.calibration().offset
                                    - AppState.calibration().rulerStartX())
                                    / (AppState.calibration().inchReference.width / 2.54f)
                                    * cmRoundingValue
                            ).roundToInt() / cmRoundingValue
                        }

                        // Rounds to the nearest 1/32 inch and stores the result in centimetres.
                        // Example: with 254 px per inch, 127 px is 0.5 in, or 16/32, stored as
                        // 1.27 cm.
                        2 -> {
                            val inchesRoundingValue = 32.0f // = 1/32
                            ((motionEvent.x
                                    - AppState.calibration().offset
                                    - AppState.calibration().rulerStartX())
                                    / AppState.calibration().inchReference.width * inchesRoundingValue
                            ).roundToInt() / inchesRoundingValue * 2.54f
                        }

                        // Rounds to the nearest 0.01 inch, then converts to centimetres as in mode
                        // 2.
                        3 -> {
                            val decInchesRoundingValue = 100.0f // = 0.01
                            ((motionEvent.x
                                    - AppState.calibration().offset
                                    - AppState.calibration().rulerStartX())
                                    / AppState.calibration().inchReference.width * decInchesRoundingValue
                            ).roundToInt() / decInchesRoundingValue * 2.54f
                        }

                        else -> null
                    }

                // An unknown unit mode leaves the marker where it was.
                if (markerPhysicalValueInCM != null) {
                    marker.setPhysicalValueCM(markerPhysicalValueInCM)
                    when (touchTarget) {
                        3 -> {
                            AppState.calibration().leftMarkerCM = markerPhysicalValueInCM
                        }

                        4 -> {
                            AppState.calibration().rightMarkerCM = markerPhysicalValueInCM
                        }
                    }
                }
                // Repositions both markers and updates the dash line, panel and distance labels
                // for the new value.
                positionMarkers(AppState.calibration().offset)
            }
        }

        return true
    }

    override fun onEconomyStatusUpdated() {

        Log.d("ActivityManager", "economyManagerUpdatedStatus")
        // Premium users get no ads, and the rest of the method only sets up ads.
        if (AppState.app().economyManager.isPremium()) {
            return
        }

        // Reached only after isPremium() returned false, so this normally shows the protractor
        // button.
        setBottomMenuHidden(AppState.app().economyManager.isPremium())

        AppState.app().settingsManager.preferences.apply {

            val showBannerAds = getBoolean("showBannerAds", true)
            val showInterstitialAds = getBoolean("showInterstitialAds", false)

            if (!showBannerAds && !showInterstitialAds) {
                // This return leaves onEconomyStatusUpdated itself, because apply takes an inline
                // lambda; nothing is set up when both kinds of ads are disabled.
                return
            }
        }
        // initializeAds can reach loadBannerAd, which adds views, so it is run on the UI thread
        // whichever thread delivered this callback.
        runOnUiThread {
            initializeAds()
        }
    }

    override fun setTheme(resId: Int) {

        // Each attribute is resolved with references followed, and its data is stored in
        // AppState.colorTheme(); updateMeasurementLabels reads dashConnectLineColor from there.
        super.setTheme(resId)

        val helper = AppState.colorTheme()

        theme?.let { mTheme ->
            val dashColor = TypedValue()
            mTheme.resolveAttribute(R.attr.rulerDashColor, dashColor, true)
            helper.rulerDashColor = dashColor.data
            val textColor = TypedValue()
            mTheme.resolveAttribute(R.attr.rulerTextColor, textColor, true)
            helper.rulerTextColor = textColor.data
            val gridDashColor = TypedValue()
            mTheme.resolveAttribute(R.attr.rotationGridDashColor, gridDashColor, true)
            helper.rotationGridDashColor = gridDashColor.data
            val markerLineColor = TypedValue()
            mTheme.resolveAttribute(R.attr.dashConnectLineColor, markerLineColor, true)
            helper.dashConnectLineColor = markerLineColor.data
        }
    }

    fun initializeAds() {

        val showBannerAds = AppState.app().settingsManager.preferences
            .getBoolean("showBannerAds", true)

        // Only the first call goes past this check; later calls just reload the banner when banner
        // ads are enabled.
        if (adsStarted.getAndSet(true)) {
            if (showBannerAds) {
                loadBannerAd(null)
            }
            return
        }
        AppState.interstitialHolder()
        // AdsInitCallback gets the banner setting and this activity and is wrapped in
        // InitListenerAdapter, the listener passed on below.
        val consentListener = AdsInitCallback(showBannerAds, this)
        val listener = InitListenerAdapter(consentListener)
        // Under the lock on m.a the listener is either added to m.e with an early return, passed
        // straight to onInitializationComplete with an early return, or added after m.b is set, in
        // which case the block under m.d runs.
        i2_2.e().let { m ->
            synchronized(m.a) {
                if (m.b) {
                    (m.e as ArrayList<Any?>).add(listener)
                    return
                }
                if (m.c) {
                    listener.onInitializationComplete(m.d())
                    return
                }
                m.b = true
                (m.e as ArrayList<Any?>).add(listener)
            }
            synchronized(m.d) {
                try {
                    m.c(this)
                    (m.f as b1_2).B1(h2_2(m))
                    (m.f as b1_2).E0(vl())
                    val configuration = m.h as RequestConfiguration
                    if (configuration.a != -1 || configuration.b != -1) {
                        try {
                            (m.f as b1_2).H2(t2_2(configuration))
                        } catch (e: RemoteException) {
                            g0_2.h("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    g0_2.k("MobileAdsSettingManager initialization failed", e)
                }
                df.a(this)
                // One of three paths is taken: two hand a g2_2 task to an executor, and the third
                // calls m.g on the current thread; the log lines name the thread used.
                if ((cg.a.k() as Boolean) && (j3.q_2.d.c.a(df.w9) as Boolean)) {
                    g0_2.e("Initializing on bg thread")
                    ps.a.execute(g2_2(m, this, 0))
                } else if ((cg.b.k() as Boolean) && (j3.q_2.d.c.a(df.w9) as Boolean)) {
                    ps.b.execute(g2_2(m, this, 1))
                } else {
                    g0_2.e("Initializing on calling thread")
                    m.g(this)
                }
            }
        }
    }

    fun loadBannerAd(adUnitId: String?) {
        // No banner is loaded when consent does not allow ad requests or the user is premium.
        if (!(l4.c_2.a(this).h.g() as ConsentInformation).canRequestAds()) {
            return
        }
        if (AppState.app().economyManager.isPremium()) {
            return
        }

        // An existing AdView is reloaded with a new request; without one, the run block creates,
        // sizes and adds a view and then calls this method again, which takes this branch.
        adView?.let { mAdView ->
            Log.d("MFAdhandler", "Loading ${mAdView.adUnitId}")
            val adHandler = AppState.interstitialHolder()
            val requestConfiguration = RequestConfiguration(-1, -1, null, ArrayList<String>(), PublisherPrivacyPersonalizationState.DEFAULT)
            val settings = i2_2.e()
            // The request configuration in settings.h is replaced under the lock on settings.d
            // before the request is sent.
            synchronized(settings.d) {
                val previous = settings.h as RequestConfiguration
                settings.h = requestConfiguration
                val settingManager = settings.f
                if (settingManager != null && (previous.a != -1 || previous.b != -1)) {
                    try {
                        (settingManager as b1_2).H2(t2_2(requestConfiguration))
                    } catch (e: RemoteException) {
                        g0_2.h("Unable to set request configuration parcel.", e)
                    }
                }
            }
            val adRequest = AdRequest(AdRequest.Builder())
            mAdView.setAdListener(BannerAdListener(this, adHandler, mAdView))
            mAdView.a(adRequest)
        } ?: run {
            val mAdView = AdView(this)
            adView = mAdView
            mAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
            binding.adViewContainer.addView(mAdView)

            val container: View = binding.adViewContainer
            // Container width in pixels; it is converted to dp below for the ad size.
            var adWidthPixels = container.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = resources.displayMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / resources.displayMetrics.density).toInt()
            val sizeDefault = AdSize.BANNER
            val adsExecutor = ps.b
            val appResources = (applicationContext ?: this).resources
            val displayMetrics = appResources?.displayMetrics
            val configuration = appResources?.configuration
            // Reference length in dp: the screen height in landscape and the width otherwise; -1
            // when metrics are unavailable, which gives AdSize.INVALID.
            val height = if (displayMetrics == null || configuration == null) {
                -1
            } else {
                Math.round(
                    (if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        displayMetrics.heightPixels
                    else
                        displayMetrics.widthPixels) / displayMetrics.density
                )
            }
            val maxMediumHeight: AdSize = if (height == -1) {
                    AdSize.INVALID
                } else {
                // The height is capped at 90 dp and at 15 % of the reference length, the
                // band-based ideal height is clipped to that cap, and the result is never below 50
                // dp. Example: a width of 360 dp on a 360 dp wide portrait screen gives a cap of
                // min(90, 54) = 54 and an ideal of round(50 × 360 / 320) = 56, so AdSize(360, 54).
                val maxHeight = min(90, Math.round(height * 0.15f))
                // Most width bands scale a banner height with the width: above 655 dp from 90 at
                // 728, above 526 from 60 at 468, otherwise from 50 at 320; the bands above 632 and
                // above 432 use a fixed 81 and 68. Example: 700 dp gives round(86.5) = 87.
                val idealMediumHeight =
                    if (adWidth > 655) {
                        Math.round(90.0f * (adWidth / 728.0f))
                    } else if (adWidth > 632) {
                        81
                    } else if (adWidth > 526) {
                        Math.round(60.0f * (adWidth / 468.0f))
                    } else if (adWidth > 432) {
                        68
                    } else {
                        Math.round(50.0f * (adWidth / 320.0f))
                    }
                val finalHeight = Math.max(min(idealMediumHeight, maxHeight), 50)
                AdSize(adWidth, finalHeight)
            }
            maxMediumHeight.inlineAdaptive = true
            mAdView.setAdSize(maxMediumHeight)
            // With no id given, the fixed unit id below is used.
            adUnitId?.let { mAdUnitId ->
                mAdView.setAdUnitId(mAdUnitId)
            } ?: run {
                mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            }
            // The recursive call finds adView set and sends the first request.
            loadBannerAd(null)
        }
    }

    fun refreshRuler() {
        // Calibration is read again before the markers move, so a changed scale takes effect.
        AppState.calibration().setup(this)
        positionMarkers(AppState.calibration().offset)
        binding.rulerView.invalidate()
    }

    fun resetAdView() {
        Log.e("MFAdHandler", "resetAdView")
        // With adView null, the next loadBannerAd builds and adds a new view.
        binding.adViewContainer.removeAllViews()
        adView = null
    }

    fun positionMarkers(newRulerOffset: Int) {
        // The ruler view's x is the offset itself, which onTouchEvent subtracts again when
        // converting touches.
        binding.rulerView.x = newRulerOffset.toFloat()

        // Each marker is centred on its value: ruler x plus the zero mark, plus centimetres times
        // pixels per centimetre, minus half the marker width. Example: ruler x -100, rulerStartX
        // 40, 100 px/cm, 5 cm and a 60 px marker give -100 + 40 - 30 + 500 = 410.
        val leftMarkerX = binding.rulerView.x + AppState.calibration()
            .rulerStartX() - binding.markerLeft.width / 2 +
            (binding.markerLeft.physicalValueCM * AppState.calibration()
                .inchReference.width / 2.54F)
        val rightMarkerX = binding.rulerView.x + AppState.calibration()
            .rulerStartX() - binding.markerRight.width / 2 +
            (binding.markerRight.physicalValueCM * AppState.calibration()
                .inchReference.width / 2.54F)

        binding.markerLeft.x = leftMarkerX
        binding.markerRight.x = rightMarkerX

        // The dash line runs between the two marker centres.
        binding.dashLineView.startDrawX = leftMarkerX + binding.markerLeft.width / 2
        binding.dashLineView.stopDrawX = rightMarkerX + binding.markerRight.width / 2
        binding.dashLineView.invalidate()

        val panelMargin = 10
        val leftMarkerCenter = binding.markerLeft.x + binding.markerLeft.width / 2
        val panelGap = (binding.markerRight.x + binding.markerRight.width / 2) - leftMarkerCenter
        // When the marker centres are more than 1.1 panel widths apart, the panel is centred
        // between them; otherwise it sits 10 px right of the right marker if the left centre is in
        // the left half of the root view, or 10 px left of the left marker. It is then kept at
        // least 10 px from the left edge and at least 10 px short of yawContainer, and the upper
        // bound wins if the two conflict. Example: centres 200 and 800 with a 300 px panel give x
        // = 500 - 150 = 350.
        val panelX: Float = if (panelGap > binding.fragmentMainContainer.width * 1.1) {
            (leftMarkerCenter + panelGap / 2) - binding.fragmentMainContainer.width / 2
        } else {
            if (leftMarkerCenter < binding.root.width / 2) {
                binding.markerRight.x + binding.markerRight.width + 10 // Rechte seite
            } else {
                binding.markerLeft.x - binding.fragmentMainContainer.width - 10
            }
        }.coerceAtLeast(panelMargin.toFloat())
            .coerceAtMost(binding.yawContainer.x - binding.fragmentMainContainer.width - 10)
        binding.fragmentMainContainer.x = panelX

        // Digital display update
        updateMeasurementLabels()
    }

    fun updateMeasurementList() {
        // The list button fades out while no measurements are stored.
        if (AppState.app().settingsManager.measurements.isEmpty()) {
            fadeOut(this, binding.buttonMeasurementList)
        } else {
            fadeIn(binding.buttonMeasurementList)
        }
        (measurementFragment?.view as? RecyclerView)?.adapter?.notifyDataSetChanged()
    }

    // Hides the protractor button while hidden is true
    fun setBottomMenuHidden(hidden: Boolean) {
        binding.buttonShowProtractor.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    fun toggleMeasurementList() {
        val transaction = supportFragmentManager.beginTransaction()
        // Opening creates a new fragment with this activity as its listener; closing removes it
        // and drops the reference, so a null measurementFragment means the list is closed.
        if (measurementFragment == null) {
            measurementFragment = MeasurementFragment()
            measurementFragment?.listener = this
            transaction.replace(R.id.measurementListFragmentContainerView, measurementFragment!!)
        } else {
            transaction.remove(measurementFragment!!)
            measurementFragment = null
        }
        transaction.commit()
        // While the list is open, the bottom menu is hidden and the dim view is faded in.
        binding.bottomMenuLinearLayout.visibility = if(measurementFragment == null) View.VISIBLE else View.GONE
        if(measurementFragment == null) fadeOut(this, binding.dimView) else fadeIn(binding.dimView)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onResume() {
        super.onResume()

        // A non-daemon Timer runs SetupTask once after 100 ms, on the timer thread rather than the
        // UI thread.
        // onPause ends its thread.
        Timer("SettingUp", false).also { setupTimer = it }.schedule(SetupTask(this, this, 0), 100L)
        // The sensors found in onCreate are registered at game rate; a missing sensor stays null
        // and is skipped. A new timer is created on every resume.
        rotationSensor?.also {
            sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        accelerometer?.also {
            sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume registers the listeners and starts a timer again.
        sensorManager?.unregisterListener(this)
        // Cancelling also drops SetupTask if its 100 ms delay has not yet passed.
        setupTimer?.cancel()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?: return
        when (event.sensor.type) {

            Sensor.TYPE_ROTATION_VECTOR -> {

                // For a rotation vector, values[2] is the z axis component scaled by the sine of
                // half the rotation angle, so asin of it times 2 gives the angle about z when the
                // axis points along z.
                val sinRoll = event.values[2].toDouble()
                // Exponential low-pass with smoothingFactor 0.2: each sample moves the value a
                // fifth of the way toward the new reading. It starts from the first reading.
                smoothedSin = if (firstReading) sinRoll.toFloat() else (1 - smoothingFactor) * smoothedSin +
                        smoothingFactor * sinRoll.toFloat()

                // asin returns −π/2 to π/2, so rollDegrees lies between −180 and 180 before it is
                // made relative.
                val rollRadians = asin(smoothedSin.toDouble()).toFloat() * 2
                val rollDegrees = rollRadians / 3.1415927f * 180f

                if (firstReading) {
                    referenceAngle = rollDegrees
                    firstReading = false
                }

                // Wrapped into the range 0 ≤ angle < 360. Example: 30° with a reference of 50°
                // gives −20, shown as 340.
                var relativeAngle = rollDegrees - referenceAngle
                if (relativeAngle < 0) relativeAngle += 360f
                if (relativeAngle >= 360f) relativeAngle -= 360f

                // Render only on significant change
                if (abs(relativeAngle - lastRotation) > 0.02f) {
                    binding.rotationGridOverlay.rotation = relativeAngle
                    // %05.1f pads to five characters with one decimal, so 7.5 becomes 007.5°; a
                    // decimal comma from the default locale is turned back into a point.
                    val text = String.format("%05.1f°", relativeAngle)
                    binding.labelYaw.text = text.replace(",", ".")
                    lastRotation = relativeAngle
                }
            }

            Sensor.TYPE_ACCELEROMETER -> {
                // Gravity along the screen normal in g: about 1 when lying flat face up and near 0
                // when held upright.
                val zG = event.values[2] / 9.81f
                smoothedAccel = (1 - smoothingFactor) * smoothedAccel +
                        smoothingFactor * zG

                // The sixth power fades sharply with tilt: at a 30° tilt z is about 0.866 g, which
                // gives about 0.42; the even power also keeps face-down readings positive.
                val alpha = smoothedAccel.toDouble().pow(6.0).toFloat()

                // Fade ui only on major changes
                if (abs(alpha - lastAlpha) > 0.02f) {
                    binding.rotationGridOverlay.alpha = alpha
                    binding.yawContainer.alpha = alpha
                    binding.buttonResetYaw.alpha = alpha
                    binding.labelYaw.alpha = alpha
                    lastAlpha = alpha
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bars are hidden again each time focus returns, as well as once in onCreate.
        if (hasFocus) {
            AppState.hideSystemBars(this)
        }
    }
}
