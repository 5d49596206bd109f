/* Stand-in for androidx.window, which no registry here serves: only the members this project calls. */
package androidx.window.embedding;

public interface EmbeddingBackendDecorator {
    EmbeddingBackend decorate(EmbeddingBackend embeddingBackend);
}
