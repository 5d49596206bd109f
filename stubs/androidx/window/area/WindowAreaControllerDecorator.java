/* Stand-in for androidx.window, which no registry here serves: only the members this project calls. */
package androidx.window.area;

public interface WindowAreaControllerDecorator {
    WindowAreaController decorate(WindowAreaController windowAreaController);
}
