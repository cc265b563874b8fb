// Stand-in for pdfgenerator's com.uttampanchasara.pdfgenerator.CreatePdf (not served; the real one
// prints a WebView): writes the HTML's text, tags stripped, line by line onto A4 pages with
// android.graphics.pdf.PdfDocument, to filePath/pdfName.pdf, then calls the listener. Where that
// class has no native part (under Robolectric) the same lines are written as a plain PDF with the
// standard Helvetica font. The print dialog option and the content base URL are accepted but not used.
package com.uttampanchasara.pdfgenerator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Html;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * The context is not kept; nothing here renders through a WebView.
     */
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
            // Style and script blocks are removed, not applied, so CSS has no effect on the output
            // as it would in the library's WebView print.
            String body = content.replaceAll("(?is)<(style|script)[^>]*>.*?</\\1>", "");
            // Each embedded object such as an image becomes U+FFFC in the Spanned text; removing
            // it means images never appear in this PDF.
            String text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString().replace("\uFFFC", "");

            List<String> lines = new ArrayList<>();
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
                    lines.add(paragraph.substring(start, end));
                    start = end;
                } while (start < paragraph.length());
            }
            PdfDocument.Page page = null;
            int pageNumber = 0;
            float y = PAGE_HEIGHT;
            try {
                for (String line : lines) {
                    if (y + lineHeight > PAGE_HEIGHT - MARGIN) {
                        if (page != null) {
                            document.finishPage(page);
                        }
                        page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, ++pageNumber).create());
                        y = MARGIN;
                    }
                    y += lineHeight;
                    page.getCanvas().drawText(line, MARGIN, y, paint);
                }
                document.finishPage(page);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
            } catch (IllegalStateException noNativePart) {
                writePlainPdf(file, lines, Math.max(14, (int) lineHeight));
            }
        } catch (IOException | RuntimeException e) {
            listener.onFailure(String.valueOf(e.getMessage()));
            return;
        } finally {
            document.close();
        }
        listener.onSuccess(file.getAbsolutePath());
    }

    // One page per (PAGE_HEIGHT - 2 * MARGIN) / lineHeight lines, each shown with Tj in Helvetica.
    private static void writePlainPdf(File file, List<String> lines, int lineHeight) throws IOException {
        int perPage = Math.max(1, (PAGE_HEIGHT - 2 * MARGIN) / lineHeight);
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf " + lineHeight + " TL " + MARGIN + " " + (PAGE_HEIGHT - MARGIN) + " Td\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                text.append("T* (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj\n");
            }
            text.append("ET");
            int contentObject = objects.size() + 2;
            kids.append(objects.size() + 1).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + contentObject + " 0 R >>");
            objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%EOF\n");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Characters outside ISO-8859-1 are written as '?' by getBytes, so in this path
            // non-Latin text does not survive as it would in the library's output.
            out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
