/*
 * Creates a new Binder tagged with the given interface descriptor string.
 */
package window.area;

import android.os.Binder;

public final class BinderFactory {
    public static Binder newBinder(String descriptor) {
        return new Binder(descriptor);
    }
}
