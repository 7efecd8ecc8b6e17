/*
 * Renders an idiom onto a 1080 px wide PNG card and writes a plain-text list of collected idioms.
 * Each export is saved to the app directory and, on API 29 and up, also to a shared MediaStore
 * collection. exportCard first builds the optional text layouts and measures them to size the
 * canvas. It then paints the paper, header, word row, optional faded practice row, text blocks,
 * stamp and footer in that order, and finally encodes and stores the bitmap. drawCharacterGrid
 * paints the cells for both rows, and getStampText picks the stamp label. exportCompendium also
 * puts its text on the clipboard through copyToClipboard, and either export returns null when
 * encoding or the private write fails.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.norbelia.idiom.solitaire.model.CalligraphyCardConfig;
import com.norbelia.idiom.solitaire.model.CalligraphyGridType;
import com.norbelia.idiom.solitaire.model.ExportArtifact;
import com.norbelia.idiom.solitaire.model.IdiomItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Holds no fields besides INSTANCE, so every call works only on its own locals and parameters.
 */
public final class CalligraphyCardExporter {
    public static final CalligraphyCardExporter INSTANCE = new CalligraphyCardExporter();

    private CalligraphyCardExporter() {
    }

    /**
     * Picks one of three string resources by remainder: index 4 leaves remainder 1 and gives the
     * second stamp, and index 5 gives the third.
     */
    public final String getStampText(Context context, int stampIndex) {
        int variant = stampIndex % 3;
        if (variant != 1) {
            if (variant != 2) {
                // remainder 0 and negative indices use the first stamp
                return context.getString(StringIds.stampFirst);
            }
            return context.getString(StringIds.stampThird);
        }
        return context.getString(StringIds.stampSecond);
    }

