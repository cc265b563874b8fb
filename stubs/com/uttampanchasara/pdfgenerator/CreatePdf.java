// Stand-in for pdfgenerator's com.uttampanchasara.pdfgenerator.CreatePdf (not served; the real one
// prints a WebView): writes the HTML's text, tags stripped, line by line onto A4 pages with
// android.graphics.pdf.PdfDocument, to filePath/pdfName.pdf, then calls the listener. The print
// dialog option and the content base URL are accepted but not used.
package com.uttampanchasara.pdfgenerator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Html;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreatePdf {

    public interface PdfCallbackListener {
        void onFailure(String errorMsg);

        void onSuccess(String filePath);
    }

    // A4 in PostScript points
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 40;

    private String pdfName;
    private String content;
    private String filePath;
    private PdfCallbackListener listener;

    public CreatePdf(Context context) {
    }

    public CreatePdf setPdfName(String pdfName) {
        this.pdfName = pdfName;
        return this;
    }

    public CreatePdf openPrintDialog(boolean open) {
        return this;
    }

    public CreatePdf setContentBaseUrl(String baseUrl) {
        return this;
    }

    public CreatePdf setContent(String content) {
        this.content = content;
        return this;
    }

    public CreatePdf setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public CreatePdf setCallbackListener(PdfCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    public void create() {
        File file = new File(filePath, pdfName + ".pdf");
        PdfDocument document = new PdfDocument();
        try {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(12);
            float lineHeight = paint.getFontSpacing();
            int width = PAGE_WIDTH - 2 * MARGIN;
            String text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString().replace("\uFFFC", "");

            PdfDocument.Page page = null;
            int pageNumber = 0;
            float y = 0;
            for (String paragraph : text.split("\n", -1)) {
                int start = 0;
                do {
                    int end = start + paint.breakText(paragraph, start, paragraph.length(), true, width, null);
                    // Wrap at the last space that fits, unless the word alone is wider than the page
                    if (end < paragraph.length()) {
                        int space = paragraph.lastIndexOf(' ', end);
                        if (space > start) {
                            end = space + 1;
                        }
                    }
                    if (page == null || y + lineHeight > PAGE_HEIGHT - MARGIN) {
                        if (page != null) {
                            document.finishPage(page);
                        }
                        page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, ++pageNumber).create());
                        y = MARGIN;
                    }
                    y += lineHeight;
                    page.getCanvas().drawText(paragraph, start, end, MARGIN, y, paint);
                    start = end;
                } while (start < paragraph.length());
            }
            document.finishPage(page);

            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } catch (IOException | RuntimeException e) {
            listener.onFailure(String.valueOf(e.getMessage()));
            return;
        } finally {
            document.close();
        }
        listener.onSuccess(file.getAbsolutePath());
    }
}
