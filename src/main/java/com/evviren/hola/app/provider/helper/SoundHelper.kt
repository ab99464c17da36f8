/*
 * Plays short game and call sounds through one shared SoundPool, looked up by the Int constants
 * declared here. initialize must run once before anything else: it builds the pool, the
 * main-thread Handler and the AudioManager, and maps each loaded constant to its pool sound id.
 * play resolves a constant, then either plays it at once or posts it to the main looper after a
 * delay. The stream ids of sounds flagged to be stopped are remembered in soundStreamMap, keyed by
 * pool sound id, so that stop can end them later.
 */
package com.evviren.hola.app.provider.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import com.evviren.hola.app.R

/**
 * Use the soundHelper to play sounds.
 * Do not forget to initialize the helper before use.
 * */
@SuppressLint("UseSparseArrays")
object SoundHelper {
    /**
     * Maps a sound constant to the id that SoundPool.load returned; constants never loaded in
     * initialize are absent, so play and stop ignore them silently.
     */
    private lateinit var soundPoolMap: HashMap<Int, Int>
    private lateinit var soundPool: SoundPool
    private lateinit var audioManager: AudioManager
    /**
     * Maps a pool sound id to the stream id of its latest play with expectedToStop set; a replay
     * overwrites the entry, so only the newest stream of a sound can be stopped.
     */
    private lateinit var soundStreamMap: HashMap<Int, Int>
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var handler: Handler
    /**
     * Guards every public entry point: play and stop do nothing until it is true, and a second
     * initialize call returns at once.
     */
    var isInitialized: Boolean = false

    val TILE_MOVE_SOUND: Int = 1
    val WRONG_MOVE_SOUND: Int = 2
    val CORRECT_MOVE_SOUND: Int = 3
    val BACKGAMMON_MADE_MOVE_SOUND: Int = 5
    val BACKGAMMON_ROLLED_DICE_SOUND: Int = 6
    val BATTLESHIP_HIT_SOUND: Int = 7
    val BATTLESHIP_MISS_SOUND: Int = 8
    val CHESS_CHECK_SOUND: Int = 9
    val DIAMONDS_3_CRUSHED_SOUND: Int = 10
    val DIAMONDS_4_CRUSHED_SOUND: Int = 11
    val DIAMONDS_5_CRUSHED_SOUND: Int = 12
    val JELLYS_3_CRUSHED_SOUND: Int = 13
    val JELLYS_4_CRUSHED_SOUND: Int = 14
    val JELLYS_5_CRUSHED_SOUND: Int = 15
    val MATCH_PAIRS_SOUND: Int = 16
    val WIZZLE_SAME_WORD_SOUND: Int = 17
    val WIZZLE_VALID_WORD_SOUND: Int = 18
    val WIZZLE_INVALID_WORD_SOUND: Int = 19
    val WORDY_INVALID_WORD_SOUND: Int = 20
    val WORDY_VALID_WORD_SOUND: Int = 21
    val INAPP_DRAW_SOUND: Int = 22
    val INAPP_GAME_LOSE_SOUND: Int = 23
    val INAPP_GAME_RESIGN_SOUND: Int = 24
    val INAPP_MATCHED_FOR_A_GAME_SOUND: Int = 25
    val INAPP_TIME_ENDED_SOUND: Int = 26
    val INAPP_TIME_TICKING_SOUND: Int = 27
    val INAPP_GAME_REQUEST: Int = 501
    val PISTI_MADE_PISTI_SOUND: Int = 28
    val PISTI_PLAYED_CARD_SOUND: Int = 29
    val RUMMIKUB_DISCARD_TILE: Int = 30
    val MATCH_PLAY_LAST_5_SECONDS: Int = 31
    val INAPP_MESSAGE: Int = 32
    val PUSH_NOTIFICATION_A: Int = 33
    val INCOMING_CALL: Int = 34
    val OUTGOING_CALL_AUDIO: Int = 35
    val OUTGOING_CALL_VIDEO : Int = 36
    val BOXES_FILL_BOX : Int = 37
    val BOXES_FILL_LINE : Int = 38
    val BACKGAMMON_MOVE : Int = 39
    val BACKGAMMON_ROLL : Int = 40

