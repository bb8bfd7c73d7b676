package b.f.a.f;

/**
 * Stand-in for DevRing's http configuration (HttpConfig), which no registry serves: base URL,
 * timeout in seconds and three switches, read by the http manager b_2.
 */
public class a_2 {

    String baseUrl;
    int timeout = 10;
    boolean log;
    boolean retry;
    boolean cache;

    /** Base URL of the service; must end with "/". */
    public a_2 a(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** Connect, read and write timeout in seconds. */
    public a_2 a(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /** Logs every request. */
    public a_2 a(boolean log) {
        this.log = log;
        return this;
    }

    /** Retries a request whose connection failed. */
    public a_2 b(boolean retry) {
        this.retry = retry;
        return this;
    }

    /** Keeps an http cache in the application's cache folder. */
    public a_2 c(boolean cache) {
        this.cache = cache;
        return this;
    }
}
