package lib.base.core.ui.tip;

/**
 * The same toasts as lib.util.common.ui.toast.ToastUtils.
 */
public class TipUtils extends lib.util.common.ui.toast.ToastUtils {
}
