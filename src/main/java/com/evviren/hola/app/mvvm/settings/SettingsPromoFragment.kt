/*
 * Shows a promotional screen for one of several apps and opens that app's link in a browser when
 * the screen is tapped. `newInstance` stores an app name and URL in the fragment arguments.
 * `onViewCreated` reads them back into the lateinit fields and then styles the views from the
 * name. `getBundle` must run before `initView`, because `initView` reads both fields.
 */
package com.evviren.hola.app.mvvm.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentSettingsPromoBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class SettingsPromoFragment : BaseFragment<EmptyViewModel>() {

	/**
	 * Holds no state and only satisfies `BaseFragment`; it is built lazily through the factory on
	 * first access.
	 */
	override val viewModel: EmptyViewModel by lazy {
		ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
	}

	/**
	 * The lambda calls `requireView()`, which throws if it runs before the view is created or
	 * after it is destroyed.
	 */
	override val viewModelBinder: DefaultViewModelBinder<FragmentSettingsPromoBinding> by lazy {
		DefaultViewModelBinder({ requireView() })
	}

	/**
	 * Casts the base class's binding once on first use; the `as` cast throws `ClassCastException`
	 * if the binding is another type.
	 */
	private val promoBinding: FragmentSettingsPromoBinding by lazy { binding as FragmentSettingsPromoBinding }

	/**
	 * Both fields are assigned only in `getBundle`; reading them earlier throws
	 * `UninitializedPropertyAccessException`.
	 */
	private lateinit var appName: String
	private lateinit var url: String

	override val layoutResId = R.layout.fragment_settings_promo

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getBundle()
		initView()
	}

	private fun getBundle() {
		val bundle: Bundle = requireArguments()
		// `requireArguments()` throws if no arguments were set, and `!!` throws if a key is
		// missing, so the fragment must come from `newInstance` or carry both keys.
		appName = bundle.getString(BUNDLE_PROMO_APP_NAME)!!
		url = bundle.getString(BUNDLE_PROMO_URL)!!
	}

	private fun initView() {
		// The match is exact and case-sensitive. Any other name leaves the layout's default look
		// but still gets the click listener below. The branches differ only in resources; for
		// example, "Sociable" uses its background colour as the button text colour.
		when (appName) {
			"Hola" -> {
				promoBinding.clSettingsPromo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hola_promo_bg))
				promoBinding.ivPromo.setImageResource(R.drawable.ic_hola_promo)
				promoBinding.tvPromoTitle.apply {
					text = getString(R.string.hola_promo_title)
					// Unlike the other branches, the "Hola" title takes the button background
					// colour rather than white.
					setTextColor(ContextCompat.getColor(requireContext(), R.color.hola_promo_button_bg))
				}
				promoBinding.tvPromoSubtitle.text = getString(R.string.hola_promo_subtitle)
				promoBinding.tvPromoButton.apply {
					text = getString(R.string.hola_promo_button)
					setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
					setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hola_promo_button_bg))
				}
			}
			"Mambo" -> {
				promoBinding.clSettingsPromo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mambo_promo_bg))
				promoBinding.ivPromo.setImageResource(R.drawable.ic_mambo_promo)
				promoBinding.tvPromoTitle.apply {
					text = getString(R.string.mambo_promo_title)
					setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
				}
				promoBinding.tvPromoSubtitle.text = getString(R.string.mambo_promo_subtitle)
				promoBinding.tvPromoButton.apply {
					text = getString(R.string.mambo_promo_button)
					setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
					setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mambo_promo_button_bg))
				}
			}
			"Sociable" -> {
				promoBinding.clSettingsPromo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sociable_promo_bg))
				promoBinding.ivPromo.setImageResource(R.drawable.ic_sociable_promo)
				promoBinding.tvPromoTitle.apply {
					text = getString(R.string.sociable_promo_title)
					setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
				}
				promoBinding.tvPromoSubtitle.text = getString(R.string.sociable_promo_subtitle)
				promoBinding.tvPromoButton.apply {
					text = getString(R.string.sociable_promo_button)
					setTextColor(ContextCompat.getColor(requireContext(), R.color.sociable_promo_bg))
					setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sociable_promo_button_bg))
				}
			}
			"SocialBackgammon" -> {
				promoBinding.clSettingsPromo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgammon_promo_bg))
				promoBinding.ivPromo.setImageResource(R.drawable.ic_backgammon_promo)
				promoBinding.tvPromoTitle.apply {
					text = getString(R.string.backgammon_promo_title)
					setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
				}
				promoBinding.tvPromoSubtitle.text = getString(R.string.backgammon_promo_subtitle)
				promoBinding.tvPromoButton.apply {
					text = getString(R.string.backgammon_promo_button)
					setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
					setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgammon_promo_button_bg))
				}
			}
		}
		// The whole container is clickable, so a tap anywhere opens the stored URL.
		promoBinding.clSettingsPromo.setOnClickListener { requireContext().openBrowser(url) }
	}

	companion object {

		private const val BUNDLE_PROMO_APP_NAME = "BUNDLE_PROMO_APP_NAME"
		private const val BUNDLE_PROMO_URL = "BUNDLE_PROMO_URL"

		/**
		 * The argument keys are private, so this is the shown way to supply both values that
		 * `getBundle` requires.
		 */
		fun newInstance(appName: String, url: String): SettingsPromoFragment {
			val fragment = SettingsPromoFragment()
			val bundle = Bundle()
			bundle.putString(BUNDLE_PROMO_APP_NAME, appName)
			bundle.putString(BUNDLE_PROMO_URL, url)
			fragment.arguments = bundle
			return fragment
		}

	}

}
