/*
 * Runs the profile edit screen, where the user edits profile text and photos in a three-column
 * grid, drags photos to reorder them, adds photos from the gallery or camera, and connects an
 * Instagram account through an embedded WebView. LiveData from ProfileEditViewModel drives the
 * adapter, dialogs and navigation; observers are registered in onViewModelCreated, and a violation
 * check is requested right after. Picked or captured images reach the view model through
 * getS3Token with a path, an extension and a compress flag. Both back and preview call saveData,
 * and previewButtonClicked, set just before that call, decides where the screen goes once the view
 * model signals it is done.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityProfileEditBinding
import com.evviren.hola.app.extensions.createDummyFile
import com.evviren.hola.app.extensions.createFileFromImagePath
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profileedit.model.Photo
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewActivity
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.registerLibraryLauncher
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment
import com.evviren.hola.app.provider.model.constants.IntentCodes

/**
 * Implements ProfileEditDependencyProvider itself, and the view model factory passes this activity
 * in, so the view model takes its repositories and resource manager from the overrides below.
 */
class ProfileEditActivity : BaseActivity<ProfileEditViewModel>(), ProfileEditDependencyProvider {
    /**
     * Set in onCreate from the FROM_PROFILE_KEY extra; false when the intent has no extras or no
     * such key.
     */
    private var fromProfile: Boolean = false
    /**
     * True only after a preview tap; onCreate and onBackPressed set it back to false, and the
     * finish observer reads it.
     */
    private var previewButtonClicked: Boolean = false
    /**
     * Filled by each userLiveData emission; while it is still null, the ProfileActivity branch of
     * the finish observer does nothing and the screen stays open.
     */
    private var userId: String? = null
    override val profileEditRepository: ProfileEditRepository = ProfileEditRepository()

    override val sharedPrefRepository: SharedPrefRepository = SharedPrefRepository()

    /**
     * The first callback opens the add photo dialog; the second is empty, so that outcome has no
     * visible effect.
     */
    private val libraryLauncher = registerLibraryLauncher(
        {
            showAddProfilePhotoDialog()
        }, {}
    )

    /**
     * The picker runs in single mode, so only the first image is used. The bitmap is decoded only
     * to read its size; if decoding fails, or the path has no extension, nothing is uploaded.
     */
    private val imagePickerLauncher = registerImagePicker {
        if (it.isNotEmpty()) {
            val bitmap = BitmapFactory.decodeFile(it[0].path) ?: return@registerImagePicker
            val uri = Uri.parse(it[0].path)
            val extension: String? = uri.getExtension()

            if (extension != null) {

                var pathString: String
                var extensionText: String = extension
                var shouldCompress = true

                // The WEBP case is checked before the size case. A 4000x3000 jpg takes the second
                // branch and is copied into a new file under filesDir with compression on. A
                // 1080x1920 png takes the last branch, keeping its own path with compression off.
                when {
                    extension.equals(Bitmap.CompressFormat.WEBP.name, true) && it[0] != null -> {
                        // WEBP images are converted into a JPEG file before upload
                        val imageFile =
                            filesDir.createDummyFile(Bitmap.CompressFormat.JPEG.name.lowercase())
                        imageFile.createFileFromImagePath(it[0].path)
                        pathString = imageFile.path
                        extensionText = Bitmap.CompressFormat.WEBP.name.lowercase()
                        // The extension sent is read back from the copied file's name; if none can
                        // be read, "webp" is kept and compression is turned off.
                        val extensionFromFile = Uri.fromFile(imageFile).getExtension()
                        if (extensionFromFile != null) {
                            extensionText = extensionFromFile
                            pathString = imageFile.path
                        } else {
                            shouldCompress = false
                        }
                    }
                    bitmap.width > 1080 || bitmap.height > 1920 -> {
                        val imageFile = filesDir.createDummyFile(extension)
                        imageFile.createFileFromImagePath(it[0].path, extension)
                        pathString = imageFile.path
                    }
                    else -> {
                        pathString = it[0].path
                        shouldCompress = false
                    }
                }

                // Upload starts before the analytics event, and both run only when an extension
                // was found.
                viewModel.getS3Token(pathString, extensionText, shouldCompress)
                viewModel.sendFirebasePhotoUploadEvent()
            }
        }
    }

