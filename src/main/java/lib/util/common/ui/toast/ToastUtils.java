/*
 * Shows a short toast from either a string resource id or plain text, using the application
 * context that DevRing supplies, so no activity is needed.
 */
package lib.util.common.ui.toast;

import android.widget.Toast;

import com.ljy.devring.DevRing;

/**
 * Short toasts shown with the application context.
 */
public class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(DevRing.application(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        Toast.makeText(DevRing.application(), text, Toast.LENGTH_SHORT).show();
    }
}
