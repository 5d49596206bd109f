/*
 * Stand-in for the vendor's OCR recognition server, which can't be had here. It finds the card in
 * the image it receives, the region that differs from the background, and answers with its
 * rectangle; it reads no text, so the name and number come back empty for the user to type in.
 */
package com.veldavan.face.network;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.veldavan.face.network.model.OCRInfo;

public final class OCRIdentifyServer {
    public static final String SUCCESS = "1000";
    /** No card was found in the image. */
    public static final String NO_CARD = "Z5120";

    /** What the server answers: SUCCESS with the card's info, or an error code. */
    public static final class Answer {
        public final String code;
        public final OCRInfo info;

        Answer(String code, OCRInfo info) {
            this.code = code;
            this.info = info;
        }
    }

    /** A pixel belongs to the card when its colour is this far, summed over R, G and B, from the background. */
    private static final int COLOR_DISTANCE = 90;
    /** A row or column holds the card when this share of its pixels differ. */
    private static final double LINE_SHARE = 0.1;
    /** A card smaller than this share of the image is not taken as one. */
    private static final double MIN_AREA = 0.05;

    public static Answer identify(Bitmap image) {
        if (image == null) {
            return new Answer(NO_CARD, null);
        }
        int w = image.getWidth();
        int h = image.getHeight();
        int step = Math.max(1, Math.min(w, h) / 200);
        int background = borderAverage(image, step);
        int cols = (w + step - 1) / step;
        int rows = (h + step - 1) / step;
        int[] rowHits = new int[rows];
        int[] colHits = new int[cols];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                if (distance(image.getPixel(x * step, y * step), background) > COLOR_DISTANCE) {
                    rowHits[y]++;
                    colHits[x]++;
                }
            }
        }
        int top = first(rowHits, cols * LINE_SHARE);
        int left = first(colHits, rows * LINE_SHARE);
        if (top < 0 || left < 0) {
            return new Answer(NO_CARD, null);
        }
        int bottom = last(rowHits, cols * LINE_SHARE);
        int right = last(colHits, rows * LINE_SHARE);
        int cardLeft = left * step;
        int cardTop = top * step;
        int cardWidth = Math.min(w, (right + 1) * step) - cardLeft;
        int cardHeight = Math.min(h, (bottom + 1) * step) - cardTop;
        if (cardWidth * (double) cardHeight < MIN_AREA * w * h) {
            return new Answer(NO_CARD, null);
        }
        OCRInfo info = new OCRInfo();
        info.certName = "";
        info.certNo = "";
        info.cardLeft = String.valueOf(cardLeft);
        info.cardTop = String.valueOf(cardTop);
        info.cardWidth = String.valueOf(cardWidth);
        info.cardHeight = String.valueOf(cardHeight);
        return new Answer(SUCCESS, info);
    }

    private static int borderAverage(Bitmap image, int step) {
        long r = 0, g = 0, b = 0, n = 0;
        int w = image.getWidth();
        int h = image.getHeight();
        for (int x = 0; x < w; x += step) {
            for (int y : new int[] {0, h - 1}) {
                int c = image.getPixel(x, y);
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
            }
        }
        for (int y = 0; y < h; y += step) {
            for (int x : new int[] {0, w - 1}) {
                int c = image.getPixel(x, y);
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
            }
        }
        return Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
    }

    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    private static int first(int[] hits, double min) {
        for (int i = 0; i < hits.length; i++) {
            if (hits[i] > min) {
                return i;
            }
        }
        return -1;
    }

    private static int last(int[] hits, double min) {
        for (int i = hits.length - 1; i >= 0; i--) {
            if (hits[i] > min) {
                return i;
            }
        }
        return -1;
    }
}
