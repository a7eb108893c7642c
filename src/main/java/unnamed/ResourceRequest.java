/*
 * Holds the key, loader, executor and settings for one request. createRequest loads the result for
 * the key and combines its details with data from the settings into a RequestSummaryImpl.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResourceRequest
<R extends LoadedResult<? extends ResultPayload>> {
	public final RequestKey key;
	public final Executor executor;
	public final ResultLoader<R> resultLoader;
	public final RequestSettings settings;
	public CachedRequest cachedResult;

	public ResourceRequest(RequestSettings settings, RequestKey key, ResultLoader<R> resultLoader, Executor executor) {
		this.settings = settings;
		this.key = key;
		this.resultLoader = resultLoader;
		this.executor = executor;
	}

	@Deprecated
	public final RequestSummary createRequest() {
		// The loaded result is cast to LoadedResult. Its details supply the request, the request
		// id and the extras.
		RequestDetails details = ((LoadedResult)this.resultLoader.load(this.key).result()).details();
		AdRequestInfo request = details.request;
		String requestId = details.requestId;
		RequestExtras extras = details.extras;
		RequestSettingsImpl settingsImpl = (RequestSettingsImpl)this.settings;
		// settings must be a RequestSettingsImpl, or this cast throws. The version is read from
		// its options source through a new ConfigReader on every call.
		int version = new ConfigReader(settingsImpl.options.source).read().version;
		return new RequestSummaryImpl(request, requestId, version, settingsImpl.options.label, extras);
	}
}
