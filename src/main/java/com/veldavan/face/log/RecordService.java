/*
 * A singleton that formats each event as a single line, keeps it in a synchronized in-memory list
 * and prints it to logcat with a priority chosen by its level.
 */
package com.veldavan.face.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the SDK's events, each as "level name key=value ...", and writes them to the log.
 */
public class RecordService {
    private static final String TAG = "RecordService";
    private static RecordService instance;

    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static synchronized RecordService getInstance() {
        if (instance == null) {
            instance = new RecordService();
        }
        return instance;
    }

    /**
     * keyValues alternate keys and values.
     */
    public void recordEvent(int level, String name, String... keyValues) {
        StringBuilder event = new StringBuilder().append(level).append(' ').append(name);
        // The i + 1 test drops a trailing key that has no value: recordEvent(3, "x", "a", "1",
        // "b") gives "3 x a=1".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            event.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        events.add(event.toString());
        // Levels of 4 and above log as ERROR, 3 as WARN, and anything lower as INFO.
        Log.println(level >= 4 ? Log.ERROR : level == 3 ? Log.WARN : Log.INFO, TAG, event.toString());
    }

    public void recordException(Throwable throwable) {
        // Exceptions are recorded at level 4, so they are logged as ERROR with the full trace as
        // msg.
        recordEvent(4, "exception", "msg", getStackTraceString(throwable));
    }

    public static String getStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
