/*
 * Shows the create-account screen in one of two layouts chosen by isPromoMode, and forwards each
 * button press either to AccountViewModel or to back navigation. The view model is fetched in
 * onCreate, and onViewCreated then uses it to start the promo flow, switch views and bind clicks.
 * navigateBack stores a false CREATE_ACCOUNT result before asking the view model to go back.
 */
package com.dradario.relax.profilefeature.presentation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.R
import kotlinx.android.synthetic.main.fragment_create_account.*

open class CreateAccountFragment : BaseFragment<AccountViewModel>() {

    override val pulsingViewIds: List<Int>
        get() = listOf(R.id.toolbar_create_account,
            R.id.btn_close_promo_create_account_promo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before onViewCreated, which uses viewModel on its first line.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_create_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the base class's onViewCreated, and gets the same isPromoMode value that
        // drives the view toggles below.
        viewModel.startPromoFlow(isPromoMode)
        super.onViewCreated(view, savedInstanceState)

        // Each promo-only view gets isPromoMode and each regular view gets its negation, so the
        // two sets are never shown together.
        btn_close_promo_create_account_promo.isVisible = isPromoMode
        toolbar_create_account.isVisible = !isPromoMode
        tv_description_create_account.isVisible = !isPromoMode
        iv_bg_promo.isVisible = isPromoMode
        iv_bg_blur.isVisible = !isPromoMode

        if (isPromoMode) {
            tv_title_create_account.setText(R.string.create_account_create_your_zen_profile_promo)
            btn_close_promo_create_account_promo.bindClick { navigateBack() }
        } else {
            tv_title_create_account.setText(R.string.create_account_create_your_zen_profile)
            // Back and settings are wired only in regular mode; in promo mode the close button is
            // bound instead.
            btn_back_create_account.bindClick { navigateBack() }
            btn_settings_create_account.bindClick { viewModel.screenNavigator.navigateWithDefaults(ScreenType.SETTINGS) }
        }

        tv_login.bindClick { viewModel.openEmailLogin() }
        btn_email_create_account.bindClick { viewModel.openEmailAuth() }
        btn_facebook_create_account.bindClick { viewModel.signInWithFacebook() }
        btn_google_create_account.bindClick { viewModel.signInWithGoogle() }
    }

    override fun navigateBack() {
        // The false result is stored before onBackPressed is called.
        viewModel.screenNavigator.setResult("CREATE_ACCOUNT", false)
        viewModel.onBackPressed()
    }

    // Defaults to false; CreateAccountPromoFragment overrides it to true, and that is the only
    // thing that differs between the two layouts.
    open val isPromoMode: Boolean
        get() = false

}
