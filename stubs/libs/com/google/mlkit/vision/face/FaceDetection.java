// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry serves here.
// There is no detection model to run: Face.find looks for a face by skin tones.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
