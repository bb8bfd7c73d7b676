package base.ring.core.util;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import base.ring.core.ui.lifecycle.FragmentLifecycleProvider;

public class RxLifecycleHelper {

    /**
     * Ends the stream when the provider's fragment reaches the given event.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(FragmentLifecycleProvider provider, FragmentEvent event) {
        return provider.bindUntilEvent(event);
    }
}
