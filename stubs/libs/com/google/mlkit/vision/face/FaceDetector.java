// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry serves here.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class FaceDetector {
    FaceDetector(FaceDetectorOptions options) {
    }

    /** A completed task with the face the image shows (see Face.find), or none. */
    public Task<List<Face>> process(InputImage image) {
        Face face = image.getBitmapInternal() == null ? null : Face.find(image.getBitmapInternal());
        return Tasks.forResult(face == null ? Collections.<Face>emptyList() : Collections.singletonList(face));
    }

    /** Frees the detector; this stand-in holds no model to free. */
    public void close() {
    }
}
