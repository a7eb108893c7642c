/*
 * Holds, unchanged, the three values a message's schema is built from; the objects array is stored
 * without a copy.
 */
package unnamed;

/** A message type's schema: its default instance, field info string and field objects. */
public final class MessageSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
