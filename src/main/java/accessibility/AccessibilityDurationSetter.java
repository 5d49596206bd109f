/*
 * Converts a desugared j$.time Duration to the platform type and stores it as the node's minimum
 * interval between content changes.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class AccessibilityDurationSetter {
    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo nodeInfo, Duration duration) {
        nodeInfo.setMinDurationBetweenContentChanges(TimeConversions.convert(duration));
    }
}
