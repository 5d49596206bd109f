/*
 * Wraps the JobInfo.TriggerContentUri constructor, passing the content URI and its flags through
 * unchanged.
 */
package app.job;

import android.app.job.JobInfo;
import android.net.Uri;

public final class TriggerUriFactory {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }
}
