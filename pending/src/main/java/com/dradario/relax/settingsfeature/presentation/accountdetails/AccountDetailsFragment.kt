/*
 * Shows the signed-in account's name and email and lets the user edit and submit them. All views
 * are looked up by id in onViewCreated and react to streams on the view model. The view model is
 * created in onCreate, so it exists before those streams are observed. The update button reads
 * both text fields and launches the update action in the view model's scope. Loading, success and
 * failure streams then toggle the overlay, navigate back, or show an error toast, while another
 * stream shows or hides the email and password group.
 */
package com.dradario.relax.settingsfeature.presentation.accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.binding.addSystemTopPadding
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.resources2.R
import com.dradario.relax.util.emptyString
import com.dradario.relax.util.hideKeyboard
import com.dradario.relax.util.navigateWithDefaults
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountDetailsFragment : BaseFragment<AccountDetailsViewModel>() {

    @Inject
    lateinit var networkStateManager: ReadyCheck

    override fun navigateBack() {
        // view can be null once the view is destroyed, so the keyboard is hidden only when a view
        // still exists.
        view?.let(::hideKeyboard)
        super.navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the owner scopes the view model to the fragment, so it survives view
        // recreation.
        val vm = ViewModelProvider(this, viewModelFactory).get(AccountDetailsViewModel::class.java)
        setViewModel(vm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<Toolbar>(R.id.toolbar_account_details)
            .addSystemTopPadding()

        requireView()
            .findViewById<AppCompatImageButton>(R.id.btn_back_account_details)
            .bindClick { navigateBack() }

        requireView()
            .findViewById<AppCompatButton>(R.id.btn_update_details)
            .bindClick {
                // A missing field or null text becomes an empty string, so the action always gets
                // non-null values.
                val newName = requireView().findViewById<TextInputEditText>(R.id.et_name)?.text?.toString() ?: String.emptyString()
                val newMail = requireView().findViewById<TextInputEditText>(R.id.et_email)?.text?.toString() ?: String.emptyString()
                // viewModelScope is tied to the view model, not to the fragment's view, so the
                // update keeps running if the view is torn down mid-request.
                viewModel.viewModelScope.launch { AccountDetailsUpdateAction(viewModel, newName, newMail) }
            }

        requireView()
            .findViewById<TextInputEditText>(R.id.et_email)
            .bindClick {
                this.view?.let(::hideKeyboard)
            }

        requireView()
            .findViewById<TextView>(R.id.tv_change)
            .bindClick {
                this.view?.let(::hideKeyboard)
                viewModel.screenNavigator.navigateWithDefaults(ScreenType.CHANGE_PASSWORD)
            }

        observeWithViewLifecycle(viewModel.loggedInState) { inState ->
            requireView().findViewById<TextInputEditText>(R.id.et_name).setText(inState.userName)
            requireView().findViewById<TextInputEditText>(R.id.et_email).setText(inState.userMail)
            // The password field always shows a fixed string resource, never data from the state.
            requireView().findViewById<TextInputEditText>(R.id.et_password).setText(R.string.fake_password)
        }

        observeWithViewLifecycle(viewModel.loginSucceeded) {
            // Any emission on loginSucceeded leaves this screen.
            viewModel.onBackPressed()
        }

        observeWithViewLifecycle(viewModel.loginFailed) {
            // When the readiness check reports ready, the generic error is shown; otherwise the
            // network error is shown.
            Toast.makeText(
                requireContext(),
                if (networkStateManager.isReady()) R.string.common_error else R.string.common_network_error,
                Toast.LENGTH_SHORT
            ).show()
        }

        observeWithViewLifecycle(viewModel.loading) { loading ->
            requireView().findViewById<FrameLayout>(R.id.fl_loading_account_details).run {
                visibility = if (loading) View.VISIBLE else View.GONE
            }
            // The keyboard is hidden on every loading change, whether the value is true or false.
            this.view?.let(::hideKeyboard)
        }

        observeWithViewLifecycle(viewModel.emailLogin) { showEmailAndPassword ->
            requireView().findViewById<Group>(R.id.group_email_password).run {
                visibility = if (showEmailAndPassword) View.VISIBLE else View.GONE
            }
        }
    }
}
