/*
 * Collects a URL, headers and a timeout in a PageRequest. fetch then builds a jsoup connection
 * from them, sends a GET and returns the parsed document. Headers are sent in insertion order, and
 * setting a name again replaces its value.
 */
package unnamed;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** A page request set up step by step, then fetched and parsed by jsoup. */
public class PageConnection {

  public final PageRequest request = new PageRequest();

  public PageConnection(String url) {
    request.url = url;
  }

  public Document fetch() throws IOException {
    Connection connection = Jsoup.connect(request.url).timeout(request.timeoutMillis);
    for (Map.Entry<String, String> header : request.headers.entrySet()) {
      connection.header(header.getKey(), header.getValue());
    }
    return connection.get();
  }

  public static class PageBase {

    public String url;

    public final Map<String, String> headers = new LinkedHashMap<>();

    public void setHeader(String name, String value) {
      headers.put(name, value);
    }
  }

  public static class PageRequest extends PageBase {

    /**
     * Stays 0 unless set, and jsoup treats a zero timeout as no limit.
     */
    public int timeoutMillis;
  }
}
