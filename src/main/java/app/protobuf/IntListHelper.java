package app.protobuf;

import androidx.datastore.preferences.protobuf.Internal;

/**
 * Forwards to the int list's own mutableCopyWithCapacity and returns the result typed as a raw
 * ProtobufList.
 */
public final class IntListHelper {
    public static Internal.ProtobufList mutableCopyWithCapacity(Internal.IntList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }
}
