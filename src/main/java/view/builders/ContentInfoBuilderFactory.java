/*
 * Starts a ContentInfo.Builder from clip data and an int source code passed unchanged.
 */
package view.builders;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilderFactory {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
