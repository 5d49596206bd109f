/* Stand-in for androidx.window, which no registry here serves: only the members this project calls. */
package androidx.window.embedding;

import android.content.Context;

public interface EmbeddingBackend {
    Companion Companion = new Companion();

    final class Companion {
        private EmbeddingBackendDecorator decorator;

        /** The EmbeddingBackend, passed through the registered decorator when there is one. */
        public EmbeddingBackend getInstance(Context context) {
            EmbeddingBackend plain = new EmbeddingBackend() {
            };
            return decorator == null ? plain : decorator.decorate(plain);
        }

        public void overrideDecorator(EmbeddingBackendDecorator decorator) {
            this.decorator = decorator;
        }

        public void reset() {
            decorator = null;
        }
    }
}
