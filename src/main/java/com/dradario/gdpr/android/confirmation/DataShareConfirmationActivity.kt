/*
 * Data-sharing confirmation screen built on the shared confirmation base. The confirm button runs
 * the action ConsentController is holding and then closes the screen through onBackPressed. The
 * toolbar's navigation icon closes the screen without running that action. launch starts the
 * screen with the given theme and orientation.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.LayoutIds
import com.dradario.gdpr.android.ResourceIds
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ScreenOrientation
import com.google.android.material.appbar.MaterialToolbar

/**
 * Confirmation screen for data sharing.
 */
internal class DataShareConfirmationActivity : ConfirmationActivity() {

    override val layoutResId: Int = LayoutIds.al_gdpr_activity_data_share

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only this button runs the pending action; the toolbar and the back key just close the
        // screen.
        findViewById<TextView>(ResourceIds.btn_data_confirmation_confirm).setOnClickListener {
            ConsentController.runPendingAction()
            onBackPressed()
        }

        findViewById<MaterialToolbar>(ResourceIds.tb_data_confirmation)
            .setNavigationOnClickListener { onBackPressed() }
    }

    companion object {
        fun launch(activity: FragmentActivity, @StyleRes themeResId: Int, screenOrientation: ScreenOrientation) = activity.startActivity(
                createIntent(activity, themeResId, screenOrientation, DataShareConfirmationActivity::class.java)
        )
    }
}
