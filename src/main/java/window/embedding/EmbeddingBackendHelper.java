/*
 * Exposes EmbeddingBackend's companion operations as static Java methods: fetching the backend for
 * a Context, overriding its decorator and resetting it. No state lives here, and each call goes
 * straight to the companion.
 */
package window.embedding;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.embedding.EmbeddingBackend;
import androidx.window.embedding.EmbeddingBackendDecorator;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Static wrappers over EmbeddingBackend.Companion; loading this class also forces EmbeddingBackend
 * initialization.
 */
public final class EmbeddingBackendHelper {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NotNull
    @JvmStatic
    public static EmbeddingBackend getEmbeddingBackend(@NotNull Context context) {
        // The Context goes to the companion as given, and this class caches nothing itself.
        return EmbeddingBackend.Companion.getInstance(context);
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void registerDecorator(@NotNull EmbeddingBackendDecorator decorator) {
        // The decorator is passed through unchanged, and no local copy or registration is kept.
        EmbeddingBackend.Companion.overrideDecorator(decorator);
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void clearDecorator() {
        // Delegates to the companion's reset, with nothing local to clear.
        EmbeddingBackend.Companion.reset();
    }

    static {
        // Reads the companion so EmbeddingBackend gets initialized.
        EmbeddingBackend.Companion companion = EmbeddingBackend.Companion;
    }
}
