package com.zenbefen.android.factory.util;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbefen.android.util.HGLNet;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * HTTP GET requests off the main thread; the answer is handed to the listeners on the main thread.
 */
public class DataRequestUtil {
    private static DataRequestUtil instance;

    public static synchronized DataRequestUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DataRequestUtil();
        }
        return instance;
    }

    /**
     * The url is sent as given, so callers encode the values they put in its query. An error status
     * or a failure goes to errorListener, which may be null.
     */
    public void request(final String url, final HGLNet.SuccessResponseListener successListener,
                        final HGLNet.ErrorResponseListener errorListener) {
        new AsyncTask<Void, Void, String>() {
            private String error;

            @Override
            protected String doInBackground(Void... params) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    if (conn.getResponseCode() >= 400) {
                        error = "HTTP " + conn.getResponseCode();
                        return null;
                    }
                    try (InputStream in = conn.getInputStream()) {
                        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
                        return scanner.hasNext() ? scanner.next() : "";
                    }
                } catch (Exception e) {
                    error = e.toString();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String response) {
                if (error == null) {
                    successListener.successResponse(response);
                } else if (errorListener != null) {
                    errorListener.errorResponse(error);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
