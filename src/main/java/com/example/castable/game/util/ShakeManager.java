/*
 * Detects a shake from the accelerometer and reports it through a ShakeListener. Each sensor event
 * updates a low-pass gravity estimate and subtracts it to get linear acceleration, and events
 * whose largest axis exceeds a threshold are counted. Three counted events within 500 ms of the
 * first fire onShake and reset the count. start and stop register and unregister the sensor
 * listener, and no events arrive between stop and start.
 */
package com.example.castable.game.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeManager {

    /**
     * onShake fires once the count exceeds this, that is on the third strong event.
     */
    private static final int MIN_MOVEMENTS = 2;
    /**
     * Threshold in m/s², the unit of Android accelerometer values.
     */
    private static final int MIN_SHAKE_ACCELERATION = 10;
    /**
     * Milliseconds a shake window may last, measured from its first strong event.
     */
    private static final int MAX_SHAKE_DURATION = 500;
    private static final int X = 0, Y = 1, Z = 2;

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private final ShakeListener shakeListener;

    /**
     * Zero means no window is open.
     */
    private long startTime = 0;
    private int moveCount = 0;
    /**
     * The estimate starts at zero, so early events treat most of gravity as motion: a resting Z
     * reading of 9.81 first gives gravity 1.962 and linear 7.848, then 3.532 and 6.278, staying
     * below the threshold.
     */
    private float[] mGravity = { 0.0f, 0.0f, 0.0f };
    private float[] mLinearAcceleration = { 0.0f, 0.0f, 0.0f };

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            setCurrentAcceleration(event);

            // Events below the threshold neither count nor reset the window.
            if (getMaxCurrentLinearAcceleration() > MIN_SHAKE_ACCELERATION) {
                long now = System.currentTimeMillis();

                if (startTime == 0) {
                    startTime = now;
                }

                // An expired window is dropped together with the event that found it expired; with
                // strong events at 0, 300 and 600 ms, the third resets the count instead of
                // firing.
                if ((now - startTime) > MAX_SHAKE_DURATION) {
                    resetShakeDetection();
                } else {
                    moveCount++;
                    // With events at 0, 100 and 200 ms the count goes 1, 2, 3, and the third
                    // fires.
                    if (moveCount > MIN_MOVEMENTS) {
                        shakeListener.onShake();
                        resetShakeDetection();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public ShakeManager(Context context, ShakeListener shakeListener) {
        this.shakeListener = shakeListener;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    private void setCurrentAcceleration(SensorEvent event) {
        // Low-pass filter isolates gravity; the remainder is linear acceleration
        mGravity[X] = 0.8f * mGravity[X] + event.values[X] * (1.0f - 0.8f);
        mGravity[Y] = 0.8f * mGravity[Y] + event.values[Y] * (1.0f - 0.8f);
        mGravity[Z] = 0.8f * mGravity[Z] + event.values[Z] * (1.0f - 0.8f);

        mLinearAcceleration[X] = event.values[X] - mGravity[X];
        mLinearAcceleration[Y] = event.values[Y] - mGravity[Y];
        mLinearAcceleration[Z] = event.values[Z] - mGravity[Z];
    }

    private float getMaxCurrentLinearAcceleration() {
        // Takes the signed maximum rather than the magnitude, so a strong swing that is negative
        // on every axis does not count.
        float maxLinearAcceleration = mLinearAcceleration[X];

        if (mLinearAcceleration[Y] > maxLinearAcceleration) {
            maxLinearAcceleration = mLinearAcceleration[Y];
        }

        if (mLinearAcceleration[Z] > maxLinearAcceleration) {
            maxLinearAcceleration = mLinearAcceleration[Z];
        }

        return maxLinearAcceleration;
    }

    private void resetShakeDetection() {
        startTime = 0;
        moveCount = 0;
    }

    public void start() {
        // SENSOR_DELAY_UI sets the event rate, which bounds how many events can land in one 500 ms
        // window.
        mSensorManager.registerListener(sensorEventListener, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        mSensorManager.unregisterListener(sensorEventListener);
    }
}
