/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.decoder;

public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
