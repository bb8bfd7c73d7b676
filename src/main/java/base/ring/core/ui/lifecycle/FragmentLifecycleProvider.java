package base.ring.core.ui.lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * A page whose fragment lifecycle ends the requests bound to it.
 */
public interface FragmentLifecycleProvider extends LifecycleProvider<FragmentEvent> {
}
