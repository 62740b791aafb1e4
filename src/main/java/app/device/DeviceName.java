package app.device;

import android.os.Build;

/**
 * Gives a readable name of the device this app runs on.
 */
public class DeviceName {

    /**
     * Returns the device model, prefixed by its manufacturer unless the model already names it.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model == null || manufacturer == null || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

}
