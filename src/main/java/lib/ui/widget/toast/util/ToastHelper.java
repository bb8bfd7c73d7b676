package lib.ui.widget.toast.util;

/**
 * The same toasts as lib.util.common.ui.toast.ToastUtils.
 */
public class ToastHelper extends lib.util.common.ui.toast.ToastUtils {
}
