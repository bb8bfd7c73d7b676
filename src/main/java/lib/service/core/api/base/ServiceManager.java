package lib.service.core.api.base;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the registered businesses by the request interfaces they implement.
 */
public class ServiceManager {

    private static final Map<Class<?>, IService> services = new ConcurrentHashMap<>();

    /**
     * Returns the business registered under the given interface, or null.
     */
    public static IService getService(Class<?> type) {
        return services.get(type);
    }

    /**
     * Registers the service under each IService interface its class or a superclass implements.
     */
    public static void register(IService service) {
        for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                if (face != IService.class && IService.class.isAssignableFrom(face)) {
                    services.put(face, service);
                }
            }
        }
    }

    public static void unregister(IService service) {
        services.values().removeAll(Collections.singleton(service));
    }
}
