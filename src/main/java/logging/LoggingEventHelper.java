package logging;

import org.slf4j.event.LoggingEvent;

/**
 * Message text helper for {@link LoggingEvent}; yields no text.
 */
public final class LoggingEventHelper {
  /** Always returns {@code null}. */
  public static String getMessageText(LoggingEvent loggingEvent) {
    // Callers must handle null; loggingEvent is never read.
    return null;
  }
}
