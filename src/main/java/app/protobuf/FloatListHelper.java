package app.protobuf;

import androidx.datastore.preferences.protobuf.Internal;

/**
 * Forwards to the float list's own mutableCopyWithCapacity and returns the result typed as a raw
 * ProtobufList.
 */
public final class FloatListHelper {
    public static Internal.ProtobufList mutableCopyWithCapacity(Internal.FloatList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }
}
