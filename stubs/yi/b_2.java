// Stand-in for yi.b_2: org.greenrobot.eventbus.EventBus (i = post, j = register, l = unregister).
// A posted event goes, on the posting thread, to every public one-parameter method marked with yi.h_2
// of each registered subscriber whose parameter type accepts the event.
package yi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    private final Map<Object, List<Method>> subscribers = new ConcurrentHashMap<>();
    private final List<Object> order = new CopyOnWriteArrayList<>();

    public b_2() {
    }

    /** post */
    public void i(Object event) {
        for (Object subscriber : order) {
            List<Method> methods = subscribers.get(subscriber);
            if (methods == null) {
                continue;
            }
            for (Method method : methods) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    invoke(method, subscriber, event);
                }
            }
        }
    }

    public void post(Object event) {
        i(event);
    }

    /** register */
    public void j(Object subscriber) {
        // The real bus throws EventBusException here, and also for a class without marked methods,
        // which this stub registers with an empty list.
        if (subscribers.containsKey(subscriber)) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered");
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Non-public marked methods count here; the real bus skips them by default.
                if (method.isAnnotationPresent(h_2.class) && method.getParameterCount() == 1 && !method.isBridge()
                        && methods.stream().noneMatch(m -> sameSignature(m, method))) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
        order.add(subscriber);
    }

    /** unregister */
    public void l(Object subscriber) {
        subscribers.remove(subscriber);
        order.remove(subscriber);
    }

    private static boolean sameSignature(Method a, Method b) {
        return a.getName().equals(b.getName()) && a.getParameterTypes()[0] == b.getParameterTypes()[0];
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        // Subscriber exceptions reach the poster here; by default the real bus logs them and posts
        // a SubscriberExceptionEvent instead.
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Could not dispatch event " + event.getClass() + " to " + method, cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