    fun initialize(context: Context) {
        if (isInitialized)
            return

        handler = Handler(Looper.getMainLooper())

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        soundPoolMap = HashMap()
        soundStreamMap = HashMap()

        sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

        createNewSoundPool()

        // Each load returns a pool sound id; priority 1 is the same for every sound.
        soundPoolMap[DIAMONDS_3_CRUSHED_SOUND] = soundPool.load(context, R.raw.sound_diamonds_3_crushed, 1)
        soundPoolMap[DIAMONDS_4_CRUSHED_SOUND] = soundPool.load(context, R.raw.sound_diamonds_4_crushed, 1)
        soundPoolMap[DIAMONDS_5_CRUSHED_SOUND] = soundPool.load(context, R.raw.sound_diamonds_5_crushed, 1)
        soundPoolMap[JELLYS_3_CRUSHED_SOUND] = soundPool.load(context, R.raw.sound_jellys_3_crushed, 1)
        soundPoolMap[JELLYS_4_CRUSHED_SOUND] = soundPool.load(context, R.raw.sound_jellys_4_crushed, 1)
        soundPoolMap[JELLYS_5_CRUSHED_SOUND] = soundPool.load(context, R.raw.sound_jellys_5_crushed, 1)
        soundPoolMap[MATCH_PAIRS_SOUND] = soundPool.load(context, R.raw.sound_match_pairs, 1)
        soundPoolMap[WRONG_MOVE_SOUND] = soundPool.load(context, R.raw.illegalmove, 1)
        soundPoolMap[INAPP_MATCHED_FOR_A_GAME_SOUND] = soundPool.load(context, R.raw.sound_inapp_matched_for_a_game, 1)
        soundPoolMap[MATCH_PLAY_LAST_5_SECONDS] = soundPool.load(context, R.raw.timetick_5s, 1)

        soundPoolMap[INAPP_MESSAGE] = soundPool.load(context, R.raw.inapp_message, 1)

        soundPoolMap[OUTGOING_CALL_AUDIO] = soundPool.load(context, R.raw.outgoing_ringtone, 1)

        soundPoolMap[BOXES_FILL_BOX] = soundPool.load(context, R.raw.sound_boxes_fill_box, 1)
        soundPoolMap[BOXES_FILL_LINE] = soundPool.load(context, R.raw.sound_boxes_fill_line, 1)
        soundPoolMap[BACKGAMMON_MOVE] = soundPool.load(context, R.raw.backgammon_move, 1)
        soundPoolMap[BACKGAMMON_ROLL] = soundPool.load(context, R.raw.backgammon_roll, 1)

        // Set last, so play cannot reach the maps or the pool before they all exist.
        isInitialized = true
    }

    fun play(sound: Int) {
        play(sound, null)
    }

    /**
     * With null options the sound plays once, immediately, at normal rate, and its stream is not
     * recorded.
     */
    fun play(sound: Int, playOptions: SoundPlayOptions?) {
        if (!isInitialized)
            return

        if (!soundPoolMap.containsKey(sound))
            return

        val soundId = soundPoolMap[sound]!!

        // Only OUTGOING_CALL_AUDIO takes the path that turns the speakerphone off.
        playOrQueueSound(soundId, playOptions, sound == OUTGOING_CALL_AUDIO)
    }

    fun stop(sound: Int) {
        if (!isInitialized)
            return

        if (!soundPoolMap.containsKey(sound))
            return

        val soundId = soundPoolMap[sound]!!

        // A sound played without expectedToStop, or one whose delayed play has not fired yet, has
        // no entry here, so nothing is stopped.
        if (!soundStreamMap.containsKey(soundId))
            return

        soundPool.stop(soundStreamMap[soundId]!!)
        // Removing the entry makes a repeated stop for the same sound a no-op.
        soundStreamMap.remove(soundId)
    }

    /**
     * Usage GAME with sonification content describes these effects to the audio system.
     */
    private fun createNewSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .build()
    }

    /**
     * Reads the current volume, sets the speakerphone route, plays, then records the stream id if
     * the caller will stop it.
     */
    private fun playSound(
        soundId: Int,
        playOptions: SoundPlayOptions?,
        isOutgoingCallTone: Boolean
    ) {
        val streamVolume: Float
        val streamMaxVolume: Float

        // Both branches read STREAM_MUSIC; they differ only in turning the speakerphone off or on.
        if (isOutgoingCallTone) {
            // the outgoing call tone plays without the speakerphone
            setSpeakerphoneOn(false)
            streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        } else {
            streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()

            // Every sound other than the outgoing call tone forces the speakerphone on.
            audioManager.isSpeakerphoneOn = true
        }

        // Scales playback to the user's music volume, e.g. volume 10 of max 15 gives 0.667 for
        // both channels.
        val volume = streamVolume / streamMaxVolume

        val playbackRate = playOptions?.playbackRate ?: 1.0f
        // SoundPool treats -1 as endless looping and 0 as a single play.
        val loop = if (playOptions?.playInLoop == true) -1 else 0

        val streamId = soundPool.play(soundId, volume, volume, 1, loop, playbackRate)

        // Looping sounds should set expectedToStop as well, or stop cannot end them.
        if (playOptions?.expectedToStop == true)
            soundStreamMap[soundId] = streamId
    }

    /**
     * Writes to the AudioManager only when the state actually changes.
     */
    private fun setSpeakerphoneOn(value: Boolean) {
        if (audioManager.isSpeakerphoneOn == value)
            return

        audioManager.isSpeakerphoneOn = value
    }

    /**
     * Any startDelay of 0 or below plays at once; a positive one defers the play.
     */
    private fun playOrQueueSound(
        soundId: Int,
        playOptions: SoundPlayOptions?,
        isOutgoingCallTone: Boolean
    ) {
        if (playOptions != null && playOptions.startDelay > 0) {
            queueSound(soundId, playOptions, isOutgoingCallTone)
        } else {
            playSound(soundId, playOptions, isOutgoingCallTone)
        }
    }

    private fun queueSound(
        soundId: Int,
        playOptions: SoundPlayOptions,
        isOutgoingCallTone: Boolean
    ) {
        val delay = playOptions.startDelay.toLong()

        // The Handler is on the main looper, so the delayed play always runs on the main thread,
        // whatever thread called play.
        handler.postDelayed({
            playSound(soundId, playOptions, isOutgoingCallTone)
        }, delay)
    }

    /**
     * Per-call settings; one instance can be reused, since a delayed play reads its fields only
     * when it fires.
     */
    class SoundPlayOptions {
        var expectedToStop: Boolean = false
        var playInLoop: Boolean = false
        /**
         * Delay in milliseconds, as passed to Handler.postDelayed.
         */
        var startDelay: Int = 0
        var playbackRate: Float = 1.0f
    }
}
