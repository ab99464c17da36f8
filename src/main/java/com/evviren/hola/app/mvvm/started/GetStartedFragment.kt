/*
 * Runs the pre-login screen: a looping background video, a privacy and terms line with tappable
 * links, and Facebook and Google sign-in through a LoginRepository. onViewCreated wires everything
 * in a fixed order. The screen starts with the spinner shown and the login buttons hidden, then
 * fragment arguments may reveal the buttons or start SMS verification. Sign-in results return
 * through onActivityResult, and the tokens, phone number and ANDROID_ID go to the repository. The
 * repository's LiveData (progress, errors, age check, SMS status, user) then steer the UI toward
 * either the main activity or the setup screen.
 */
package com.evviren.hola.app.mvvm.started

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GetStartedFragmentBinding
import com.evviren.hola.app.extensions.initSmsFlow
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.started.external_login.LoginRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.helper.UserHelper
import com.evviren.hola.app.provider.model.constants.IntentCodes

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class GetStartedFragment : BaseFragment() {
    /**
     * Phone number confirmed by the SMS flow. It is filled in onActivityResult, sent with both
     * Facebook and Google login, and is null until then.
     */
    var phoneNumber: String? = null

    /**
     * Created with the fragment, so it and its compositeDisposable live as long as this instance,
     * not as long as the view.
     */
    val loginRepository = LoginRepository()
    override fun setLayoutId(): Int = R.layout.get_started_fragment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var _binding: GetStartedFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var getStartedViewModel: GetStartedViewModel
    private lateinit var callbackManager: CallbackManager
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Becomes true once the repository emits a user that passes UserHelper.isUserValid. Nothing
     * shown resets it, and it gates the jump to the main activity.
     */
    private var isUserValid = false

    companion object {
        /**
         * Argument keys read by getAuthParams.
         */
        const val AUTH_CHECK_STATUS = "AUTH_CHECK_STATUS"
        const val LOGIN_METHOD = "LOGIN_METHOD"
        /**
         * Facebook permission names, requested together on tap and checked against
         * recentlyDeniedPermissions on success.
         */
        const val FACEBOOK_GENDER_REQUEST_KEY = "user_gender"
        const val FACEBOOK_AGE_RANGE_REQUEST_KEY = "user_age_range"
    }

    var authCheckStatus: String? = null
    var loginMethod: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = GetStartedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrivacyText()
        setLogoGuideline()

        // Must be created before the observers, because the user observer calls into this view
        // model.
        getStartedViewModel = ViewModelProvider(this, viewModelFactory)[GetStartedViewModel::class.java]
        initPreLogin()
        initBackgroundVideo()
        initLoginRepositoryObservers(view)
        initFacebookSignIn()
        // initGetStarted hides the login buttons and shows the spinner. It runs before
        // checkAuthParams so the argument check can override that state.
        initGetStarted()

        // Order matters: arguments are copied into fields first, and checkAuthParams then acts on
        // those fields.
        getAuthParams()
        checkAuthParams()
    }

    private fun getAuthParams() {
        if (arguments != null) {
            // Missing keys leave null, and checkAuthParams then does nothing.
            authCheckStatus = arguments?.getString(AUTH_CHECK_STATUS, null)
            loginMethod = arguments?.getString(LOGIN_METHOD, null)
        }
    }

    private fun checkAuthParams() {
        val primerLoginMethod = loginMethod
        // Both a method and a status are needed; if either is null or empty, the screen keeps the
        // spinner state from initGetStarted. Example: LOGIN_METHOD "google" with AUTH_CHECK_STATUS
        // "login" shows only the Google button plus more options, then runs onLoginRequired.
        if (!primerLoginMethod.isNullOrEmpty()) {
            val primerAuthCheckStatus = authCheckStatus
            if (!primerAuthCheckStatus.isNullOrEmpty()) {
                initLoginOptions(primerLoginMethod)
                // The Google button gets its click listener wherever the login buttons are shown.
                // Status values other than "login" and "showSMS" only set which buttons are visible.
                if (primerAuthCheckStatus == "login") {
                    onLoginRequired()
                } else if (primerAuthCheckStatus == "showSMS") {
                    onSmsRequired()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming only toggle playback; the player is kept until the view is
        // destroyed.
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped and released together with the view that shows it, before the
        // binding is cleared.
        exoPlayer?.stop()
        exoPlayer?.release()
        _binding = null
    }

    private fun setLogoGuideline() {
        val guideline = binding.guidelineLogo
        (guideline.layoutParams as ConstraintLayout.LayoutParams).also { guideParams ->
            guideParams.guidePercent = 0.0625f
            guideline.layoutParams = guideParams
        }
    }

    private fun initPreLogin() {
        loginRepository.preLogin()
    }

    private fun initBackgroundVideo() {
        DefaultTrackSelector()
        DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(requireContext())
        exoPlayer = SimpleExoPlayer.Builder(requireContext(), renderersFactory).build()
        exoPlayer?.apply {
            // REPEAT_MODE_ALL loops the single clip endlessly, and the cropping scale mode fills
            // the surface without letterboxing.
            repeatMode = Player.REPEAT_MODE_ALL
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }

        binding.pvGetStarted.apply {
            player = exoPlayer
            // The controller is hidden so the video serves only as a backdrop.
            hideController()
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
        loadVideo()
    }

    private fun loadVideo() {
        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val dataSpec: DataSource.Factory = DefaultDataSourceFactory(requireContext(), userAgent)

        // Builds a raw-resource URI so the bundled clip is read from the app package through the
        // data source factory.
        val rawResourceDataSource = RawResourceDataSource.buildRawResourceUri(R.raw.get_started_video)
        val mediaSource = ProgressiveMediaSource.Factory(dataSpec, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(rawResourceDataSource))

        exoPlayer?.setMediaSource(mediaSource)
        // prepare follows setMediaSource, and playWhenReady starts playback once enough is
        // buffered.
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
    }

    private fun initLoginRepositoryObservers(view: View) {
        // Both null and false hide the progress indicator.
        loginRepository.progressBarVisibilityLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.getStartedProgress.visibility = View.VISIBLE
            } else {
                binding.getStartedProgress.visibility = View.GONE
            }
        }

        // An error only re-enables the Facebook button that was disabled on tap; no message is
        // shown here.
        loginRepository.onErrorLiveData.observe(viewLifecycleOwner) { isShowErrorToast ->
            if (isShowErrorToast) {
                binding.facebookLoginHolder.isClickable = true
            }
        }

        loginRepository.isEighteenLiveData.observe(viewLifecycleOwner) {
            // False means the repository judged the user under eighteen. The dialog cannot be
            // cancelled, and its only button calls clearApplicationUserData, which wipes this
            // app's data and ends its process.
            if (!it) {
                context?.apply {
                    AlertDialog.Builder(this, R.style.DialogTheme)
                        .setTitle(getString(R.string.restricted_age))
                        .setMessage(getString(R.string.restricted_age_desc))
                        .setPositiveButton(getString(R.string.sign_out)) { dialog, _ ->
                            val am = getSystemService(
                                Context.ACTIVITY_SERVICE
                            ) as ActivityManager
                            am.clearApplicationUserData()
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }

        // "required" starts the SMS flow and "verified" continues login; null and any other value
        // are ignored. onActivityResult also posts "verified" after phone auth.
        loginRepository.smsVerificationStatusLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it == "required") {
                    onSmsRequired()
                } else if (it == "verified") {
                    onSmsVerified()
                }
            }
        }

        loginRepository.userLiveData.apply {
            observe(viewLifecycleOwner) {
                if (it != null) {
                    // A valid user triggers a language fetch whose outcome arrives through
                    // isSpeakEmpty. An invalid user goes straight to setup.
                    if (UserHelper.isUserValid(it)) {
                        isUserValid = true
                        getStartedViewModel.getLanguages()
                    } else {
                        Navigation.findNavController(view).navigate(GetStartedFragmentDirections.getStartToSetupAction())
                    }
                }
                // Registered inside the user observer on every emission, null included, and "it"
                // here still refers to that user. Example: a valid user with non-empty languages
                // sends a login event and opens the main activity; empty languages or an invalid
                // user lead to setup.
                getStartedViewModel.isSpeakEmpty.observe(viewLifecycleOwner) { isEmpty ->
                    if (!isEmpty && isUserValid) {
                        EventManager.sendLoginEvent(it.isUserFemale)
                        (requireActivity() as SplashActivity).directToMainActivity()
                    } else {
                        val myCurrentDestination = findNavController().currentDestination
                        // Navigation is skipped once this fragment is no longer the current
                        // destination, because NavController throws when an action is used from a
                        // destination that lacks it.
                        if (myCurrentDestination?.id == R.id.getStartedFragment) {
                            Navigation.findNavController(view).navigate(GetStartedFragmentDirections.getStartToSetupAction())
                        }
                    }
                }
            }
        }
        // Starts with the progress indicator hidden until the repository posts otherwise.
        loginRepository.progressBarVisibilityLiveData.postValue(false)
    }

    private fun setPrivacyText() {
        // Formats the agreement text with both link phrases so their positions can be located
        // afterwards.
        val privacy = getString(com.evviren.hola.app.R.string.agreement, getString(R.string.privacy_policy), getString(R.string.terms_of_use))
        val spannablePrivacy = SpannableString(privacy)
        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().openBrowser(getString(R.string.privacy_policy_url))
            }

            // Links are drawn bold, without underline, in grayWhite; the colour is applied only
            // while a context is attached.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                try {
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                } catch (e: Exception) {
                }
                context?.apply {
                    ds.color = ContextCompat.getColor(this, R.color.grayWhite)
                }
            }
        }

        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().openBrowser(getString(R.string.terms_of_use_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                try {
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                } catch (e: Exception) {
                }
                context?.apply {
                    ds.color = ContextCompat.getColor(this, R.color.grayWhite)
                }
            }
        }

        // Span ranges come from the first occurrence of each phrase in the formatted text, with
        // end equal to start plus the phrase length.
        val privacyPolicyStart = privacy.indexOf(getString(R.string.privacy_policy))
        val privacyPolicyEnd = getString(R.string.privacy_policy).length + privacyPolicyStart

        val termsOfUseStart = privacy.indexOf(getString(R.string.terms_of_use))
        val termsOfUseEnd = getString(R.string.terms_of_use).length + termsOfUseStart

        spannablePrivacy.setSpan(privacyClick, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePrivacy.setSpan(termsClick, termsOfUseStart, termsOfUseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvGetStartedPrivacy.apply {
            text = spannablePrivacy
            // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
            // highlight hides the tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun initFacebookSignIn() {
        // Receives the results that onActivityResult forwards.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                binding.facebookLoginHolder.isClickable = true
                // A denied permission blocks login only when the matching preference does not
                // allow login without it. Example: with gender denied and its preference false,
                // the dialog shows; with age range denied and its preference true, the denial is
                // ignored and login proceeds.
                val isGenderPermissionDenied = loginResult.recentlyDeniedPermissions.contains(FACEBOOK_GENDER_REQUEST_KEY)
                        && !loginRepository.preferenceProvider.getAllowLoginWithoutFacebookGender()
                val isAgeRangePermissionDenied = loginResult.recentlyDeniedPermissions.contains(FACEBOOK_AGE_RANGE_REQUEST_KEY)
                        && !loginRepository.preferenceProvider.getAllowLoginWithoutFacebookAgeRange()
                if (!isGenderPermissionDenied && !isAgeRangePermissionDenied) {
                    // The subscription is stored in the repository's composite, so its disposal is
                    // managed there.
                    loginRepository.compositeDisposable.add(
                        loginRepository.facebookLogin(
                            loginResult.accessToken.token, phoneNumber, Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
                        ).subscribe()
                    )
                } else {
                    context?.apply {
                        Dialog(this).apply {
                            setContentView(R.layout.facebook_permission_declined_dialog)
                            setCancelable(false)
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
                            findViewById<Button>(R.id.btn_got_it)?.setOnClickListener {
                                this.dismiss()
                            }

                            // When both denials block, the gender message is shown because it is
                            // tested first.
                            findViewById<TextView>(R.id.tv_permission_denied)?.text = if (isGenderPermissionDenied) {
                                getString(R.string.facebook_gender_declined_disclaimer)
                            } else {
                                getString(R.string.facebook_age_range_declined_disclaimer)
                            }
                            show()
                        }
                    }
                }

                Timber.i("Login Status: %s", loginResult.toString())
            }

            override fun onCancel() {
                // Every outcome re-enables the button that was disabled on tap.
                binding.facebookLoginHolder.isClickable = true
                Timber.i("Login Status: Canceled")
            }

            override fun onError(error: FacebookException) {
                binding.facebookLoginHolder.isClickable = true
                Timber.i("Login Status: %s", error.message)
            }
        })

        binding.facebookLoginHolder.setOnClickListener {
            val accessToken = AccessToken.getCurrentAccessToken()
            // An existing unexpired token is logged out first, so each tap opens a fresh login
            // asking for both read permissions.
            if (accessToken != null && !accessToken.isExpired) {
                LoginManager.getInstance().logOut()
            }

            LoginManager.getInstance()
                .logInWithReadPermissions(
                    this,
                    listOf(FACEBOOK_GENDER_REQUEST_KEY, FACEBOOK_AGE_RANGE_REQUEST_KEY)
                )
            // Stays disabled until a Facebook callback or a repository error re-enables it, which
            // blocks repeated taps.
            binding.facebookLoginHolder.isClickable = false
        }
    }

    private fun initLoginOptions(loginMethod: String) {
        // "google" shows only the Google button, and any other value shows only Facebook. Both
        // keep More options visible with a listener that reveals the hidden button.
        if (loginMethod == "google") {
            setFacebookButtonVisibility(false)
            setGoogleButtonVisibility(true)
            setMoreOptionButtonVisibility(true)
            setMoreOptionClickListener(loginMethod)
        } else {
            setFacebookButtonVisibility(true)
            setGoogleButtonVisibility(false)
            setMoreOptionButtonVisibility(true)
            setMoreOptionClickListener(loginMethod)
        }
    }

    private fun setFacebookButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.facebookLoginHolder.visibility = View.VISIBLE
        } else if (!isVisible) {
            binding.facebookLoginHolder.visibility = View.GONE
        }
    }

    private fun setGoogleButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.googleLoginHolder.visibility = View.VISIBLE
        } else if (!isVisible) {
            binding.googleLoginHolder.visibility = View.GONE
        }
    }

    private fun setMoreOptionButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.llMoreOptions.visibility = View.VISIBLE
        } else if (!isVisible) {
            binding.llMoreOptions.visibility = View.GONE
        }
    }

    /**
     * The parameter names the method already shown. Tapping More options reveals the other button
     * and hides itself.
     */
    private fun setMoreOptionClickListener(excludedLoginMethod: String) {
        if (excludedLoginMethod == "google") {
            binding.llMoreOptions.setOnClickListener {
                setFacebookButtonVisibility(true)
                setMoreOptionButtonVisibility(false)
            }
        } else {
            binding.llMoreOptions.setOnClickListener {
                setGoogleButtonVisibility(true)
                setMoreOptionButtonVisibility(false)
            }
        }
    }

    private fun onSmsRequired() {
        // Runs only while the fragment is attached to an activity.
        activity?.let { hostActivity -> initSmsFlow(hostActivity) }
    }

    private fun onSmsVerified() {
        // After verification, a user the repository already holds is passed on through setUser;
        // without one, the login buttons are shown instead.
        if (loginRepository.user != null) {
            loginRepository.setUser()
        } else {
            onLoginRequired()
        }
    }

    private fun onLoginRequired() {
        // Also hides pbLogin, undoing the spinner state set by initGetStarted.
        initGoogleSignIn()
        binding.llExternalLogin.visibility = View.VISIBLE
        binding.pbLogin.visibility = View.GONE
    }

    private fun initGetStarted() {
        binding.llExternalLogin.visibility = View.GONE
        binding.pbLogin.visibility = View.VISIBLE
    }

    private fun initGoogleSignIn() {
        // Both scopes are requested at sign-in, and the sign-in options are rebuilt on each click.
        val profileScope = Scope(com.google.android.gms.common.Scopes.PROFILE)
        val genderScope = Scope("https://www.googleapis.com/auth/user.gender.read")
        binding.googleLoginHolder.setOnClickListener {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(genderScope, profileScope)
                .requestEmail()
                .requestProfile()
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .build()
            val signInIntent = GoogleSignIn.getClient(requireContext(), gso).signInIntent
            // 202: Google sign-in request code
            startActivityForResult(signInIntent, IntentCodes.GOOGLE_LOGIN_REQUEST_CODE)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; that is logged and recorded in
            // the catch below.
            val account = completedTask.getResult(ApiException::class.java)
            account?.apply {
                // GoogleAuthUtil.getToken blocks and may not be called on the main thread, so the
                // token fetch and the login call run on AsyncTask's executor.
                AsyncTask.execute {
                    var token: String? = null
                    try {
                        // token stays null when the account has no Account or when getToken
                        // throws. Login still proceeds with the id token and a null access token.
                        token = account.account?.let {
                            GoogleAuthUtil.getToken(HolaApp.appInstance.applicationContext, it, "oauth2:profile https://www.googleapis.com/auth/user.gender.read")
                        }
                        Timber.d("token received: %s", token != null)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: GoogleAuthException) {
                        e.printStackTrace()
                    }
                    loginRepository.compositeDisposable.add(
                        loginRepository.googleLogin(
                            this.idToken!!, token, phoneNumber, Settings.Secure.getString(HolaApp.appInstance.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                        ).doOnError { Timber.e(it) }
                            .subscribe()
                    )
                }
            }

            // Runs right after the background work is scheduled, before it finishes.
            Timber.i(account.toString())
        } catch (e: ApiException) {
            Timber.i("signInResult:failed code=%s", e.statusCode)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook callback manager, which acts only on its own request
        // codes.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentCodes.GOOGLE_LOGIN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }

        // 200: phone verification request, 201: verified result
        if (requestCode == IntentCodes.AUTH_REQUEST_CODE) {
            if (resultCode == IntentCodes.AUTH_RESULT_OK_CODE && data != null) {
                // The phone number is stored before "verified" is posted, so later Facebook or
                // Google login calls carry it.
                phoneNumber = data.getStringExtra("authentication_phone_number")
                loginRepository.smsVerificationStatusLiveData.postValue("verified")
            }
        }
    }
}
