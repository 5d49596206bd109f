/*
 * Builds an ActivityManager.TaskDescription by passing a label, an icon resource id and a color
 * straight to the matching platform constructor.
 */
package app.platform;

import android.app.ActivityManager;

/**
 * Factory class for creating TaskDescription instances.
 */
public final class TaskDescriptionFactory {
    public static ActivityManager.TaskDescription createTaskDescription(String label, int icon, int iconColor) {
        return new ActivityManager.TaskDescription(label, icon, iconColor);
    }
}
