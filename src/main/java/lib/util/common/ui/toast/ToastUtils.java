package lib.util.common.ui.toast;

import android.widget.Toast;

/**
 * Short toasts shown with the application context.
 */
public class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(b.f.a.a_2.b(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        Toast.makeText(b.f.a.a_2.b(), text, Toast.LENGTH_SHORT).show();
    }
}
