/*
 * A popup fragment built on ZenFlowerFragment that supplies the flower screen layout and a regular
 * button layout, and sends taps on the flower container to its view model's collectFlowerPoints.
 * The view model comes from the fragment's view model factory in onCreate, which Android runs
 * before the fragment's view is created, so viewModel is already assigned once a view exists.
 */
package com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.R
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.todayfeature.presentation.zenflower.ZenFlowerFragment

@LayoutRes private val layoutId = R.layout.fragment_zen_flower
@LayoutRes private val buttonLayoutId = R.layout.view_zen_flower_regular_button

internal class ZenFlowerPopupFragment : ZenFlowerFragment<ZenFlowerPopupViewModel>() {

    override fun onTeardown() {
    }

    override fun getLayoutRes(): Int = layoutId

    override fun setupContent() {
        zenFlowerContainer.bindClick { viewModel.collectFlowerPoints() }
    }

    override fun getLayoutResId(): Int = buttonLayoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(ZenFlowerPopupViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
