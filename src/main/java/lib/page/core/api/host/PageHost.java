package lib.page.core.api.host;

import base.ring.core.ui.lifecycle.FragmentLifecycleProvider;

/**
 * The page a request is made from; it is the same type as FragmentLifecycleProvider.
 */
public interface PageHost extends FragmentLifecycleProvider {
}
