/*
 * Downloads a URL into a fixed file under the app's external files directory using a blocking
 * URLConnection copy. downloadFile creates the pdf folder and the file when they are absent,
 * connects, and streams the body into the file in 1024-byte chunks. Android does not allow network
 * access on the main thread, so callers must run it on a worker thread.
 */
package com.cydafen.mundoseat.common;

import com.cydafen.mundoseat.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class PDFDownload {
    private final String TAG = PDFDownload.class.getName();

    /**
     * Always writes to pdf/original.pdf in the app's own external folder, overwriting the previous
     * download.
     * Returns true only if the whole stream was copied; any exception gives false.
     */
    public static boolean downloadFile(String url)  {
        FileOutputStream output = null;
        InputStream input = null;
        boolean downloaded = false;
        try {
            // getExternalFilesDir(null) can be null when external storage is unavailable. The
            // resulting exception is caught below, and the method returns false.
            String SDCardRoot = Application.getContext().getExternalFilesDir(null).toString();
            File rootDirectory = new File(SDCardRoot, "pdf");
            if (!rootDirectory.exists()) {
                rootDirectory.mkdirs();
            }

            String filename = "original.pdf";
            File pdfFile = new File(rootDirectory, filename);
            try {
                // A creation failure is only logged. FileOutputStream below creates or truncates
                // the file anyway, so a real write problem still shows up there.
                if (!pdfFile.exists()) {
                    pdfFile.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            URL resource = new URL(url);
            URLConnection conexion = resource.openConnection();
            // Timeouts are in milliseconds: 10 000 for reads and 15 000 for connecting.
            conexion.setReadTimeout(10 * 1000);
            conexion.setConnectTimeout(15 * 1000);
            conexion.getContentLength();
            conexion.connect();
            output = new FileOutputStream(pdfFile);
            input = conexion.getInputStream();
            // Each pass writes only the bufferLength bytes actually read. read returns -1 at end
            // of stream, which ends the loop.
            byte[] buffer = new byte[1024];
            int bufferLength;

            while ((bufferLength = input.read(buffer)) > 0) output.write(buffer, 0, bufferLength);

            output.flush();
            output.close();
            input.close();
            // Set only after the copy and the closes succeed. An exception at any earlier step
            // leaves the result false.
            downloaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On the failure path the streams may still be open, so they are closed here. Close
            // errors are ignored so that they cannot change the result.
            try {
                if (output != null) output.close();
            } catch (IOException ignored) {
            }
            try {
                if (input != null) input.close();
            } catch (IOException ignored) {
            }
        }
        return downloaded;
    }

}
