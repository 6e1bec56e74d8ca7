package bearing

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.Surface
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Reports the device's bearing to north in degrees (0 to 360), from the rotation vector sensor.
 * The bearing is averaged over the last [smoothing] readings, and a change is reported only when
 * it moves by at least [minDiffForEvent] degrees and [throttleTime] ms have passed since the last
 * report.
 */
class BearingProvider(
    context: Context,
    private val smoothing: Int,
    private val minDiffForEvent: Double,
    private val throttleTime: Int
) : SensorEventListener {

    interface Listener {
        fun onBearingChanged(bearing: Double)
        fun onAccuracyChanged(accuracy: Int)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val rotationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private var listener: Listener? = null
    private var displayRotation = Surface.ROTATION_0

    private val recentSines = ArrayDeque<Double>()
    private val recentCosines = ArrayDeque<Double>()
    private var lastBearing = Double.NaN
    private var lastEventTime = 0L

    private val rotationMatrix = FloatArray(9)
    private val remappedMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * The activity's display rotation is read once here, so that the bearing follows the screen.
     */
    fun start(activity: Activity) {
        @Suppress("DEPRECATION")
        displayRotation = activity.windowManager.defaultDisplay.rotation
        rotationSensor?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
        recentSines.clear()
        recentCosines.clear()
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        val (axisX, axisY) = when (displayRotation) {
            Surface.ROTATION_90 -> SensorManager.AXIS_Y to SensorManager.AXIS_MINUS_X
            Surface.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Y
            Surface.ROTATION_270 -> SensorManager.AXIS_MINUS_Y to SensorManager.AXIS_X
            else -> SensorManager.AXIS_X to SensorManager.AXIS_Y
        }
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedMatrix)
        SensorManager.getOrientation(remappedMatrix, orientation)
        val azimuth = orientation[0].toDouble()

        // Angles are averaged through their sine and cosine, so 359 and 1 average to 0, not 180.
        recentSines.addLast(sin(azimuth))
        recentCosines.addLast(cos(azimuth))
        if (recentSines.size > smoothing) {
            recentSines.removeFirst()
            recentCosines.removeFirst()
        }
        val bearing = (Math.toDegrees(atan2(recentSines.average(), recentCosines.average())) + 360.0) % 360.0

        val now = SystemClock.elapsedRealtime()
        val diff = if (lastBearing.isNaN()) Double.MAX_VALUE else abs(bearing - lastBearing).let { minOf(it, 360.0 - it) }
        if (diff >= minDiffForEvent && now - lastEventTime >= throttleTime) {
            lastBearing = bearing
            lastEventTime = now
            listener?.onBearingChanged(bearing)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        listener?.onAccuracyChanged(accuracy)
    }
}
