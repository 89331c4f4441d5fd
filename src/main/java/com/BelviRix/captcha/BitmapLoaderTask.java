/*
 * Downloads an image off the UI thread and hands it to a Callback on the UI thread. doInBackground
 * fetches the first URL with a GET, decodes the body only on HTTP 200, and closes the stream and
 * connection in the finally block; onPostExecute then passes the bitmap on.
 */
package com.BelviRix.captcha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class BitmapLoaderTask extends AsyncTask<String, Integer, Bitmap> {

    private Callback callback;

    public BitmapLoaderTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        Bitmap bitmap = null;

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL url = new URL(params[0]);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Any other status leaves bitmap null, so the callback gets null; a malformed URL or
            // an I/O failure does the same and is only logged.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (conn != null)
                    conn.disconnect();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap values) {
        super.onPostExecute(values);
        // Runs on the main thread; the callback is called without a null check, so it must be set.
        this.callback.result(values);
    }

    interface Callback {
        void result(Bitmap result);
    }
}