    /**
     * Built lazily through the factory so the same ProfileEditViewModel instance is kept by the
     * ViewModelProvider.
     */
    override val viewModel: ProfileEditViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { ProfileEditViewModel(this) })
            .get(ProfileEditViewModel::class.java)
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityProfileEditBinding> by lazy {
        ActivityViewModelBinder(this, R.layout.activity_profile_edit, BR.viewModel)
    }

    /**
     * The getter creates a new ResourceManager on every access.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(this)

    private val profileEditAdapter = ProfileEditAdapter(this)

    /**
     * Only PHOTO_UPDATED_RESULT_CODE from the photo viewer triggers a refresh; any other result is
     * ignored.
     */
    private val photoViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == IntentCodes.PHOTO_UPDATED_RESULT_CODE) {
                viewModel.refreshAfterProfileEdit()
            }
        }

    /**
     * Casts the base class binding once and caches it; in this file it is first used in onCreate
     * after super.onCreate.
     */
    private val activityBinding: ActivityProfileEditBinding by lazy {
        binding as ActivityProfileEditBinding
    }

    // Only photo items (view type PHOTO) can be dragged to reorder
    private val photoCallBack =
        object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
        ) {
            // Returning 0 for any view type other than PHOTO stops drags from starting on
            // placeholders or full-width rows.
            override fun getDragDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                if (viewHolder.itemViewType != ProfileEditAdapter.PHOTO) {
                    return 0
                }
                return super.getDragDirs(recyclerView, viewHolder)
            }

            // A photo can only be moved onto another PHOTO cell. The adapter is told about the
            // visual move first, then onPhotoMoved updates its data with the same from and to
            // positions.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                if (target.itemViewType != ProfileEditAdapter.PHOTO) return false
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition

                recyclerView.adapter!!.notifyItemMoved(from, to)

                if (recyclerView.adapter is ProfileEditAdapter) {
                    (recyclerView.adapter as ProfileEditAdapter).onPhotoMoved(from, to)
                }
                return false
            }

            // Swipe directions are 0 in the constructor, so this is never used.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

    /**
     * Sets up the toolbar, preview button, grid and drag helper. The toolbar's back arrow goes
     * through onBackPressed, so it saves as well.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromProfile = intent.extras?.getBoolean(FROM_PROFILE_KEY) ?: false
        previewButtonClicked = false

        activityBinding.editProfileToolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        setPreviewButtonClickListener()

        with(activityBinding.profileEditRecyclerView) {
            // The span lookup needs profileEditAdapter, which is a field, so the grid can be set
            // before the adapter.
            layoutManager = getAdapterLayoutManager()
            adapter = profileEditAdapter
        }

        val helper = ItemTouchHelper(photoCallBack)
        helper.attachToRecyclerView(activityBinding.profileEditRecyclerView)
    }

    /**
     * The violation is requested as soon as observers exist so that isUserViolation has data when
     * the add photo dialog is about to open.
     */
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        initializeObservers()
        viewModel.getViolation()
    }

    private fun initializeObservers() {
        // Null text fields are shown as empty strings, and every user emission fetches Instagram
        // photos again for that user id.
        viewModel.userLiveData.observe(this) {
            userId = it.id
            profileEditAdapter.setUserInfo(UserInfo(
                it.username ?: "",
                it.about ?: "",
                it.jobTitle ?: "",
                it.company ?: "",
                it.college ?: ""
            ))

            viewModel.getInstagramPhotos(userId)
        }

        viewModel.photosLiveData.observe(this) { photos ->
            profileEditAdapter.updatePhotos(photos.map { Photo(it.id, it.url) })
        }

        // Only a true value opens the library launcher; false is ignored.
        viewModel.displayPhotoDialogLiveData.observe(this) {
            if (it) addProfilePhoto()
        }

        viewModel.displayPhotoLiveData.observe(this) {
            displayPhoto(it.first, it.second)
        }

        viewModel.instagramConnectionLiveData.observe(this) {
            profileEditAdapter.setInstagramAccount(it)
        }

        viewModel.displayInstagramConnectionPageLiveData.observe(this) {
            if (it) showWebView(INSTAGRAM_AUTHORIZE_URL)
        }

        // Receiving photos also marks the account as connected, unlike the observer above, which
        // only passes the flag.
        viewModel.instagramPhotosLiveData.observe(this) {
            profileEditAdapter.setInstagramAccount(true, it.photos.map { response ->
                Photo(response.id, response.url)
            } as ArrayList<Photo>)
        }

        // Back pressed on a screen opened from the profile returns PROFILE_EDIT_RESULT_CODE and
        // finishes. A preview tap, or opening from elsewhere, starts ProfileActivity for the
        // current user instead. The flag is reset afterwards so the same true value does not
        // finish the screen a second time.
        viewModel.finishActivityLiveData.observe(this) {
            if (it) {
                if (!previewButtonClicked && fromProfile) {
                    setResult(IntentCodes.PROFILE_EDIT_RESULT_CODE)
                    finish()
                } else {
                    userId?.let { id ->
                        ProfileActivity.startFromEditProfile(this, id)
                        finish()
                    }
                }

                viewModel.resetFinishActivity()
            }
        }
    }

    /**
     * The intent is handled as nullable; its id and url travel under "photo_id" and "photo_url",
     * and the result comes back to photoViewLauncher.
     */
    private fun displayPhoto(id: String, url: String) {
        val intent = PhotoViewActivity.getIntent(this)
        intent?.putExtra("photo_id", id)
        intent?.putExtra("photo_url", url)
        photoViewLauncher.launch(intent)
    }

    private fun addProfilePhoto() {
        libraryLauncher.launch()
    }

    /**
     * When the user has a violation, the violation bottom sheet is shown instead of the dialog.
     * The dialog cannot be cancelled from outside, so it closes only through one of its three
     * options.
     */
    private fun showAddProfilePhotoDialog() {

        if (!isUserViolation()) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_settings_add_photo)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation

            val addFromLibraryView = dialog.findViewById<TextView>(R.id.text_view_add_from_library)
            val takeNewPhotoView = dialog.findViewById<TextView>(R.id.text_view_take_new_one)
            val maybeLaterView = dialog.findViewById<TextView>(R.id.text_view_maybe_later)
            addFromLibraryView?.setOnClickListener {
                openImagePickerByReturnMode()
                dialog.dismiss()
            }
            takeNewPhotoView?.setOnClickListener {
                // The camera writes into the temp profile picture file, shared through the
                // "$packageName.fileprovider" authority; onActivityResult reads that same file
                // back.
                val emptyImageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                emptyImageCaptureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        applicationContext, "$packageName.fileprovider",
                        FileUtil.getTempProfilePictureFile(this)
                    )
                )


                startActivityForResult(
                    emptyImageCaptureIntent,
                    IntentCodes.PHOTO_REQUEST_FROM_CAMERA
                )


                dialog.dismiss()
            }
            maybeLaterView?.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Has a side effect: it shows the violation sheet when a violation exists. It returns true
     * only in that case and false when the view model returns null.
     */
    private fun isUserViolation(): Boolean {
        viewModel.isUserViolation()?.let {
            if (it.data.violation != null) {
                ViolationsBottomSheetDialogFragment.newInstance(
                    it.data.violation.type,
                    it.data.violation.url,
                    it.data.canRemoveViolation,
                    false,
                    it.data.violation.suspendedUntil?.time,
                    it.data.violation.createdAt.time,
                    it.data.violation.id
                ).show(supportFragmentManager, "ViolationsBottomSheet")
                return true
            }
        }
        return false
    }

    /**
     * Gallery only, one image, no video; the result arrives in imagePickerLauncher.
     */
    private fun openImagePickerByReturnMode() {
        val config = ImagePickerConfig {
            returnMode = ReturnMode.GALLERY_ONLY
            folderMode = true
            mode = ImagePickerMode.SINGLE
            includeVideo = false
            theme = R.style.HolaAppTheme
            folderTitle = getString(R.string.photos)
            imageTitle = getString(R.string.photos)
            doneButtonText = getString(R.string.done)
        }

        imagePickerLauncher.launch(config)
    }

    /**
     * With three columns, a row holds three photo or placeholder cells, and any other item sits
     * alone on its row.
     */
    private fun getAdapterLayoutManager(): GridLayoutManager {
        // Three-column grid: view types PHOTO and PLACE_HOLDER take one cell each, so three per row, and every
        // other type spans the full row.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = profileEditAdapter.getItemViewType(position)
                return if (type == ProfileEditAdapter.PHOTO ||
                    type == ProfileEditAdapter.PLACE_HOLDER
                ) {
                    1
                } else {
                    3
                }
            }
        }

        return layoutManager
    }

    private fun setPreviewButtonClickListener() {
        // The flag must be set before saveData so that the finish observer takes the
        // ProfileActivity branch.
        activityBinding.previewButton.setOnClickListener {
            previewButtonClicked = true
            viewModel.saveData()
        }
    }

    /**
     * A confirmed capture uploads the temp file as "jpeg" with compression on; every other request
     * and result is only passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the camera capture started from the add photo dialog
        if (requestCode == IntentCodes.PHOTO_REQUEST_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
            viewModel.getS3Token(
                FileUtil.getTempProfilePictureFile(this).path,
                "jpeg",
                true
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does not call super, so the screen does not close here. It closes only when
     * finishActivityLiveData emits true after saving, and clearing the flag sends a back press
     * down the result branch.
     */
    override fun onBackPressed() {
        previewButtonClicked = false
        viewModel.saveData()
    }

    companion object {
        const val FROM_PROFILE_KEY = "from_profile"

        private const val INSTAGRAM_AUTHORIZE_URL =
            "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://backend.example/api/v1/instagram/auth&scope=user_profile,user_media&response_type=code"

        fun getIntent(activity: Activity): Intent {
            return Intent(activity, ProfileEditActivity::class.java)
        }
    }

    /**
     * JavaScript and zoom are enabled for the authorization page, and the toolbar is hidden while
     * the WebView covers the screen.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebView(url: String) {
        activityBinding.igWebView.settings.setBuiltInZoomControls(true)
        activityBinding.igWebView.settings.javaScriptEnabled = true
        activityBinding.igWebView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (url != null &&
                    url != INSTAGRAM_AUTHORIZE_URL
                ) {
                    // The code is either in the redirect url wrapped in "u" or directly in the url
                    val codeUrl =
                        Uri.parse(Uri.decode(url)).getQueryParameter("u")
                    val code: String? = if (codeUrl == null) {
                        Uri.parse(Uri.decode(url)).getQueryParameter("code")
                    } else {
                        Uri.parse(Uri.decode(codeUrl)).getQueryParameter("code")
                    }

                    // With no code found, the WebView stays open; once a code is sent, the WebView
                    // is hidden and the toolbar comes back.
                    code?.let {
                        viewModel.sendInstagramCode(it)

                        activityBinding.editProfileToolbar.visibility = View.VISIBLE
                        activityBinding.igWebView.visibility = View.GONE
                    }
                }
            }
        }
        // Loading starts before the WebView is shown and the toolbar is hidden.
        activityBinding.igWebView.loadUrl(url)
        activityBinding.igWebView.visibility = View.VISIBLE
        activityBinding.editProfileToolbar.visibility = View.GONE
    }
}
