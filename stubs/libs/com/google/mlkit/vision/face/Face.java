// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry serves here:
// the type of a detected face. Without a detection model, a face is a patch of skin tones covering
// between 2% and 60% of the image; its tilt is that of the patch's long axis from upright.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

public class Face {
    private float headEulerAngleZ;

    private Face() {
    }

    /** The head's tilt in the image plane, in degrees; positive when the head leans to the image's left. */
    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    /** The face the picture shows, or null. */
    static Face find(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double n = 0, sx = 0, sy = 0, sxx = 0, syy = 0, sxy = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                if (isSkin((p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff)) {
                    n++;
                    sx += x;
                    sy += y;
                    sxx += (double) x * x;
                    syy += (double) y * y;
                    sxy += (double) x * y;
                }
            }
        }
        if (n < 0.02 * w * h || n > 0.6 * w * h) return null;
        double cx = sx / n, cy = sy / n;
        double mu20 = sxx / n - cx * cx, mu02 = syy / n - cy * cy, mu11 = sxy / n - cx * cy;
        // The long axis, pointed up the image (y grows downwards)
        double theta = 0.5 * Math.atan2(2 * mu11, mu20 - mu02);
        double dx = Math.cos(theta), dy = Math.sin(theta);
        if (dy > 0) {
            dx = -dx;
            dy = -dy;
        }
        Face face = new Face();
        face.headEulerAngleZ = (float) Math.toDegrees(Math.atan2(-dx, -dy));
        return face;
    }

    /** A skin tone under daylight: red leads, and the colour is neither grey nor dark. */
    private static boolean isSkin(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }
}