    /**
     * Draws one row of square cells, one per entry in chars, centered horizontally with its top at
     * startY. The alpha argument fades only the glyph ink, not the cells or guide lines. Paint
     * order matters: translucent fill first, then guide lines, then the border over their ends,
     * then the text on top.
     */
    private static final void drawCharacterGrid(int canvasWidth, CalligraphyCardConfig config, int borderColor, int inkColor, Canvas canvas, List<String> chars, float cellSize, float gap, float startY, float textSize, int alpha) {
        // Row width is n cells plus n−1 gaps, so 4 cells of 204 with gaps of 24 give 888 and
        // startX is (1080−888)/2 = 96. An empty list gives width 0, and the loop draws nothing.
        float startX = (canvasWidth - (chars.size() * cellSize + Math.max(chars.size() - 1, 0) * gap)) / 2.0f;
        Paint bg = new Paint(1);
        bg.setColor(Color.argb(120, 255, 255, 255));
        bg.setStyle(Paint.Style.FILL);
        Paint border = new Paint(1);
        // Only the MI grid uses the passed color for the border; TIAN and NONE fall back to a
        // fixed brown.
        border.setColor(config.getGridType() == CalligraphyGridType.MI ? borderColor : Color.parseColor("#B58E74"));
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(config.getGridType() == CalligraphyGridType.NONE ? 2.0f : 3.6f);
        Paint helper = new Paint(1);
        helper.setColor(Color.argb(115, 140, 58, 39));
        helper.setStyle(Paint.Style.STROKE);
        helper.setStrokeWidth(2.0f);
        helper.setPathEffect(new DashPathEffect(new float[]{12.0f, 8.0f}, 0.0f));
        Paint diagonal = new Paint(1);
        diagonal.setColor(Color.argb(85, 140, 58, 39));
        diagonal.setStyle(Paint.Style.STROKE);
        diagonal.setStrokeWidth(1.6f);
        diagonal.setPathEffect(new DashPathEffect(new float[]{10.0f, 8.0f}, 0.0f));
        Paint textPaint = new Paint(1);
        int ink = Color.red(inkColor);
        int ink2 = Color.green(inkColor);
        textPaint.setColor(Color.argb(alpha, ink, ink2, Color.blue(inkColor)));
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.SERIF, 1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // offset that centers glyphs vertically around the cell middle
        float textBaseline = -(fontMetrics.ascent + fontMetrics.descent) / 2.0f;
        Iterator iterator = chars.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // This guard trips only if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String text = (String) next;
            float x = startX + index * (cellSize + gap);
            float right = x + cellSize;
            float bottom = startY + cellSize;
            RectF cell = new RectF(x, startY, right, bottom);
            canvas.drawRoundRect(cell, 8.0f, 8.0f, bg);
            // TIAN and MI both get the dashed center cross; MI adds the two diagonals below.
            if (config.getGridType() == CalligraphyGridType.TIAN || config.getGridType() == CalligraphyGridType.MI) {
                float centerY = (startY + bottom) / 2.0f;
                float centerX = (x + right) / 2.0f;
                canvas.drawLine(x, centerY, right, centerY, helper);
                canvas.drawLine(centerX, startY, centerX, bottom, helper);
            }
            if (config.getGridType() == CalligraphyGridType.MI) {
                canvas.drawLine(x, startY, right, bottom, diagonal);
                canvas.drawLine(right, startY, x, bottom, diagonal);
            }
            canvas.drawRoundRect(cell, 8.0f, 8.0f, border);
            // The paint is center-aligned, so x is the cell middle, and adding textBaseline puts
            // the glyph's vertical center on the cell middle.
            canvas.drawText(text, (right + x) / 2.0f, (startY + bottom) / 2.0f + textBaseline, textPaint);
            index = nextIndex;
        }
    }

    /**
     * Measures first and draws second. Every Y position and the canvas height are fixed before
     * drawing starts, from the pinyin flag, the grid flag and the heights of the optional text
     * blocks.
     */
    public final ExportArtifact exportCard(Context context, IdiomItem item, CalligraphyCardConfig config) {
        // Each entry pairs a StaticLayout with the gap left after it. The measuring loop and the
        // drawing loop must add the same values, or the text runs past the space reserved for it.
        ArrayList textLayouts = new ArrayList();
        TextPaint explanationPaint = new TextPaint(1);
        explanationPaint.setColor(Color.parseColor("#2E2A26"));
        explanationPaint.setTextSize(34.0f);
        explanationPaint.setTypeface(Typeface.create(Typeface.SERIF, 0));
        TextPaint sourcePaint = new TextPaint(1);
        sourcePaint.setColor(Color.parseColor("#5B4A3C"));
        sourcePaint.setTextSize(30.0f);
        sourcePaint.setTypeface(Typeface.create(Typeface.SERIF, 0));
        // Empty explanation or source text is skipped even when its flag is on. Layouts wrap at
        // 860 px, and drawn at x=110 they end at 970.
        if (config.getShowExplanation() && item.getExplanation().length() > 0) {
            String explanationText = context.getString(StringIds.explanationLabel, item.getExplanation());
            StaticLayout explanationLayout = StaticLayout.Builder.obtain(explanationText, 0, explanationText.length(), explanationPaint, 860).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(12.0f, 1.0f).build();
            textLayouts.add(TuplesKt.to(explanationLayout, Float.valueOf(26.0f)));
        }
        if (config.getShowSource() && item.getSource().length() > 0) {
            String sourceText = context.getString(StringIds.sourceLabel, item.getSource());
            StaticLayout sourceLayout = StaticLayout.Builder.obtain(sourceText, 0, sourceText.length(), sourcePaint, 860).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(10.0f, 1.0f).build();
            textLayouts.add(TuplesKt.to(sourceLayout, Float.valueOf(22.0f)));
        }
        boolean showGrid = config.getGridType() != CalligraphyGridType.NONE;
        // With pinyin shown: wordTop 318, wordBottom 566, gridLabelTop 590, gridTop 612,
        // gridBottom 612+224 = 836, and text starts at 878. Without pinyin every value is 38
        // lower.
        float wordTop = config.getShowPinyin() ? 318.0f : 280.0f;
        float wordBottom = 248.0f + wordTop;
        float gridLabelTop = wordBottom + 24.0f;
        float gridTop = wordBottom + 46.0f;
        // Without a grid the grid band has zero height, and the divider sits right under the word
        // row.
        float gridBottom = showGrid ? gridTop + 180.0f + 44.0f : wordBottom;
        float textCursorY = gridBottom + 42.0f;
        float contentBottom = textCursorY;
        Iterator it = textLayouts.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            StaticLayout layout = (StaticLayout) pair.component1();
            float gap = ((Number) pair.component2()).floatValue();
            contentBottom += layout.getHeight() + gap;
        }
        // leave room below the text for the stamp and the footer
        int canvasHeight = Math.max(1220, (int) (float) Math.ceil(contentBottom + 34.0f + 132.0f + 132.0f));
        Bitmap bitmap = Bitmap.createBitmap(1080, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paper and ink colors are cast to int so they can be used as ARGB color ints by the
        // paints below.
        int paperColor = (int) config.getPaper().getHexColor();
        int borderColor = (int) config.getPaper().getBorderColor();
        int accentColor = (int) config.getPaper().getAccentColor();
        int inkColor = (int) config.getInk().getHexColor();
        canvas.drawColor(paperColor);
        // faint dotted paper texture
        Paint bgPattern = new Paint(1);
        bgPattern.setColor(Color.argb(14, 120, 96, 72));
        bgPattern.setStrokeWidth(2.0f);
        // Dots are spaced 28 px down and 72 px across, and each row starts at x = y*17 mod 64. So
        // y=28 starts at x=28, y=56 at x=56 and y=84 at x=20, which staggers the rows.
        for (int y = 0; y < canvasHeight; y += 28) {
            for (int x = y * 17 % 64; x < 1080; x += 72) {
                canvas.drawPoint((float) x, (float) y, bgPattern);
            }
        }
        Paint outerRing = new Paint(1);
        outerRing.setStyle(Paint.Style.STROKE);
        outerRing.setColor(accentColor);
        outerRing.setStrokeWidth(5.0f);
        Paint innerRing = new Paint(1);
        innerRing.setStyle(Paint.Style.STROKE);
        innerRing.setColor(borderColor);
        innerRing.setStrokeWidth(2.5f);
        // Two nested rounded frames, inset 44 and 60 px, are drawn relative to canvasHeight, so
        // they stretch with the content.
        canvas.drawRoundRect(new RectF(44.0f, 44.0f, 1036.0f, (float) canvasHeight - 44.0f), 20.0f, 20.0f, outerRing);
        canvas.drawRoundRect(new RectF(60.0f, 60.0f, 1020.0f, (float) canvasHeight - 60.0f), 14.0f, 14.0f, innerRing);
        Paint title = new Paint(1);
        title.setColor(Color.parseColor("#5B4A3C"));
        title.setTextSize(30.0f);
        title.setTypeface(Typeface.create(Typeface.SERIF, 1));
        title.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(context.getString(StringIds.cardTitle), 540.0f, 128.0f, title);
        String gridTypeText;
        switch (config.getGridType()) {
            case NONE:
                gridTypeText = context.getString(StringIds.gridNone);
                break;
            case TIAN:
                gridTypeText = context.getString(StringIds.gridTian);
                break;
            case MI:
                gridTypeText = context.getString(StringIds.gridMi);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String gridStyleText = gridTypeText;
        Paint subtitle = new Paint(1);
        subtitle.setColor(accentColor);
        subtitle.setTextSize(24.0f);
        subtitle.setTypeface(Typeface.create(Typeface.SERIF, 0));
        subtitle.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("— " + gridStyleText + " —", 540.0f, 174.0f, subtitle);
        Paint line = new Paint(1);
        line.setColor(borderColor);
        line.setStrokeWidth(2.0f);
        canvas.drawLine(120.0f, 206.0f, 960.0f, 206.0f, line);
        // When this flag is set, wordTop is 318 instead of 280, which keeps this baseline at 266
        // above the word row.
        if (config.getShowPinyin()) {
            Paint pinyinPaint = new Paint(1);
            pinyinPaint.setColor(Color.parseColor("#5B4A3C"));
            pinyinPaint.setTextSize(36.0f);
            pinyinPaint.setTypeface(Typeface.create(Typeface.SERIF, 0));
            pinyinPaint.setTextAlign(Paint.Align.CENTER);
            pinyinPaint.setLetterSpacing(0.08f);
            canvas.drawText(item.getPinyin(), 540.0f, 266.0f, pinyinPaint);
        }
        CharSequence word = item.getWord();
        // Splits the word per UTF-16 char, one cell per code unit, so a character outside the BMP
        // would take two cells.
        List<String> wordChars = new ArrayList<>(word.length());
        for (int i = 0; i < word.length(); i++) {
            wordChars.add(String.valueOf(word.charAt(i)));
        }
        // Main row: 204 px cells, 132 px glyphs and fully opaque ink; a four-character word spans
        // 888 px of the 1080 width.
        drawCharacterGrid(1080, config, accentColor, inkColor, canvas, wordChars, 204.0f, 24.0f, wordTop, 132.0f, 255);
        if (showGrid) {
            // faded copy of the word for tracing practice
            Paint hint = new Paint(1);
            hint.setColor(Color.parseColor("#7A6656"));
            hint.setTextSize(22.0f);
            hint.setTypeface(Typeface.create(Typeface.SERIF, 0));
            hint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(context.getString(StringIds.gridHint), 540.0f, gridLabelTop, hint);
            // Cells of 180 px with 114 px glyphs fit inside the 224 px band reserved from gridTop,
            // and alpha 52 of 255 does the fading.
            drawCharacterGrid(1080, config, accentColor, inkColor, canvas, wordChars, 180.0f, 22.0f, gridTop, 114.0f, 52);
        }
        // The second divider closes the word and grid section; with no grid it lies at wordBottom.
        canvas.drawLine(120.0f, gridBottom, 960.0f, gridBottom, line);
        Iterator textIterator = textLayouts.iterator();
        while (textIterator.hasNext()) {
            Pair pair = (Pair) textIterator.next();
            StaticLayout textLayout = (StaticLayout) pair.component1();
            float spacing = ((Number) pair.component2()).floatValue();
            // StaticLayout draws at the origin, so each block is translated to x=110 and the
            // current cursor. The cursor then advances by the block's height plus its gap,
            // matching the measuring pass.
            canvas.save();
            canvas.translate(110.0f, textCursorY);
            textLayout.draw(canvas);
            canvas.restore();
            textCursorY += textLayout.getHeight() + spacing;
        }
        String stampText = getStampText(context, config.getStampIndex());
        // The stamp is a 132 px square whose bottom sits 132 px above the canvas bottom. It spans
        // x 838 to 970, so its middle is x=904.
        float stampBottom = (float) canvasHeight - 132.0f;
        float stampTop = stampBottom - 132.0f;
        Paint stampFill = new Paint(1);
        stampFill.setColor(Color.parseColor("#B91C1C"));
        stampFill.setStyle(Paint.Style.FILL);
        Paint stampBorder = new Paint(1);
        // The inner border and the stamp text use the paper color against the red fill.
        stampBorder.setColor(paperColor);
        stampBorder.setStyle(Paint.Style.STROKE);
        stampBorder.setStrokeWidth(3.0f);
        Paint stampTextPaint = new Paint(1);
        stampTextPaint.setColor(paperColor);
        stampTextPaint.setTextSize(42.0f);
        stampTextPaint.setTypeface(Typeface.create(Typeface.SERIF, 1));
        stampTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawRoundRect(new RectF(838.0f, stampTop, 970.0f, stampBottom), 10.0f, 10.0f, stampFill);
        canvas.drawRoundRect(new RectF(846.0f, stampTop + 8.0f, 962.0f, stampBottom - 8.0f), 6.0f, 6.0f, stampBorder);
        List<String> stampChars = new ArrayList<>(stampText.length());
        for (int i = 0; i < stampText.length(); i++) {
            stampChars.add(String.valueOf(stampText.charAt(i)));
        }
        Paint.FontMetrics stampMetrics = stampTextPaint.getFontMetrics();
        float stampBase = -(stampMetrics.ascent + stampMetrics.descent) / 2.0f;
        // Characters 0 and 1 go top and bottom at x 933.04, and characters 2 and 3 at x 877.6.
        // Characters past the fourth are not drawn.
        if (stampChars.size() >= 4) {
            // four characters are laid out in two columns, read right to left
            float firstRowY = 40.920002f + stampTop + stampBase;
            canvas.drawText(stampChars.get(0), 933.04f, firstRowY, stampTextPaint);
            float secondRowY = stampTop + 93.71999f + stampBase;
            canvas.drawText(stampChars.get(1), 933.04f, secondRowY, stampTextPaint);
            canvas.drawText(stampChars.get(2), 877.6f, firstRowY, stampTextPaint);
            canvas.drawText(stampChars.get(3), 877.6f, secondRowY, stampTextPaint);
        } else {
            // A label of fewer than four characters is drawn as one line centered on the stamp's
            // middle, x 904.
            canvas.drawText(stampText, 904.0f, (stampTop + stampBottom) / 2.0f + stampBase, stampTextPaint);
        }
        Paint footer = new Paint(1);
        footer.setColor(Color.parseColor("#7A6656"));
        footer.setTextSize(24.0f);
        footer.setTypeface(Typeface.create(Typeface.SERIF, 0));
        footer.setTextAlign(Paint.Align.LEFT);
        // The footer baseline is 92 px above the bottom, just below the stamp's bottom edge at 132
        // px.
        canvas.drawText(context.getString(StringIds.footerText), 110.0f, (float) canvasHeight - 92.0f, footer);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The quality argument has no effect for PNG, which is lossless.
        boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // Recycled before the result check, so the bitmap is released on both paths; only the byte
        // stream is used after this.
        bitmap.recycle();
        if (!compressed) {
            return null;
        }
        byte[] bytes = stream.toByteArray();
        // A compress that reports success but yields no bytes is also treated as failure.
        if (bytes.length == 0) {
            return null;
        }
        // Locale.US keeps the timestamp in ASCII digits whatever the device locale. Names change
        // only once per second, so two exports of the same id in one second share a name, and the
        // later write replaces the file.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String fileName = "idiom_" + item.getId() + "_" + format + ".png";
        // The artifact always points to this private file. If writing it fails, the export returns
        // null and the media copy is never attempted.
        File targetFile = new File(StorageDirs.DEFAULT.appDir(context), fileName);
        try {
            FilesKt.writeBytes(targetFile, bytes);
        } catch (Throwable e) {
            return null;
        }
        boolean mediaSaved;
        // Older devices keep only the private file and report mediaSaved as false.
        if (Build.VERSION.SDK_INT >= 29) {
            // also publish a copy to the shared Pictures collection
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/AnguoIdiom");
            // is_pending 1 hides the new entry until the bytes are written and the flag is cleared
            // below.
            values.put("is_pending", 1);
            Uri uri;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Throwable e) {
                uri = null;
            }
            if (uri != null) {
                boolean saved;
                try {
                    OutputStream output = resolver.openOutputStream(uri);
                    // A null stream is turned into an exception so it takes the same delete path
                    // as a failed write.
                    if (output == null) {
                        throw new IllegalStateException("null output stream");
                    }
                    try (OutputStream out = output) {
                        out.write(bytes);
                    }
                    // values is reused holding only is_pending 0, so the update changes nothing
                    // else on the entry.
                    values.clear();
                    values.put("is_pending", 0);
                    resolver.update(uri, values, null, null);
                    saved = true;
                } catch (Throwable e) {
                    // drop the incomplete media entry
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Throwable ignored) {
                    }
                    saved = false;
                }
                mediaSaved = saved;
            } else {
                mediaSaved = false;
            }
        } else {
            mediaSaved = false;
        }
        // The size is read from the private file, so it reflects the bytes actually written there.
        File file = targetFile;
        String path = file.getAbsolutePath();
        return new ExportArtifact(fileName, path, "image/png", file.length(), System.currentTimeMillis(), mediaSaved);
    }

    /**
     * Builds a numbered plain-text list, copies it to the clipboard, then saves it the same way
     * exportCard saves its PNG. An empty list returns null before any of this happens.
     */
    public final ExportArtifact exportCompendium(Context context, List<IdiomItem> collectedItems) {
        if (collectedItems.isEmpty()) {
            return null;
        }
        // The header time uses the device locale, unlike the file-name timestamp below, which uses
        // Locale.US.
        String generatedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        StringBuilder builder = new StringBuilder();
        builder.append("======================================\n");
        builder.append(context.getString(StringIds.compendiumTitle, Integer.valueOf(collectedItems.size())));
        builder.append('\n');
        builder.append(generatedAt);
        builder.append("\n======================================\n");
        Iterator iterator = collectedItems.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int number = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            IdiomItem item = (IdiomItem) next;
            builder.append('\n');
            // Entries count from 1, so the first reads "1. word  (pinyin)" with two spaces before
            // the parenthesis.
            builder.append((number + ". " + item.getWord() + "  (" + item.getPinyin() + ')'));
            builder.append('\n');
            // The explanation line is always written, even when the explanation is empty; source
            // and example lines appear only when non-empty.
            builder.append(("   " + context.getString(StringIds.explanationLabel, item.getExplanation())));
            builder.append('\n');
            if (item.getSource().length() > 0) {
                builder.append(("   " + context.getString(StringIds.sourceLabel, item.getSource())));
                builder.append('\n');
            }
            if (item.getExample().length() > 0) {
                builder.append(("   " + context.getString(StringIds.exampleLabel, item.getExample())));
                builder.append('\n');
            }
            index = number;
        }
        builder.append("\n--------------------------------------\n");
        builder.append(context.getString(StringIds.footerText));
        builder.append('\n');
        String text = builder.toString();
        String string = context.getString(StringIds.compendiumClipLabel);
        // The clipboard is set before the file write, so it holds the text even when saving later
        // returns null.
        copyToClipboard(context, string, text);
        // The text is encoded once as UTF-8, and the same bytes go to the private file and to the
        // Downloads entry.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String fileName = "idiom_compendium_" + format + ".txt";
        File targetFile = new File(StorageDirs.DEFAULT.appDir(context), fileName);
        try {
            FilesKt.writeBytes(targetFile, bytes);
        } catch (Throwable e) {
            return null;
        }
        // Starts false, and only the fully successful MediaStore path sets it to true.
        boolean mediaSaved = false;
        if (Build.VERSION.SDK_INT >= 29) {
            // also publish a copy to the shared Downloads collection
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "text/plain");
            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/AnguoIdiom");
            values.put("is_pending", 1);
            Uri uri;
            try {
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            } catch (Throwable e) {
                uri = null;
            }
            if (uri != null) {
                boolean saved;
                try {
                    OutputStream output = resolver.openOutputStream(uri);
                    if (output == null) {
                        throw new IllegalStateException("null output stream");
                    }
                    try (OutputStream out = output) {
                        out.write(bytes);
                    }
                    values.clear();
                    values.put("is_pending", 0);
                    resolver.update(uri, values, null, null);
                    saved = true;
                } catch (Throwable e) {
                    // drop the incomplete download entry
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Throwable ignored) {
                    }
                    saved = false;
                }
                mediaSaved = saved;
            }
        }
        File file = targetFile;
        String path = file.getAbsolutePath();
        return new ExportArtifact(fileName, path, "text/plain", file.length(), System.currentTimeMillis(), mediaSaved);
    }

    /**
     * Does nothing when the service is not a ClipboardManager, and swallows any exception from the
     * lookup or the copy.
     */
    public final void copyToClipboard(Context context, String label, String text) {
        try {
            Object value = context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipboardManager clipboard = value instanceof ClipboardManager ? (ClipboardManager) value : null;
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            }
        } catch (Throwable e) {
            // clipboard failures are ignored
        }
    }

    /**
     * Thresholds are binary, so 1536 gives "1.5 KB" and 2621440 gives "2.50 MB". 1048575 stays
     * under the MB threshold and rounds to "1024.0 KB", and negative sizes fall through to plain
     * bytes, such as "-5 B".
     */
    public final String formatFileSize(long sizeBytes) {
        if (sizeBytes >= 1048576) {
            return String.format(Locale.US, "%.2f MB", Arrays.copyOf(new Object[]{Float.valueOf(sizeBytes / 1048576.0f)}, 1));
        }
        if (sizeBytes >= 1024) {
            return String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Float.valueOf(sizeBytes / 1024.0f)}, 1));
        }
        return sizeBytes + " B";
    }
}
