/* Stand-in for androidx.window, which no registry here serves: only the members this project calls. */
package androidx.window.area;

public interface WindowAreaController {
    Companion a = new Companion();

    final class Companion {
        private WindowAreaControllerDecorator decorator;

        /** The WindowAreaController, passed through the registered decorator when there is one. */
        public WindowAreaController a() {
            WindowAreaController plain = new WindowAreaController() {
            };
            return decorator == null ? plain : decorator.decorate(plain);
        }

        public void b(WindowAreaControllerDecorator decorator) {
            this.decorator = decorator;
        }

        public void c() {
            decorator = null;
        }
    }
}
