// Stand-in for the ad SDK's flag store: no server flags here, so each flag reads its default.
package unnamed;

public final class FlagStore {
    public static final class Reader {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }

    public static final FlagStore instance = new FlagStore();

    public final Reader reader = new Reader();
}
