package com.selvotec.selvotec.helper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * GET requests of the screens. Runs on the caller's thread (always a background task).
 */
public class JSONUtility {

    public final static int CONNECTION_TIMEOUT = 100 * 1000;
    public final static int READ_TIMEOUT = 150 * 1000;

    /**
     * The reply parsed as a JSON object, or null when the request fails or the reply is not one.
     * The screens build their query strings by plain concatenation, so spaces and other characters
     * that a request line cannot hold are escaped here; a URL whose typed values the screen has
     * encoded already is sent as it is.
     */
    public static JSONObject requestWebService_json(String serviceUrl) {
        HttpURLConnection urlConnection = null;
        try {
            URI uri;
            try {
                uri = new URI(serviceUrl);
            } catch (URISyntaxException e) {
                URL url = new URL(serviceUrl);
                uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), null);
            }
            urlConnection = (HttpURLConnection) new URL(uri.toASCIIString()).openConnection();
            urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
            urlConnection.setReadTimeout(READ_TIMEOUT);
            InputStream in = urlConnection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
