package com.dradario.relax.presentation.main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dradario.relax.R
import com.dradario.relax.core.ads.PromoManager
import com.dradario.relax.util.extensions.lazyNone
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The app's single activity: a navigation host with the splash as its start screen, the bottom
 * navigation between the tabs, and the mini player sheet. Its fields are set by the MainActivity
 * subcomponent of AppComponentImpl; the screens are fragments injected through it.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class MainActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var promoManager: PromoManager

    private val presenter by lazyNone { MainPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        findViewById<TouchDetector>(R.id.main_layout)!!.screenInteractionListener = presenter
        presenter.setPromoController(promoManager)
    }

    fun getNavigationHost(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
