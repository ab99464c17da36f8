/*
 * Shows a bottom-sheet contact form with a message, an email and an optional image or video
 * attachment, and submits it through ContactUsViewModel. Picking a file runs from the picker
 * result to a copy in a temp file on the IO dispatcher and then to viewModel.uploadPhoto. The
 * viewmodel's LiveData then drives the rest: s3Data starts the upload, the upload-key stream marks
 * the file as uploaded, and closeFragment shows a success notification and dismisses the sheet.
 * Every change to the message, the email or the upload state runs checkSubmitButtonStatus again,
 * so the submit button always reflects the latest state. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.evviren.hola.app.mvvm.contactusform

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentContactUsBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ContactUsDialogFragment :
    BaseBottomSheetDialogFragment<ContactUsViewModel>(), ContactUsDependencyProvider {

    /**
     * Kept in the arguments that newInstance sets, so a form the system recreates keeps its type.
     */
    val type: String
        get() = requireArguments().getString(TYPE)!!

    /**
     * Holds the view binding. It is null before onCreateView and after onDestroyView, and binding
     * throws on access at those times.
     */
    private var _binding: DialogFragmentContactUsBinding? = null

    override val viewModel by lazy {
        // The factory lambda runs only when this fragment's ViewModelStore has no
        // ContactUsViewModel yet. Passing this hands the viewmodel the fragment as its
        // ContactUsDependencyProvider, which gives it access to contactUsRepository.
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                ContactUsViewModel(this)
            }
        ).get(ContactUsViewModel::class.java)
    }
    override val viewModelBinder by lazy { DefaultViewModelBinder<DialogFragmentContactUsBinding>({ requireView() }) }
    /**
     * Handles the picker result from uploadFile. A cancelled pick or one that returns no data or
     * no URI does nothing.
     */
    private val takePhotoForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            if (data != null) {
                try {
                    val imageUri = data.data
                    if (imageUri != null) {
                        val mime =
                            requireContext().contentResolver.getType(imageUri)

                        //check the file if it is image or video
                        if (mime != null) {
                            // The MIME type's prefix sets isVideo. If the MIME type is null, or is
                            // neither image nor video, isVideo keeps its earlier value, but the
                            // file is still uploaded.
                            if (mime.startsWith("image")) {
                                viewModel.isVideo = false
                            } else if (mime.startsWith("video")) {
                                viewModel.isVideo = true
                            }
                        }

                        uploadPhotoToS3(imageUri)
                    }
                } catch (ex: Exception) {
                    // Any failure while resolving the URI or starting the upload is only logged,
                    // so the form stays unchanged.
                    Timber.e(ex)
                }
            }
        }
    }

    /**
     * Each fragment instance creates its own repository, and the viewmodel reaches it through
     * getContactUsRepository.
     */
    private val contactUsRepository: ContactUsRepository = ContactUsRepository()
    override fun getContactUsRepository() = contactUsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The soft input mode is set on the host activity's window rather than on the dialog, so
        // it stays in effect for that activity after the sheet is dismissed.
        requireActivity().window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. setUI must disable the submit button before the listeners and
        // observers can enable it.
        setUI()
        getReplyTime()
        setOnClickListeners()
        setObservers()
    }

    /**
     *  a - Arrange the ui
     *  b - disable submit button
     */
    private fun setUI() {
        setUploadButtonVisibility()
        disableSubmitButton()
        // A "blockedUser" form has no attachment UI at all. For that type, switchUploadButton also
        // does nothing, so the upload row never reappears.
        if (type == "blockedUser") {
            binding.llFileUploaded.visibility = View.GONE
            binding.btnUploadFile.visibility = View.GONE
        }
    }

    private fun setUploadButtonVisibility() {
        binding.btnUploadFile.visibility = View.VISIBLE
        binding.llFileUploaded.visibility = View.GONE
        binding.ivPhotoLoading.visibility = View.VISIBLE
        binding.ivPhotoPreview.visibility = View.GONE
    }

    //if btn visible make it gone and if gone make it visible
    internal fun switchUploadButton() {
        // Toggles between the upload button and the uploaded-file row. It runs once after a file
        // is picked, which shows the row, and once when the file is deleted, which brings the
        // button back.
        if (type != "blockedUser") {
            if (binding.btnUploadFile.visibility == View.VISIBLE) {
                binding.btnUploadFile.visibility = View.GONE
                binding.llFileUploaded.visibility = View.VISIBLE
            } else {
                binding.btnUploadFile.visibility = View.VISIBLE
                binding.llFileUploaded.visibility = View.GONE
            }
        }
    }

    /**
     *  a - ask the viewmodel for the reply time; the ui is
     *      updated by the replyTime observer in setObservers.
     */
    private fun getReplyTime() {
        viewModel.getReplyTime()
    }

    /**
     * a - set onclick listeners.
     * b - delete button -> dismiss()
     * c - message and email edittexts -> checkSubmitButtonStatus()
     * d - delete file btn -> discard the file and switch the upload button.
     * e - submit btn -> sendData()
     * f - upload file button -> open the file picker.
     */
    fun setOnClickListeners() {
        // Message and email edits both re-check the submit button on every keystroke.
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSubmitButtonStatus()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSubmitButtonStatus()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnUploadFile.setOnClickListener {
            uploadFile()
        }

        binding.submitBtn.setOnClickListener {
            sendData()
        }

        binding.deleteFileBtn.setOnClickListener() {
            // Only marks the file as discarded in the viewmodel. The copied temp file and the
            // uploaded key are left as they are.
            viewModel.isFileDiscarded = true
            switchUploadButton()
        }

        binding.deleteButton.setOnClickListener() {
            dismiss()
        }
    }

    /**
     * a - create observers for the viewmodel data
     */
    fun setObservers() {
        viewModel.replyTime.observe(this) {
            // Fills the reply time into the second part of the sentence and underlines that text
            // view.
            binding.tvGetBackToYouP2.text = String.format(
                resources.getString(R.string.we_will_get_back_to_you_p2), it
            )
            binding.tvGetBackToYouP2.paintFlags = binding.tvGetBackToYouP2.paintFlags or
                    Paint.UNDERLINE_TEXT_FLAG
        }

        viewModel.email.observe(this) {
            // A known email is written into the field and the field is locked. Because
            // checkEmailValidOrNull reads this field, the prefilled value must itself match the
            // email pattern, or submit stays disabled.
            if (it != null) {
                binding.etEmail.setText(it)
                binding.etEmail.isEnabled = false
            }
        }

        // The viewmodel emits s3Data once the upload details are ready, and the transfer of the
        // copied file starts here.
        viewModel.s3Data.observe(this) {
            //start file upload operation here
            viewModel.startUpload(it)
        }

        // Any emitted upload key counts as success. The preview then loads from viewModel.uri, not
        // from the key.
        viewModel.getS3UploadFileKey().observe(this) {
            updateUIFileIsOk()
        }

        viewModel.closeFragment.observe(this) {
            closeFragment()
        }
    }

    /**
     *  a - when closeFragment comes, close fragment and show notification
     */
    private fun closeFragment() {
        // The body is the p1 text, then p2 formatted with the current reply time, then p3, which
        // repeats the on-screen sentence. Id 3 is passed to RichNotification.
        RichNotification
            .setType(NotificationType.SUCCESS)
            .setTitle(getString(R.string.thanks_for_contacting))
            .setText(
                getString(R.string.we_will_get_back_to_you_p1) +
                        String.format(
                            getString(R.string.we_will_get_back_to_you_p2),
                            viewModel.replyTime.value) +
                        getString(R.string.we_will_get_back_to_you_p3)
            )
            .setId(3)
            .show(requireActivity())
        dismiss()
    }

    /**
     *  a - update ui
     */
    private fun updateUIFileIsOk() {
        binding.tvFileUpload.text = getString(R.string.file_uploaded)
        binding.deleteFileBtn.visibility = View.VISIBLE
        binding.ivPhotoLoading.visibility = View.GONE
        binding.ivPhotoPreview.visibility = View.VISIBLE
        checkSubmitButtonStatus()

        // RoundedCorners takes a radius in pixels, and the preview is cached on disk.
        Glide
            .with(requireContext())
            .load(viewModel.uri.value)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
            .into(binding.ivPhotoPreview)
    }

    internal fun updateUIFileIsLoading() {
        binding.tvFileUpload.text = getString(R.string.file_uploading)
        // The delete button uses INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the upload runs.
        binding.deleteFileBtn.visibility = View.INVISIBLE
        binding.ivPhotoLoading.visibility = View.VISIBLE
        binding.ivPhotoPreview.visibility = View.GONE
    }

    internal fun checkSubmitButtonStatus() {
        // Submit is enabled only when all four conditions hold. For example, a 9-character message
        // stays disabled, while a 10-character message with a valid email and no upload in
        // progress enables it. The length is in characters, from 10 to 5000 inclusive.
        if (binding.etMessage.length() >= MIN_LETTER_SIZE
            && binding.etMessage.length() <= MAX_LETTER_SIZE
            && !viewModel.isFileUploading
            && checkEmailValidOrNull()
        ) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    private fun enableSubmitButton() {
        binding.submitBtn.apply {
            isEnabled = true
            isClickable = true
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.get_started_button_bg
            )
        }
    }

    private fun disableSubmitButton() {
        binding.submitBtn.apply {
            isEnabled = false
            isClickable = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.purply_blue))
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_contact_us_submit_button
            )
        }
    }

    /**
     * a - get data from view's and pass the function in viewmodel.
     */
    private fun sendData() {
        // An email supplied by the viewmodel takes priority over the field's text. The field is
        // checked against the pattern only when the viewmodel has no email.
        val email = viewModel.email.value ?: getEmailValidOrNull()
        if (email != null) {
            val message = binding.etMessage.text.toString()
            viewModel.submitContactUsForm(email, type, message)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.email_is_invalid),
                Toast.LENGTH_SHORT
            ).show()
            // Submit is disabled again so that a second tap can't resend until the text changes.
            disableSubmitButton()
        }
    }

    private fun getEmailValidOrNull(): String? {
        val email = binding.etEmail.text.toString()
        return if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            email
        } else {
            null
        }
    }

    private fun checkEmailValidOrNull(): Boolean {
        val email = binding.etEmail.text.toString()
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * a - open the picker for an image or video.
     */
    private fun uploadFile() {
        val intent = Intent(
            Intent.ACTION_GET_CONTENT
        )

        // The broad type combined with EXTRA_MIME_TYPES limits the picker to images and videos
        // while still allowing both. CATEGORY_OPENABLE asks only for URIs that can be opened as
        // streams.
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))

        takePhotoForResult.launch(intent)
    }

    private fun uploadPhotoToS3(imageUri: Uri?) {
        if (imageUri != null) {
            viewModel.setUriLiveData(imageUri)
            // Runs in the view lifecycle scope, so destroying the view cancels the copy. The copy
            // uses the IO dispatcher because it reads the content URI and writes to disk.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val ctx = requireContext()
                val imageDir = FileUtil.getTempFilesDir(ctx)
                // Every pick writes to the same fixed file name, so a new attachment overwrites
                // the previous copy.
                val imageFile = File(imageDir, "contactUsFile")
                FileUtil.copyTo(ctx, imageUri, imageFile)

                //upload photo or video
                viewModel.uploadPhoto(imageFile.path)

                // Views may only be touched on the main thread. This step shows the uploaded-file
                // row with its loading state, then re-checks submit because isFileUploading has
                // presumably changed.
                withContext(Dispatchers.Main) {
                    switchUploadButton()
                    updateUIFileIsLoading()
                    checkSubmitButtonStatus()
                }
            }
        }
    }

    companion object {
        const val TAG = "ContactUsDialogFragment"
        const val MIN_LETTER_SIZE = 10
        const val MAX_LETTER_SIZE = 5000
        private const val TYPE = "TYPE"
        /**
         * The type is stored in the arguments bundle so that it survives the fragment being
         * recreated. A fragment built without newInstance has no TYPE, and reading type throws.
         */
        fun newInstance(type: String): ContactUsDialogFragment =
            ContactUsDialogFragment().apply {
                arguments = bundleOf(TYPE to type)
            }
    }

    override fun getLayoutResId(): Int
        = R.layout.dialog_fragment_contact_us

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy. Any later access to binding
        // throws.
        _binding = null
    }

}
