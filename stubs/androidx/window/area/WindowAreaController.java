/* Stand-in for androidx.window, which no registry here serves: only the members this project calls. */
package androidx.window.area;

public interface WindowAreaController {
    Companion Companion = new Companion();

    final class Companion {
        private WindowAreaControllerDecorator decorator;

        /** The WindowAreaController, passed through the registered decorator when there is one. */
        public WindowAreaController getOrCreate() {
            WindowAreaController plain = new WindowAreaController() {
            };
            return decorator == null ? plain : decorator.decorate(plain);
        }

        public void overrideDecorator(WindowAreaControllerDecorator decorator) {
            this.decorator = decorator;
        }

        public void reset() {
            decorator = null;
        }
    }
}
