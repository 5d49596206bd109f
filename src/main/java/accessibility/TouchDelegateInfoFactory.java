/*
 * Builds an AccessibilityNodeInfo.TouchDelegateInfo by handing a raw, untyped Map directly to the
 * platform constructor.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class TouchDelegateInfoFactory {
    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(
            Map targetMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
    }
}
