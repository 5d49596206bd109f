/*
 * Reads a node's minimum interval between content changes and converts the platform Duration to
 * the desugared j$.time Duration.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class AccessibilityDurationGetter {
    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo nodeInfo) {
        return TimeConversions.convert(nodeInfo.getMinDurationBetweenContentChanges());
    }
}
