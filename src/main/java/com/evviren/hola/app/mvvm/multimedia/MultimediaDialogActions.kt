/*
 * Contract for a multimedia dialog's host: eight button click callbacks plus ten boolean flags,
 * each with a getter and a setter.
 */
package com.evviren.hola.app.mvvm.multimedia

interface MultimediaDialogActions {
    fun onLibraryButtonClicked()

    fun onCameraButtonClicked()

    fun onVoiceButtonClicked()

    fun onVideoCallButtonClicked()

    fun onAudioCallButtonClicked()

    fun onGameButtonClicked()

    fun onGiftButtonClicked()

    fun onGifButtonClicked()

    // Getter-Setters
    fun setContentManager(value: Boolean)
    /**
     * contentManager and privateCall have flags but no matching click callback.
     */
    fun isContentManager(): Boolean

    fun setVoiceEnabled(value: Boolean)
    fun isVoiceEnabled(): Boolean

    fun setAudioCallEnabled(value: Boolean)
    fun isAudioCallEnabled(): Boolean

    /**
     * From here on the getter is declared before the setter.
     */
    fun isVideoCallEnabled(): Boolean
    fun setVideoCallEnabled(value: Boolean)

    fun isLibraryEnabled(): Boolean
    fun setLibraryEnabled(value: Boolean)

    fun isCameraEnabled(): Boolean
    fun setCameraEnabled(value: Boolean)

    fun isGameButtonEnabled(): Boolean
    fun setGameButtonEnabled(value: Boolean)

    fun isPrivateCallEnabled(): Boolean
    fun setPrivateCallEnabled(value: Boolean)

    fun isGiftButtonEnabled(): Boolean
    fun setGiftButtonEnabled(value: Boolean)

    fun isGifButtonEnabled(): Boolean
    fun setGifButtonEnabled(value: Boolean)
}
