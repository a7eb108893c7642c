/*
 * Base for generated messages. Each subclass answers the numbered cases in dynamicMethod.
 * DefaultParser and Builder both keep the default instance of their type as their starting point.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A small generated message: its class answers the ProtoMethods method numbers in dynamicMethod
 * and registers its default instance.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessage.Builder<M, B>> {
    /**
     * A ConcurrentHashMap, so registration and lookup may happen on several threads; it rejects
     * null keys and null values.
     */
    public static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg, Object arg2);

    /** The parser of one message type, made from its default instance. */
    public static class DefaultParser<T extends LiteMessage<T, ?>> implements MessageParser<T> {
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Builds messages of one type, starting from its default instance. */
    public abstract static class Builder<M extends LiteMessage<M, B>, B extends Builder<M, B>> {
        public final M defaultInstance;

        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
