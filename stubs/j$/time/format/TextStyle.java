/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.time.format;

/** The text styles. */
public enum TextStyle {
    FULL, FULL_STANDALONE, SHORT, SHORT_STANDALONE, NARROW, NARROW_STANDALONE
}
