/*
 * Shows the splash layout and binds SplashViewModel; the fragment holds no startup logic of its
 * own and has nothing to tear down.
 */
package com.dradario.relax.presentation.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.R
import com.dradario.relax.common.ui.BaseFragment

class SplashFragment : BaseFragment<SplashViewModel>() {

    override fun onTeardown() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment stays alive.
        viewModel = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_splash_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
