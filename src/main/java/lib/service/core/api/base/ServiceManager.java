package lib.service.core.api.base;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered businesses by the request interfaces they implement. Each window registers
 * its own; the earlier ones are kept, so closing one window leaves the others theirs.
 */
public class ServiceManager {

    private static final Map<Class<?>, List<IService>> services = new ConcurrentHashMap<>();

    /**
     * Returns the latest business still registered under the given interface, or null.
     */
    public static IService getService(Class<?> type) {
        List<IService> registered = services.get(type);
        return registered == null || registered.isEmpty() ? null : registered.get(registered.size() - 1);
    }

    /**
     * Registers the service under each IService interface its class or a superclass implements.
     */
    public static void register(IService service) {
        for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                if (face != IService.class && IService.class.isAssignableFrom(face)) {
                    services.computeIfAbsent(face, key -> new CopyOnWriteArrayList<>()).add(service);
                }
            }
        }
    }

    public static void unregister(IService service) {
        for (List<IService> registered : services.values()) {
            registered.removeAll(Collections.singleton(service));
        }
    }
}
