/*
 * Downloads a URL's body into memory on the calling thread; load touches neither executor. For
 * HTTP the status is checked before any body is read, and the stream is closed even if reading
 * fails.
 */
package unnamed;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

public class RequestLoader {
    public final Executor callbackExecutor;
    public final Executor workExecutor;

    public RequestLoader(Executor callbackExecutor, Executor workExecutor) {
        this.callbackExecutor = callbackExecutor;
        this.workExecutor = workExecutor;
    }

    // GETs the request's URL and answers the body's bytes; an HTTP answer that is not 2xx fails.
    public byte[] load(FetchRequest request, boolean useCaches) throws IOException {
        URLConnection connection = new URL(request.url).openConnection();
        // This must come before connecting, because setUseCaches throws IllegalStateException once
        // the connection is open.
        connection.setUseCaches(useCaches);
        if (connection instanceof HttpURLConnection) {
            // getResponseCode connects and sends the request, so a failure to connect surfaces
            // here as an IOException.
            int code = ((HttpURLConnection) connection).getResponseCode();
            // For example, 204 passes, while 304 or 404 throws.
            if (code < 200 || code > 299) {
                ((HttpURLConnection) connection).disconnect();
                throw new IOException("Received error HTTP response code: " + code);
            }
        }
        // For non-HTTP URLs, such as file URLs, this is where the connection first opens.
        InputStream in = connection.getInputStream();
        try {
            return ByteStreams.toByteArray(in);
        } finally {
            in.close();
        }
    }
}
