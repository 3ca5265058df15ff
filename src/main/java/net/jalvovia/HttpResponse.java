/*
 * Holds the status code and body text that HttpGetRequest.execute reads from a connection; both
 * are fixed at construction.
 */
package net.jalvovia;

public class HttpResponse {
    private final int statusCode;
    private final String body;
    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
