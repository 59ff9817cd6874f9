/*
 * Starts an HTTP server on a free local port that answers each request with its query string
 * wrapped in JSON, or with plain text when the query holds "bad". It checks three things about
 * JSONUtility.requestWebService_json: that the query arrives with its spaces and slashes as
 * written, that a reply that is not JSON gives null, and that a request to the stopped server
 * gives null.
 */
package com.selvotec.selvotec.helper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Test
    public void requestSendsRawQueryValuesAndParsesTheReply() throws Exception {
        // Port 0 lets the system choose a free port. A backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // getQuery() returns the decoded query, so a value the client percent-encodes reads
            // back here as written.
            String query = exchange.getRequestURI().getQuery();
            // The query is put into the JSON unescaped, which holds only while the test queries
            // contain no quotes or backslashes.
            byte[] body = (query.contains("bad") ? "not json" : "{\"query\":\"" + query + "\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The trailing "?" lets each call append its query straight onto the path.
        String base = "http://localhost:" + server.getAddress().getPort() + "/x?";
        try {
            JSONObject reply = JSONUtility.requestWebService_json(base + "name=ram lal&FromDate=01/02/2026");
            assertEquals("name=ram lal&FromDate=01/02/2026", reply.getString("query"));
            assertNull(JSONUtility.requestWebService_json(base + "bad=1"));
        } finally {
            server.stop(0);
        }
        // This runs after stop(0), so nothing listens on the port any more. The helper must then
        // return null rather than throw.
        assertNull(JSONUtility.requestWebService_json(base + "a=1"));
    }
}
