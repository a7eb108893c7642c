/*
 * Loads ads either by parsing a response already carried in the request or by handing the request
 * to a delegate loader, and keeps the request component of the latest load. Loading and reading
 * that component both lock the dispatcher.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class AdRequestDispatcher<RequestComponentT extends RequestComponent<AdT>, AdT>
    implements AdLoader {
  @GuardedBy("this")
  public RequestComponentT requestComponent;

  public final AdLoader<RequestComponentT, AdT> delegate;

  @Override
  public final synchronized AdFuture loadAd(
      AdRequestParams adRequestParams, ComponentBuilderFactory builder) {
    // A preloaded response skips the delegate: a fresh component is built from the request config,
    // and its backend parses the response wrapped in an already-completed future.
    if (adRequestParams.preloadedResponse != null) {
      requestComponent = (RequestComponentT) builder
          .newBuilder(adRequestParams.requestConfig)
          .build();
      AdLoaderBackend adLoaderBackend = requestComponent.adLoaderBackend();
      return adLoaderBackend.toAdFuture(
          adLoaderBackend.parseResponse(FutureUtil.immediateFuture(adRequestParams.preloadedResponse)));
    } else {
      AdFuture<AdT> adLoadTask = this.delegate.loadAd(adRequestParams, builder);
      requestComponent = this.delegate.getComponent();
      return adLoadTask;
    }
  }

  @Override
  public final Object getComponent() {
    return getRequestComponent();
  }

  public final synchronized RequestComponentT getRequestComponent() {
    return requestComponent;
  }

  public AdRequestDispatcher(
      AdLoader<RequestComponentT, AdT> delegate) {
    this.delegate = delegate;
  }
}
