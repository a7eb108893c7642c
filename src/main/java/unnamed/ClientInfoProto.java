/*
 * A lite protocol-buffer message holding a presence bitmask, a name, a byte payload and a
 * timestamp. dynamicMethod is a dispatcher: ProtoMethods.cases maps an operation index to a
 * branch. The branches return a new message, a new builder, schema info, the shared default
 * instance, a lazily created parser, the byte 1, or null. The default instance is registered with
 * LiteMessage when the class loads.
 */
package unnamed;

public final class ClientInfoProto extends LiteMessage<ClientInfoProto, ClientInfoProto.Builder> implements MessageAccessor
{
    /**
     * Created on first request. It is volatile so the double-checked lock in dynamicMethod
     * publishes a fully built parser.
     */
    public static volatile MessageParser<ClientInfoProto> PARSER;
    public static final ClientInfoProto DEFAULT_INSTANCE = new ClientInfoProto();
    public int presenceBits;
    public String name = "";
    public ByteSequence payload;
    public long timestamp;

    static {
        LiteMessage.defaultInstances.put(ClientInfoProto.class, DEFAULT_INSTANCE);
    }

    public ClientInfoProto() {
        // Starts with the empty byte sequence rather than null.
        payload = ByteSequence.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // n is one-based and is shifted down to index cases. The value found there picks the
        // branch, and any value without a branch throws UnsupportedOperationException.
        switch (ProtoMethods.cases[n - 1]) {
            case 1: {
                return new ClientInfoProto();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                return new MessageSchemaInfo(ClientInfoProto.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 4: {
                return ClientInfoProto.DEFAULT_INSTANCE;
            }
            case 5: {
                // Reads once without locking, then rechecks under the class monitor so that only
                // one parser is ever stored.
                MessageParser<ClientInfoProto> parser = ClientInfoProto.PARSER;
                if (parser == null) {
                    synchronized (ClientInfoProto.class) {
                        parser = ClientInfoProto.PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<ClientInfoProto>(ClientInfoProto.DEFAULT_INSTANCE);
                            ClientInfoProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends LiteMessage.Builder<ClientInfoProto, Builder> implements MessageAccessor
    {
        public Builder(final ProtoMethods object) {
            // The argument is ignored; every builder starts from the default instance.
            super(DEFAULT_INSTANCE);
        }
    }
}
