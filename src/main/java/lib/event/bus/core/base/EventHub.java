package lib.event.bus.core.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import lib.service.core.api.base.IService;
import lib.service.core.api.base.ServiceManager;

/**
 * The one hub. A registered IService is put into ServiceManager under its request interfaces, a
 * registered Receiver gets every posted event on the main thread, and an object with @Subscribe
 * methods is also registered with the default EventBus. Each window is its own document, so of
 * the screens of one class only the one created or resumed last (the window in front) and its
 * pages take events.
 */
public class EventHub {

    /**
     * Implemented by the base screens, which hand the event on to their own handler.
     */
    public interface Receiver {
        void onHubEvent(HubEvent event);
    }

    private static final Set<Receiver> receivers = new CopyOnWriteArraySet<>();

    private static final Map<Class<?>, Activity> fronts = new ConcurrentHashMap<>();

    public static void bringToFront(Activity activity) {
        fronts.put(activity.getClass(), activity);
    }

    public static void register(Object target) {
        if (target instanceof IService) {
            ServiceManager.register((IService) target);
        }
        if (target instanceof Receiver) {
            receivers.add((Receiver) target);
        }
        if (hasSubscribers(target) && !EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().register(target);
        }
    }

    public static void unregister(Object target) {
        if (target instanceof IService) {
            ServiceManager.unregister((IService) target);
        }
        if (target instanceof Receiver) {
            receivers.remove(target);
        }
        if (target instanceof Activity) {
            fronts.remove(target.getClass(), target);
        }
        if (EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().unregister(target);
        }
    }

    /**
     * Broadcasts the event to every receiver on the main thread.
     */
    public static void post(final HubEvent event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(event);
                }
            });
        }
    }

    private static void deliver(HubEvent event) {
        for (Receiver receiver : receivers) {
            if (!isBehind(receiver)) receiver.onHubEvent(event);
        }
    }

    private static boolean isBehind(Receiver receiver) {
        Activity activity = receiver instanceof Fragment ? ((Fragment) receiver).getActivity()
                : receiver instanceof Activity ? (Activity) receiver : null;
        Activity front = activity == null ? null : fronts.get(activity.getClass());
        return front != null && front != activity;
    }

    private static boolean hasSubscribers(Object target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            // Like EventBus, the scan stops at the platform's own classes.
            if (type.getName().startsWith("android.") || type.getName().startsWith("java.")) break;
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
