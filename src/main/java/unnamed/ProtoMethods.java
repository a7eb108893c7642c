/*
 * Index i of cases gives the case for method number i + 1, so method 3 reads cases[2], which is 3.
 */
package unnamed;

/**
 * Maps a dynamicMethod number (from 1) to the case a message answers: 1 new instance, 2 new
 * builder, 3 schema info, 4 default instance, 5 parser, 6 and 7 the memoized "initialized" flag.
 */
public final class ProtoMethods {
    public static final int[] cases = {1, 2, 3, 4, 5, 6, 7};

    private ProtoMethods() {
    }
}
