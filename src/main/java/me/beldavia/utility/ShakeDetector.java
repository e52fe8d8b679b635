/*
 * Turns accelerometer readings into shake events. start() registers at UI rate, and each reading
 * is compared with the previous one axis by axis; a jump at or above an axis threshold calls the
 * ShakeListener, at most once per 500 ms. stop() unregisters, and the listener may be set at any
 * time, since a missing one only skips the callback.
 */
package me.beldavia.utility;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.math.MathContext;

public final class ShakeDetector implements SensorEventListener {
    /**
     * The change between two consecutive readings that counts as a shake, in the sensor's m/s²: 9
     * on x and y, 5.5 on z.
     */
    private static final BigDecimal xThreshold = new BigDecimal(9);
    private static final BigDecimal yThreshold = new BigDecimal(9);
    private static final BigDecimal zThreshold = new BigDecimal(5.5D);

    private SensorManager sensorManager;
    private ShakeListener listener;

    /**
     * These hold the previous reading; the first reading after start() only sets them.
     */
    private boolean hasReading;
    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * Set at construction, so no shake is reported within 500 ms of creating the detector.
     */
    private long lastShakeTime = System.currentTimeMillis();

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
    }

    public final void start() {
        // The first reading after each start() only stores a baseline, so values left from before
        // stop() never count as a jump.
        hasReading = false;
        sensorManager.registerListener(this,
                                       sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                                       SensorManager.SENSOR_DELAY_UI);
    }

    public final void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    public final void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            MathContext normal = java.math.MathContext.UNLIMITED;

            BigDecimal[] candidates = null;
            // Example: lastX 0.5 and a new x of 9.8 give 9.3, which is at least 9, so x passes.
            BigDecimal xDiff = (new BigDecimal(event.values[0])).subtract(new BigDecimal(lastX), normal).abs();

            if (xDiff.compareTo(xThreshold) >= 0) {
                candidates = new BigDecimal[3];
                candidates[0] = xDiff;
            }

            BigDecimal yDiff = (new BigDecimal(event.values[1])).subtract(new BigDecimal(lastY), normal).abs();
            if (yDiff.compareTo(yThreshold) >= 0) {
                // The array only flags that some axis passed; its entries are never read.
                candidates = candidates == null ? new BigDecimal[3] : candidates;
                candidates[1] = yDiff;
            }

            BigDecimal zDiff = (new BigDecimal(event.values[2])).subtract(new BigDecimal(lastZ), normal).abs();
            if (zDiff.compareTo(zThreshold) >= 0) {
                candidates = candidates == null ? new BigDecimal[3] : candidates;
                candidates[2] = zDiff;
            }

            // Baselines update on every reading, shake or not, so each check spans just two
            // consecutive samples.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];

            boolean primed = hasReading;
            hasReading = true;
            // Needs a stored baseline, a passing axis and more than 500 ms since the last shake;
            // lastShakeTime advances even when no listener is set.
            if (primed && candidates != null && System.currentTimeMillis() - lastShakeTime > 500) {
                if (listener != null) {
                    listener.onShake();
                }
                lastShakeTime = System.currentTimeMillis();
            }
        }
    }
}
