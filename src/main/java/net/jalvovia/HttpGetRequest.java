/*
 * Performs one HTTPS GET request. execute appends the URL-encoded params to the base URL as a
 * query string and opens the connection with ten-second connect and read timeouts. It then sends
 * the headers collected through addHeader and reads the whole body as UTF-8 text into an
 * HttpResponse. Params are fixed at construction; headers must be added before execute.
 */
package net.jalvovia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {

        this.url = url;
        this.params = params;
        headers = new HashMap<String, String>();
    }


    /**
     * Joins the entries as key=value pairs in the map's iteration order, separated by '&'. Only
     * values are URL-encoded, and a null value gives "key=". Example: {q: "a b", n: null} gives
     * q=a+b&n=. An empty map gives an empty string.
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {

        StringBuilder sb = new StringBuilder();
        // No add '&' in start
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (!it.hasNext()) {
            return "";
        }
        Map.Entry<String, String> entry = it.next();
        sb.append(entry.getKey()).append("=")
                .append((entry.getValue() != null) ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        // append other entries (if any)
        for (; it.hasNext(); ) {

            entry = it.next();
            sb.append("&").append(entry.getKey()).append("=")
                    .append(
                            (entry.getValue() != null) ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        }
        return sb.toString();

    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {

        String encodedParams = encodeParams(params);

        // With no params, the URL is returned unchanged, so no bare '?' is added.
        if (encodedParams.isEmpty()) return url;

        if (url.contains("?")) {
            return url + (!url.endsWith("&") ? "&" + encodedParams : encodedParams);
        }

        return url + "?" + encodedParams;
    }

    private String readStream(InputStream stream) throws IOException {


        Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        char[] rawBuffer = new char[8192];

        StringBuilder builder = new StringBuilder();
        int read;
        while ((read = reader.read(rawBuffer)) != -1) {
            builder.append(rawBuffer, 0, read);
        }

        return builder.toString();
    }


    public HttpResponse execute() throws IOException {

        InputStream is = null;
        HttpsURLConnection urlConnection = null;
        int statusCode;
        String response = null;

        String url = appendQuery(this.url, this.params);

        p3.g_2.f().i("GET Request URL: " + url);

        try {
            URL sUrl = new URL(url);
            // The cast requires an https URL. A plain http URL yields a connection of another
            // type, and the cast throws ClassCastException.
            urlConnection = (HttpsURLConnection) sUrl.openConnection();
            urlConnection.setReadTimeout(10000 /* milliseconds */);
            urlConnection.setConnectTimeout(10000 /* milliseconds */);
            urlConnection.setRequestMethod("GET");

            Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
            for (; it.hasNext(); ) {
                Map.Entry<String, String> entry = it.next();

                urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            urlConnection.connect();

            // getInputStream throws an IOException for error status codes, so those responses
            // reach the caller as an exception rather than an HttpResponse.
            statusCode = urlConnection.getResponseCode();
            is = urlConnection.getInputStream();

            // Convert the InputStream into a string
            if (is != null)
                response = readStream(is);

        } finally {
            // Makes sure that the InputStream is closed after the app is
            // finished using it.
            if (is != null) {
                // Closing the stream and disconnecting both run in finally, so the connection is
                // released even when connecting or reading throws.
                is.close();
            }

            if (urlConnection != null) urlConnection.disconnect();
        }

        return new HttpResponse(statusCode, response);
    }


    /**
     * A later call with the same key replaces the earlier value; the method returns this so calls
     * can be chained before execute.
     */
    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

}
