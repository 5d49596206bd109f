package app.protobuf;

import androidx.datastore.preferences.protobuf.Internal;

/**
 * Forwards to the long list's own mutableCopyWithCapacity and returns the result typed as a raw
 * ProtobufList.
 */
public final class LongListHelper {
    public static Internal.ProtobufList mutableCopyWithCapacity(Internal.LongList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }
}
