// Stand-in for Icepick: the Icepick library is not on the Maven registry here.
// Finds the checked-in "<class>$$Icepick" injector of a target (or of its nearest superclass
// that has one) by name and runs it; a target with no injector is left alone.
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {

    private static final Injector.Object<Object> NONE = new Injector.Object<Object>();
    private static final Map<Class<?>, Injector.Object<Object>> INJECTORS =
            new HashMap<Class<?>, Injector.Object<Object>>();

    private Icepick() {
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        injectorFor(target.getClass()).restore(target, state);
    }

    public static void saveInstanceState(Object target, Bundle state) {
        injectorFor(target.getClass()).save(target, state);
    }

    @SuppressWarnings("unchecked")
    static synchronized Injector.Object<Object> injectorFor(Class<?> targetClass) {
        Injector.Object<Object> cached = INJECTORS.get(targetClass);
        if (cached != null) {
            return cached;
        }
        Injector.Object<Object> found = NONE;
        for (Class<?> c = targetClass; c != null && !isFramework(c.getName()); c = c.getSuperclass()) {
            try {
                Class<?> injectorClass = Class.forName(c.getName() + "$$Icepick", true, c.getClassLoader());
                found = (Injector.Object<Object>) injectorClass.getDeclaredConstructor().newInstance();
                break;
            } catch (ClassNotFoundException e) {
                // none for this class: try its superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + c.getName() + "$$Icepick", e);
            }
        }
        INJECTORS.put(targetClass, found);
        return found;
    }

    private static boolean isFramework(String name) {
        return name.startsWith("android.") || name.startsWith("androidx.")
                || name.startsWith("java.") || name.startsWith("javax.");
    }
}
