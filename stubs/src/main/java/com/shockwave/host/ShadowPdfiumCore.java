// Stand-in for pdfium's native layer (libjniPdfium, an Android .so that can't load on this host) under
// the served pdfium-android's PdfiumCore: Robolectric instruments com.shockwave.pdfium and runs these
// methods in place of the native ones that PDFView reaches (src/test/resources/robolectric.properties).
// A document is read from its bytes in the plainest way: its pages are its "/Type /Page" objects, each
// the size of its /MediaBox (else the document's first, else US Letter). Pages render plain light grey;
// no text, links, bookmarks or metadata are read.
package com.shockwave.host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]");
    private static final float[] LETTER = {612, 792};

    /** This host's FileDescriptor has no number pdfium could read from: files are handed over by key. */
    private static final Map<Integer, ParcelFileDescriptor> files = new ConcurrentHashMap<>();
    private static final AtomicInteger keys = new AtomicInteger();

    /** The page sizes in points of each open document, by handle; pages get handles of their own. */
    private final Map<Long, List<float[]>> documents = new HashMap<>();
    private long handles;

    @Implementation
    protected static int getNumFd(ParcelFileDescriptor fd) {
        int key = keys.incrementAndGet();
        files.put(key, fd);
        return key;
    }

    /**
     * The password is not used here, unlike pdfium, which needs it to open an encrypted document.
     */
    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        // The stream shares the document's descriptor, which closeDocument closes.
        byte[] bytes = new FileInputStream(files.remove(fd).getFileDescriptor()).readAllBytes();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Matcher box = MEDIA_BOX.matcher(text);
        float[] fallback = box.find() ? size(box) : LETTER;
        List<float[]> sizes = new ArrayList<>();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int start = text.lastIndexOf(" obj", page.start());
            int end = text.indexOf("endobj", page.end());
            box = MEDIA_BOX.matcher(text).region(Math.max(start, 0), end < 0 ? text.length() : end);
            sizes.add(box.find() ? size(box) : fallback);
        }
        documents.put(++handles, sizes);
        return handles;
    }

    private static float[] size(Matcher box) {
        return new float[]{Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))};
    }

    @Implementation
    protected int nativeGetPageCount(long docPtr) {
        return documents.get(docPtr).size();
    }

    /** The page's size in pixels at dpi, as pdfium gives it. */
    @Implementation
    protected Size nativeGetPageSizeByIndex(long docPtr, int pageIndex, int dpi) {
        float[] size = documents.get(docPtr).get(pageIndex);
        return new Size((int) (size[0] * dpi / 72), (int) (size[1] * dpi / 72));
    }

    @Implementation
    protected long nativeLoadPage(long docPtr, int pageIndex) {
        // Every call gives a new handle, and pageIndex is not kept; pdfium loads that page of the
        // document.
        return ++handles;
    }

    /**
     * The whole bitmap is filled here; dpi, the start, the draw sizes and renderAnnot are ignored,
     * unlike pdfium, which draws the page into that area.
     */
    @Implementation
    protected void nativeRenderPageBitmap(long pagePtr, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawSizeHor, int drawSizeVer, boolean renderAnnot) {
        // A plain light grey page, so that it shows on the viewer's white background.
        bitmap.eraseColor(Color.LTGRAY);
    }

    @Implementation
    protected long[] nativeGetPageLinks(long pagePtr) {
        return new long[0];
    }

    @Implementation
    protected void nativeCloseDocument(long docPtr) {
        documents.remove(docPtr);
    }
}
