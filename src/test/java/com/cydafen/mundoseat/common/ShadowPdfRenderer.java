/*
 * Replaces PdfRenderer and its Page under Robolectric so that code opening a PDF file descriptor
 * can count and open pages. The constructor reads the whole descriptor, rejects data without the
 * PDF header and counts page objects. openPage then builds a Page whose own shadow ignores its
 * arguments, reports a fixed size and draws nothing, so the destination bitmap is left untouched.
 */
package com.cydafen.mundoseat.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The platform renders PDFs in native code that Robolectric lacks: this stand-in reads the page
 * count from the document and gives A4 pages.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    @RealObject
    private PdfRenderer real;
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The loop reads the descriptor to its end, stopping on a read of 0 or -1, and
        // try-with-resources closes the stream afterwards.
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        // ISO-8859-1 maps each byte to exactly one char, so binary streams survive the conversion
        // and the regex scans the raw bytes.
        String text = bytes.toString(StandardCharsets.ISO_8859_1.name());
        if (!text.startsWith("%PDF")) {
            throw new IOException("not a PDF");
        }
        // The negative lookahead keeps "/Type /Pages", the page tree node, from counting, while
        // both "/Type/Page" and "/Type /Page" match; a file with one /Pages and three /Page
        // objects gives pageCount 3.
        Matcher page = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
        while (page.find()) {
            pageCount++;
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // callConstructor reaches Page's non-public (PdfRenderer, int) constructor, which
        // Robolectric routes to ShadowPage.__constructor__.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ReflectionHelpers.ClassParameter.from(PdfRenderer.class, real),
                ReflectionHelpers.ClassParameter.from(int.class, index));
    }

    /**
     * The constructor holds nothing open after reading, so there is nothing to release here.
     */
    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return 595;
        }

        @Implementation
        protected int getHeight() {
            return 842;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
