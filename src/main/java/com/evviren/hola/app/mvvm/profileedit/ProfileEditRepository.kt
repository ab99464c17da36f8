/*
 * Backs profile editing: it loads settings, the stored user and the avatar list, saves edited
 * profile fields, manages the Instagram link and uploads new photos, publishing every result
 * through LiveData fields that callers observe via the getters. Network calls run on the io
 * scheduler, their results are observed on the main thread, and each subscription made here is
 * added to compositeDisposable. A photo upload follows a fixed chain: getS3Token puts credentials
 * on developerAuthenticationProvider, startUpload fixes the EXIF rotation and sends the file
 * through TransferUtility, and on completion sendUploadPhoto registers the photo with the API,
 * which prepends it to the avatar list. The instagramConnected flag is shared state that gates
 * getInstagramPhotos.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.InstagramAuthRequest
import com.evviren.hola.app.data.network.request.Photo
import com.evviren.hola.app.data.network.request.PhotoOrderRequest
import com.evviren.hola.app.data.network.request.PhotoRequest
import com.evviren.hola.app.data.network.request.Size
import com.evviren.hola.app.data.network.request.UserInfoRequest
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.UserResponse
import com.evviren.hola.app.data.network.response.ViolationResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.deleteDirectory
import com.evviren.hola.app.extensions.getExtensionFromPath
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class ProfileEditRepository : BaseRepository(), DIAware {

    /**
     * Kodein container taken from the application instance; preferenceProvider resolves against it
     * on first access.
     */
    override val di by di(HolaApp.appInstance)

    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var transferUtility: TransferUtility

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Set by sendInstagramCode, disconnectInstagramAccount and setInstagramConnected; while false,
     * getInstagramPhotos makes no request.
     */
    private var instagramConnected = false
    private val userInfoLiveData = MutableLiveData<UserResponse>()
    private val userLiveData = MutableLiveData<LoginUser>()
    private var avatarListLiveData = MutableLiveData<List<PhotoResponse>>()
    private val displayPhotoDialogLiveData = MutableLiveData(false)
    /**
     * Holds the id and url pair posted by displayPhoto.
     */
    private val displayPhotoLiveData = MutableLiveData<Pair<String, String>>()
    /**
     * Receives the gender preference from getUserSettings, which may be null when the response
     * carries no data.
     */
    private var callGenderPreferenceLiveData = MutableLiveData<String>()
    private val instagramConnectionLiveData = MutableLiveData<Boolean>()
    private val displayInstagramConnectionPageLiveData = MutableLiveData<Boolean>()
    private val instagramPhotosLiveData = MutableLiveData<InstagramPhotos>()
    /**
     * Turns true after a successful profile update and goes back to false through
     * resetFinishActivity.
     */
    private val finishActivityLiveData = MutableLiveData(false)

    fun getDisplayPhotoDialogLiveData(): LiveData<Boolean> = displayPhotoDialogLiveData
    fun getDisplayPhotoLiveData(): LiveData<Pair<String, String>> = displayPhotoLiveData
    val profilePhotosLiveData: LiveData<List<PhotoResponse>>
        get() = avatarListLiveData
    fun getInstagramConnectionLiveData(): LiveData<Boolean> = instagramConnectionLiveData
    fun getDisplayInstagramConnectionPageLiveData(): LiveData<Boolean> = displayInstagramConnectionPageLiveData
    fun getInstagramPhotosLiveData(): LiveData<InstagramPhotos> = instagramPhotosLiveData
    fun getFinishActivityLiveData(): LiveData<Boolean> = finishActivityLiveData
    fun getUserInfoLiveData(): LiveData<UserResponse> = userInfoLiveData
    fun getUserLiveData(): LiveData<LoginUser> = userLiveData


    /**
     * Fills the lateinit fields at construction, so they are set before any method that uses them
     * can run.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Returns the request unsubscribed, so the caller picks the schedulers and owns the
     * subscription.
     */
    fun getViolation(): Observable<ViolationResponse> = apiService.getViolation()

    fun getUserSettings() {

        // uploadedPhoto is reset to true and only overwritten when data is present, so a response
        // with null data leaves it true.
        val disposable = apiService.getUserSettings().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({ userSettings ->
            uploadedPhoto = true
            if (userSettings.data != null) {
                uploadedPhoto = userSettings.data.uploadedPhoto
            }
            callGenderPreferenceLiveData.postValue(userSettings.data?.callGenderPreference)
        }, {
            Timber.e("getUserSettings error: $it")
        })

        compositeDisposable.add(disposable)
    }

    fun getUserInfo() {
        // Posts the user held in preferences; since postValue is asynchronous, userLiveData.value
        // is not updated immediately after this call.
        userLiveData.postValue(preferenceProvider.getUser())
    }

    private fun updateUserInfo(userInfoRequest: UserInfoRequest) {
        // On success the finish signal is posted before the response, and the returned user
        // replaces the one in preferences. On error nothing is posted, so the screen stays open.
        val disposable = apiService.updateUserInfo(userInfoRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                finishActivityLiveData.postValue(true)
                userInfoLiveData.postValue(it)
                preferenceProvider.setUser(it.data.user)
            }, {
                Timber.e("update user info error: $it")
            })

        compositeDisposable.add(disposable)
    }

    fun getAvatarList() {
        // Requests with an argument of 20. The result is assigned with setValue, which works
        // because it is observed on the main thread; a missing photos field stores null, and
        // errors leave the list unchanged.
        val disposable = apiService.getAvatarList(20).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ avatars ->
                avatarListLiveData.value = avatars.data?.photos
            }, {

            })
        compositeDisposable.add(disposable)
    }

    /**
     * If the token data is null, no upload starts. The credentials must be on the provider before
     * startUpload runs, which is why the upload is started from inside this callback.
     */
    fun getS3Token(filePath: String, extension: String, deleteAfter: Boolean) {
        val disposable =
            apiService.getS3Token().map { it.data }.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe({
                if (it != null) {
                    developerAuthenticationProvider.apply {
                        this.identityId = it.IdentityId
                        this.token = it.Token
                        this.refresh()
                    }
                    startUpload(filePath, extension, deleteAfter)
                }
            }, {
                Timber.e("get s3 token error: $it")
            })
        compositeDisposable.add(disposable)
    }

    private fun startUpload(fullPath: String, fileExtension: String, deleteAfter: Boolean) {
        Timber.d("Image upload started")
        // The object key joins a random UUID, the user id and the extension, so for user id 42 and
        // extension jpg it ends in "42.jpg".
        val fileName = UUID.randomUUID().toString() + preferenceProvider.getUserId() + "." + fileExtension
        val bitmap = BitmapFactory.decodeFile(fullPath)
        // Width and height are read before rotation, and these values are what sendUploadPhoto
        // reports.
        val width: Int = bitmap.width
        val height: Int = bitmap.height
        var orientation: Int = 0
        try  {
            val exifCurrent = ExifInterface(fullPath)
            // A zero dimension ends the method with no upload.
            if (width != 0 && height != 0) {
                exifCurrent.saveAttributes()
                // A missing orientation tag yields 0. rotateImage then rotates by 0 degrees but
                // still rewrites the file as JPEG.
                orientation = exifCurrent.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                try {
                    // A rotation failure returns without uploading. A failure in the outer block,
                    // such as in the ExifInterface constructor, is only logged, and the file is
                    // uploaded as it is.
                    rotateImage(fullPath, orientation)
                } catch (e: Exception) { Timber.e("Image rotate error"); return }
            } else { return }
        } catch (e: Exception) { Timber.e("Image error") }
        // Uploads under the generated key with a public-read ACL; progress and results arrive
        // through the listener attached below.
        val uploadObserver = transferUtility.upload(fileName, File(fullPath), CannedAccessControlList.PublicRead)
        Timber.d("orientation -> ${orientation}")
        Timber.d("Uploaded photo fileName: $fileName")
        Timber.d("Uploaded photo width: $width height: $height")
        // Attach a listener to the observer to get state update and progress notifications
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // After completion the photo is registered through the API. When deleteAfter is
                // set, the whole parent directory of the file is removed, not just the file.
                if (state == TransferState.COMPLETED) {
                    Timber.d("Photo upload finished")
                    sendUploadPhoto(fileName, width, height)
                    if (deleteAfter) {
                        val directoryPath = File(fullPath).absolutePath
                        val directory = File(directoryPath).parentFile
                        directory.deleteDirectory()
                    }
                } else if (state == TransferState.FAILED && deleteAfter) {
                    val directoryPath = File(fullPath).absolutePath
                    val directory = File(directoryPath).parentFile
                    directory.deleteDirectory()
                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // For example, 512 of 2048 bytes logs 25. The figure is only logged and is not
                // published anywhere.
                val percentDone = ((bytesCurrent.toFloat() / bytesTotal.toFloat()) * 100).toInt()
                Timber.d("photo upload onProgressChanged: $percentDone")
            }
            // Errors trigger the same directory removal as FAILED when deleteAfter is set.
            override fun onError(id: Int, ex: Exception) {
                Timber.d("photo upload error: $id")
                if (deleteAfter) {
                    val directoryPath = File(fullPath).absolutePath
                    val directory = File(directoryPath).parentFile
                    directory.deleteDirectory()
                }
            }
        })
    }

    /**
     * The content type is "image/" followed by whatever getExtensionFromPath returns for the key,
     * and the size is the pre-rotation width and height.
     */
    fun sendUploadPhoto(fileName: String, width: Int, height: Int) {
        val size = Size(width, height)
        val photo = Photo(size, "image/" + getExtensionFromPath(fileName), fileName)
        val photoRequest = PhotoRequest(photo)
        uploadPhoto(photoRequest)
    }

    private fun uploadPhoto(photoRequest: PhotoRequest) {
        val disposable = apiService.uploadPhoto(photoRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // When getAvatarList has not set a list yet, an empty one is used. The new photo
                // goes first, at index 0.
                val mutableList = avatarListLiveData.value.orEmpty().toMutableList()
                mutableList.add(0, it.data.photo)
                // The new list is posted rather than the old one mutated, so observers receive a
                // fresh list instance.
                avatarListLiveData.postValue(mutableList)
            }, {
                Timber.e("upload photo error: $it")
            })
        compositeDisposable.add(disposable)
    }

    @Throws(FileNotFoundException::class)
    private fun rotateImage(path: String, exifOrientation: Int) {
        val bitmapPre = BitmapFactory.decodeFile(path)
        val outputStream = FileOutputStream(path)
        outputStream.use {
            val rotateDegree = when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
            val matrix = Matrix()
            matrix.postRotate(rotateDegree.toFloat())
            // The last argument enables filtering, which smooths pixels during the rotation.
            val rotatedBitmap = Bitmap.createBitmap(bitmapPre, 0, 0, bitmapPre.width, bitmapPre.height, matrix, true)
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
    }

    fun sendFirebasePhotoUploadEvent() {
        // Throws if preferences hold no user.
        EventManager.sendPhotoUploadEvent(preferenceProvider.getUser()!!.isUserFemale)
    }

    fun sendInstagramCode(code: String) {
        val disposable =
            apiService.sendInstagramCode(InstagramAuthRequest(code)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The flag is set before getInstagramPhotos is called, because that method
                    // returns early while it is false. The connected state and username are also
                    // persisted, and the username may be null.
                    instagramConnected = true
                    instagramConnectionLiveData.postValue(true)
                    getInstagramPhotos()
                    val instagramUsername = it.data?.instagramUsername
                    val sharedPref = SharedPrefRepository()
                    sharedPref.setInstagramConnected(true)
                    sharedPref.setInstagramUsername(instagramUsername)
                }, {
                    Timber.e("send instagram code error: $it")
                })

        compositeDisposable.add(disposable)
    }

    fun disconnectInstagramAccount() {
        val disposable = apiService.deleteInstagramAccount().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Clears the in-memory flag, the observed value and the persisted flag together.
                instagramConnected = false
                instagramConnectionLiveData.postValue(false)
                SharedPrefRepository().setInstagramConnected(false)
            }, {
                Timber.e("delete instagram account error: $it")
            })

        compositeDisposable.add(disposable)
    }

    fun resetInstagramLiveData() {
        // Changes only the observed value; instagramConnected keeps its current state.
        instagramConnectionLiveData.postValue(false)
    }

    fun getInstagramPhotos(userId: String? = null) {

        if (!instagramConnected) {
            // Posting false lets observers show the disconnected state instead of waiting for
            // photos.
            instagramConnectionLiveData.postValue(false)
            return
        }

        // Without an explicit id, this falls back to the user posted by getUserInfo. postValue
        // only lands on the main thread later, so an early call returns silently.
        val userIdNullable = userId ?: userLiveData.value?.id ?: return

        val disposable = apiService.getInstagramPhotos(userIdNullable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The response data is posted as it is, including null.
            instagramPhotosLiveData.postValue(it.data)
        }, {
            Timber.e("Get instagram photos error: $it")
        })

        compositeDisposable.add(disposable)
    }

    fun displayPhotoDialog() {
        displayPhotoDialogLiveData.postValue(true)
    }

    fun displayPhoto(id: String, url: String) {
        displayPhotoLiveData.postValue(Pair(id, url))
    }

    fun displayInstagramConnectionPage() {
        displayInstagramConnectionPageLiveData.postValue(true)
    }

    /**
     * A mutable holder that callers edit; saveData reads it at call time.
     */
    var userInfo: UserInfo = UserInfo()

    fun saveData() {
        // Only username, about, education, job title and company are sent, in that order.
        updateUserInfo(UserInfoRequest(userInfo.username, userInfo.about, userInfo.education, userInfo.jobTitle, userInfo.company))
    }

    fun setInstagramConnected(connected: Boolean) {
        // Unlike connect and disconnect, this neither posts to instagramConnectionLiveData nor
        // persists anything.
        instagramConnected = connected
    }

    fun updatePhotoOrder(photos: ArrayList<String>) {
        // Success does nothing locally, so the cached avatar list keeps its old order.
        val disposable = apiService.updatePhotoOrder(PhotoOrderRequest(photos)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

            }, {
                Timber.e("Update photo order error: $it")
            })
        compositeDisposable.add(disposable)
    }

    fun resetFinishActivity() {
        // Clearing the flag keeps a later observer from receiving a stale true.
        finishActivityLiveData.postValue(false)
    }

    /**
     * Written by getUserSettings and true by default.
     */
    private var uploadedPhoto = true

}
