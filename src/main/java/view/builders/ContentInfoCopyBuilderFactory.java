/*
 * Creates a ContentInfo.Builder seeded from an existing ContentInfo instance.
 */
package view.builders;

import android.view.ContentInfo;

public final class ContentInfoCopyBuilderFactory {
    public static ContentInfo.Builder newContentInfoBuilderCopy(ContentInfo other) {
        return new ContentInfo.Builder(other);
    }
}
