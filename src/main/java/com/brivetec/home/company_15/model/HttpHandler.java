/*
 * Fetches a URL with HttpURLConnection and returns the body as text.
 */
package com.brivetec.home.company_15.model;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET.
 */
public class HttpHandler {

    /**
     * Returns the response body, or null when the request fails in any way.
     */
    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            StringBuilder sb = new StringBuilder();
            // Decodes the body as UTF-8 whatever the server declares; try-with-resources closes
            // the reader.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Every line, the last one included, ends with '\n', because readLine drops
                    // the original line ending; "\r\n" input comes back as "\n".
                    sb.append(line).append('\n');
                }
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e("HttpHandler", "makeServiceCall: " + e.getMessage());
            return null;
        }
    }
}
