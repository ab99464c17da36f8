/*
 * Serializable upload request; only filePath is mutable, so later steps can redirect the upload.
 */
package com.evviren.hola.app.mvvm.mediaupload

import java.io.Serializable

data class MediaUploadDO(val canUpload: Boolean, val withId: String, var filePath: String, val deleteAfter: Boolean, val mediaType: String, val messageReplyId: String?):
    Serializable
