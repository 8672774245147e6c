/*
 * Fetches a logo image off the main thread and hands it to a single registered listener. loadLogo
 * starts a LogoTask whose doInBackground downloads and decodes the image through downloadLogo, and
 * whose onPostExecute, which AsyncTask runs on the main thread, passes the result to
 * notifyListener. The listener is a public field shared by every load, so it has to be set before
 * a task finishes for the result to be delivered.
 */
package com.syrovik.samtools.Misc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LogoLoader {

    private static LogoLoader instance = null;
    public LogoListener listener = null;

    public enum Brand {
        Google,
        LG,
        Samsung,
        Dell,
        Xiaomi,
        Apple
    }

    private LogoLoader() {

    }

    public static LogoLoader getInstance() {
        if (instance==null) {
            instance = new LogoLoader();
        }
        return instance;
    }

    /**
     * The requested brand is not handed to the task: every call fetches the same fixed address,
     * and the result is always reported as Brand.Apple.
     */
    public void loadLogo(Brand requestedBrand) {
        LogoTask task = new LogoTask();
        task.owner = this;
        task.execute();
    }

    private class LogoTask extends AsyncTask<Void, Void, Void> {

        public LogoLoader owner = null;
        BitmapDrawable drawable = null;

        @Override
        protected Void doInBackground(Void... unused) {
            drawable = downloadLogo("https://logo.clearbit.com/apple.com");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            owner.notifyListener(drawable);
        }
    }

    /**
     * A null logo is passed on unchanged when the download fails, so listeners must accept null.
     */
    public void notifyListener(BitmapDrawable logo) {
        if (listener != null) {
            listener.onLogoLoaded(logo,Brand.Apple);
        }
    }

    private BitmapDrawable downloadLogo(String requestedBrand) {
        BitmapDrawable drawable = null;
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(requestedBrand).openConnection();
            // Reads may stall for up to 10 seconds and connecting for up to 15 before an exception
            // ends the download with a null result.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setRequestProperty("Accept-Encoding", "gzip, deflate, sdch");
            urlConnection.setRequestProperty("X-Requested-With", "XMLHttpRequest");
            urlConnection.connect();
            urlConnection.getResponseCode();
            InputStream inputstrem = urlConnection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int nRead;
            byte[] data = new byte[1024];
            try {
                // Copies the body into memory in 1024-byte chunks until read signals end of stream
                // with -1.
                while ((nRead = inputstrem.read(data)) != -1) {
                    buffer.write(data, 0, nRead);
                }
                buffer.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                inputstrem.close();
            }
            byte[] cont = buffer.toByteArray();
            // the response stream is already consumed, so decode the buffered bytes
            Bitmap bitmap = BitmapFactory.decodeByteArray(cont, 0, cont.length);
            drawable = new BitmapDrawable(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return drawable;
    }

    public interface LogoListener {
        void onLogoLoaded(Drawable logo, Brand requestedBrand);
    }
}
