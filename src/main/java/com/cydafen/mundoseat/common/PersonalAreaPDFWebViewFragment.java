/*
 * init either downloads at once or asks for storage permission, and the host must forward the
 * answer to onRequestPermissionsResult. The download result goes to onDownloaded, which opens
 * pdf/original.pdf under the app's external files directory into renderer and shows page 0.
 * showPage and the page buttons share renderer and currentPage.
 */
package com.cydafen.mundoseat.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.AppData;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a PDF with PDFDownload and shows it one page at a time, with previous and next buttons.
 */
public class PersonalAreaPDFWebViewFragment extends Fragment {

    String pdfUrl;

    PhotoView imageViewPdf;
    FloatingActionButton prePageButton;
    FloatingActionButton nextPageButton;
    RelativeLayout rlButtons;
    View progressBar;

    PdfRenderer renderer;
    int currentPage;

    void init() {
        // External storage needs the permission only before scoped storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            download();
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, AppData.EXTERNAL_STORAGE_REQUEST);
        }
    }

    /**
     * Not an override: the host calls it. A denial or an empty array leaves nothing downloaded and
     * no message shown.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == AppData.EXTERNAL_STORAGE_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            download();
        }
    }

    void download() {
        progressBar.setVisibility(View.VISIBLE);
        downloadPdf();
    }

    void downloadPdf() {
        // Runs downloadFile on the calling thread and passes its boolean straight on.
        onDownloaded(PDFDownload.downloadFile(pdfUrl));
    }

    void onDownloaded(boolean downloaded) {
        // The fragment may be detached by now, and requireContext would then throw.
        if (!isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        try {
            if (!downloaded) {
                // A failed download joins the open and parse errors in the single toast path
                // below.
                throw new IOException("download failed: " + pdfUrl);
            }
            File file = new File(new File(requireContext().getExternalFilesDir(null), "pdf"), "original.pdf");
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                renderer = new PdfRenderer(fd);
            } catch (IOException | SecurityException e) {
                fd.close();
                throw e;
            }
            rlButtons.setVisibility(renderer.getPageCount() > 1 ? View.VISIBLE : View.GONE);
            showPage(0);
        } catch (IOException | SecurityException e) {
            Toast.makeText(requireContext(), R.string.personalarea_pdf_error, Toast.LENGTH_LONG).show();
        }
    }

    void showPage(int index) {
        // On page 0, onPrePage asks for -1 and nothing changes.
        if (renderer == null || index < 0 || index >= renderer.getPageCount()) {
            return;
        }
        currentPage = index;
        PdfRenderer.Page page = renderer.openPage(index);
        // Double the page size in points, e.g. a 595×842 page gives a 1190×1684 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
        // A new bitmap is transparent and render draws only the page content, so it is filled
        // white first.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // The renderer allows only one open page at a time.
        page.close();
        imageViewPdf.setImageBitmap(bitmap);
        prePageButton.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        // E.g. 3 pages at index 2: 2 < 2 fails, so next is hidden; INVISIBLE keeps its space.
        nextPageButton.setVisibility(index < renderer.getPageCount() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    void onPrePage() {
        showPage(currentPage - 1);
    }

    void onNextPage() {
        showPage(currentPage + 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the download or the open failed.
        if (renderer != null) {
            renderer.close();
        }
    }
}
