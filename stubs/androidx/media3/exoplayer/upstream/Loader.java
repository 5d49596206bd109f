/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.exoplayer.upstream;

public final class Loader {
    public interface Loadable {
    }

    public interface Callback<T extends Loadable> {
    }
}
