/*
 * Turns accelerometer readings into shake callbacks. setOnShakeListener stores the listener and
 * looks up the sensor service and the accelerometer. start registers this object for readings at
 * UI rate, and stop unregisters it. onSensorChanged drops weak readings and readings that come too
 * soon after the last reported shake.
 */
package e4;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a shake of the device: an acceleration above SHAKE_THRESHOLD_GRAVITY (in units of g).
 * Shakes closer together than SHAKE_SLOP_TIME_MS count once. Listens only between start and stop.
 */
public final class ShakeEventManager implements SensorEventListener {

    /**
     * Compared against the magnitude of the whole acceleration vector, gravity included. A device
     * at rest reads about 1 g, so only a sharp jerk passes.
     */
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final long SHAKE_SLOP_TIME_MS = 500L;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private OnShakeListener listener;
    private long lastShakeTime;

    public interface OnShakeListener {
        void onShake();
    }

    public final void setOnShakeListener(Context context, OnShakeListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Stays null when the service is missing or there is no accelerometer, which makes start
        // do nothing.
        this.accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Does nothing before setOnShakeListener or on a device without an accelerometer.
     */
    public final void start() {
        if (sensorManager != null && accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public final void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Worked example: values of (0, 9.81, 29.4) m/s² give about (0, 1, 3) g and a magnitude of
        // about 3.16, which is above 2.7, so the reading counts.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce <= SHAKE_THRESHOLD_GRAVITY) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // A strong reading within 500 ms of the last reported shake is dropped without moving
        // lastShakeTime. A continuous shake therefore reports at most about twice a second.
        if (now - lastShakeTime < SHAKE_SLOP_TIME_MS) {
            return;
        }
        lastShakeTime = now;
        // Readings can arrive with no listener set, and they are then ignored.
        if (listener != null) {
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
