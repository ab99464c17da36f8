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

    /** A completed task: no detector is available here, so no face is found in any image. */
    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(Collections.emptyList());
    }
}
