/*
 * Turns three WindowAreaController companion calls into plain static methods for Java callers:
 * obtaining the controller, overriding its decorator and resetting it. No method keeps state of
 * its own, and any effect lives in the companion.
 */
package window.area;

import androidx.annotation.RestrictTo;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerDecorator;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Static entry points that forward to WindowAreaController.Companion; loading this class also
 * initializes WindowAreaController.
 */
public final class WindowAreaControllerHelper {

    @NotNull
    @JvmStatic
    @JvmName(name = "getOrCreate")
    public static WindowAreaController getOrCreate() {
        // Returns whatever the companion produces, and this class keeps no cached reference to it.
        return WindowAreaController.Companion.getOrCreate();
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void registerDecorator(@NotNull WindowAreaControllerDecorator decorator) {
        // The decorator is handed to the companion unchanged, and nothing is recorded here.
        WindowAreaController.Companion.overrideDecorator(decorator);
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void clearDecorator() {
        // Delegates to the companion's reset, since there is no local state to clear.
        WindowAreaController.Companion.reset();
    }

    static {
        // Reads the companion so WindowAreaController gets initialized.
        WindowAreaController.Companion companion = WindowAreaController.Companion;
    }
}
