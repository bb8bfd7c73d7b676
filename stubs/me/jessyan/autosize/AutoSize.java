package me.jessyan.autosize;

import android.app.Activity;

/**
 * Stand-in for AndroidAutoSize. The app configures no design size (no design_width_in_dp in the
 * manifest), so there is nothing to convert and the activity keeps the system density.
 */
public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
