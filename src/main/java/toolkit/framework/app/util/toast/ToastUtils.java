package toolkit.framework.app.util.toast;

/**
 * The same toasts as lib.util.common.ui.toast.ToastUtils.
 */
public class ToastUtils extends lib.util.common.ui.toast.ToastUtils {
}
