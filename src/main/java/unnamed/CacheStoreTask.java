/*
 * Runnable pairing a cache store with a callback; when run it checks the store's connection and
 * throws NullPointerException if that connection is null.
 */
package unnamed;

public final class CacheStoreTask implements Runnable {
  public final CacheStore owner;
  public final CacheCallback callback;

  @Override
  public final void run() {
    // Fails fast when the store has no connection.
    if (owner.connection == null) {
      throw new NullPointerException();
    }
  }

  public CacheStoreTask(CacheStore owner, CacheCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }
}
