/*
 * Turns sensor readings into shake callbacks. Each event is scaled to multiples of Earth gravity,
 * and the registered ShakeListener is notified when the total magnitude passes a fixed threshold.
 * Every entry point checks FensaTix.isShielded first and sends any Throwable to
 * FensaTix.shieldThrowable.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.fensatix.FensaTix
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    companion object {
        /**
         * In g: a device at rest reads about 1 g from gravity alone, so only extra acceleration
         * lifts the magnitude past 2.3.
         */
        private const val SHAKE_THRESHOLD_GRAVITY = 2.3
    }

    interface ShakeListener {
        fun onShake()
    }

    /**
     * While null, sensor events are read but trigger nothing.
     */
    private var listener: ShakeListener? = null

    fun setListener(listener: ShakeListener?) {
        // Skip all work once this instance has been flagged as crashing
        if (FensaTix.isShielded(this)) return
        try {
            this.listener = listener
        } catch (e: Throwable) {
            FensaTix.shieldThrowable(e, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (FensaTix.isShielded(this)) return
        try {
            listener?.let { li ->
                val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                // Values (20, 10, 9.81) scale to about (2.04, 1.02, 1.0), a magnitude near 2.49,
                // so onShake fires, and it fires again on each later event above the threshold.
                val sqrt = sqrt(x * x + y * y + z * z)
                if (sqrt > SHAKE_THRESHOLD_GRAVITY) {
                    li.onShake()
                }
            }
        } catch (e: Throwable) {
            FensaTix.shieldThrowable(e, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (FensaTix.isShielded(this)) return
    }
}
