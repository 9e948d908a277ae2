/*
 * Turns sensor readings into shake events. The constructor registers the listener at once, and
 * each reading is compared with the previous one. A large enough jump, no sooner than two seconds
 * after the last accepted shake, notifies the ShakeResponder and vibrates for 500 ms. setListener
 * must be called before the first strong movement, and unregister stops delivery.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

public final class ShakeDetector implements SensorEventListener {

    private Sensor accelerometer;

    private ShakeResponder listener;

    private SensorManager sensorManager;

    private Vibrator vibrator;

    /**
     * Starts at 0, so the two-second gap is satisfied by the first strong reading.
     */
    private long lastShakeTime;

    private float lastX;

    private float lastY;

    private float lastZ;

    private Context context;

    public ShakeDetector(Context ctx) {
        this.context = ctx;
        this.register();
    }

    public final void register() {
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        if (this.sensorManager != null) {
            // The default sensor of type 1 is requested only when the sensor service exists;
            // registration happens only if such a sensor is found.
            this.accelerometer = this.sensorManager.getDefaultSensor(1);
        }

        if (this.accelerometer != null) {
            this.sensorManager.registerListener(this, this.accelerometer, 1);
        }
    }

    public final void unregister() {
        this.sensorManager.unregisterListener(this);
    }

    public final void setListener(ShakeResponder listener) {
        this.listener = listener;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The last x, y and z values begin at zero, so the first reading is measured against the
        // origin.
        long curShakeTime = System.currentTimeMillis();
        long timeDiff = curShakeTime - this.lastShakeTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // For example, changes of 10, 10 and 5 give sqrt(225) = 15, times 100 = 1500, which meets
        // the threshold; changes of 8, 8 and 4 give 12, which does not.
        float diffX = x - this.lastX;
        float diffY = y - this.lastY;
        float diffZ = z - this.lastZ;
        // The stored values update on every reading, even rejected ones, so the threshold applies
        // to consecutive samples rather than to movement since the last shake.
        this.lastX = x;
        this.lastY = y;
        this.lastZ = z;
        // a strong enough change, at most once every two seconds
        if (Math.sqrt((diffX * diffX + diffY * diffY + diffZ * diffZ)) * 100 >= 1500.0D
                && timeDiff >= 2000) {
            // Updating the timestamp before notifying means a slow listener cannot cause a second
            // trigger inside the same two-second window.
            this.lastShakeTime = curShakeTime;
            this.listener.onShake();
            vibrator.vibrate(500L);
        }

    }
}
