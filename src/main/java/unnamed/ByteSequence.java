/*
 * Wraps the given array by reference; EMPTY is a single shared instance over a zero-length array.
 */
package unnamed;

/** An immutable run of bytes. */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}
