/*
 * Shows a full-screen dialog where the user picks a morning or evening reminder time, turns that
 * reminder on, or turns it off. The arguments set the caption, the picker's starting hour and the
 * background. onCreate hands the reminder type to ReminderViewModel before any view exists. Button
 * taps go to the view model, and its reminderTime fills the current-time label. The navigation bar
 * is hidden again on resume and after each layout of the parent fragment's view.
 */
package com.dradario.relax.timefeature.presentation.reminder

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.hideNavigation
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseDialogFragment
import com.dradario.relax.common.ui.view.GradientView
import com.dradario.relax.reminder.R
import com.dradario.relax.ui.util.findAndHideScrollbars
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ReminderPopupFragment : BaseDialogFragment<ReminderViewModel>() {

    /**
     * Both are filled in onCreate from the arguments, so nothing may read them before onCreate has
     * run.
     */
    private lateinit var reminderType: ReminderType
    private lateinit var backgroundType: BackgroundType

    override val pulsingViewIds: List<Int>
        get() = listOf(R.id.cl_reminder)

    override val layoutRes: Int
        get() = R.layout.fragment_reminder

    override val isCancelableScreen: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrongly typed argument falls back to MORNING here and to GRADIENT below, so
        // the screen still opens with defaults.
        reminderType = requireArguments()["reminder_type"] as? ReminderType ?: ReminderType.MORNING
        backgroundType =
            requireArguments()["background_type"] as? BackgroundType ?: BackgroundType.GRADIENT

        setViewModel(ViewModelProvider(this, viewModelFactory)[ReminderViewModel::class.java])
        // This is set right after the view model is created because all of its load, save and
        // disable calls read this lateinit field.
        viewModel.reminderType = reminderType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        dialog?.window?.let {
            // Window features must be requested before the dialog's content is installed, so this
            // step cannot move to onResume.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            hideNavigation(it)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        parentFragment?.view?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.let {
            // Matching the parent in both directions makes the dialog fill the screen. The bar is
            // hidden again because onResume runs each time the dialog comes back to the
            // foreground.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            hideNavigation(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClick(requireView().findViewById<ImageView>(R.id.iv_reminder_close)) { viewModel.onCloseClicked() }
        bindClick(requireView().findViewById<MaterialButton>(R.id.btn_reminder_set)) {
            // If notifications are blocked, the chosen time is not saved. The view model is asked
            // to handle the permission instead.
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                viewModel.requestNotificationPermission()
            } else {
                viewModel.saveReminderTime(
                    requireView().findViewById<TimePicker>(R.id.tp_reminder).hour,
                    requireView().findViewById<TimePicker>(R.id.tp_reminder).minute
                )
            }
        }
        bindClick(requireView().findViewById<MaterialButton>(R.id.btn_reminder_turn_off)) {
            viewModel.disableReminder()
        }

        val title = when (reminderType) {
            ReminderType.MORNING -> R.string.reminder_morning
            ReminderType.EVENING -> R.string.reminder_evening
        }
        requireView().findViewById<TextView>(R.id.tv_reminder_caption).text = getString(title)

        val is24Hours = DateFormat.is24HourFormat(requireContext())
        requireView().findViewById<TimePicker>(R.id.tp_reminder).findAndHideScrollbars()
        requireView().findViewById<TimePicker>(R.id.tp_reminder).setIs24HourView(is24Hours)
        // The picker starts at 9:00 for MORNING and 22:00 for EVENING. In 12-hour mode, 22 shows
        // as 10 PM.
        when (reminderType) {
            ReminderType.MORNING -> {
                requireView().findViewById<TimePicker>(R.id.tp_reminder).hour = 9
            }
            ReminderType.EVENING -> {
                requireView().findViewById<TimePicker>(R.id.tp_reminder).hour = 22
            }
        }
        requireView().findViewById<TimePicker>(R.id.tp_reminder).minute = 0

        // The value is in epoch milliseconds, and null leaves the label hidden. For example, 22:00
        // prints as 22:00 with the 24-hour setting and as 10:00 PM otherwise in an English locale.
        observeWithViewLifecycle(this, viewModel.reminderTime) {
            it?.let {
                requireView().findViewById<TextView>(R.id.tv_reminder_time).text =
                    SimpleDateFormat(
                        when {
                            DateFormat.is24HourFormat(requireContext()) -> "H:mm"
                            else -> "h:mm a"
                        },
                        Locale.getDefault()
                    ).format(Date(it))
                requireView().findViewById<Group>(R.id.g_reminder_current).visibility = View.VISIBLE
            }
        }

        parentFragment?.view?.addOnLayoutChangeListener(layoutChangeListener)

        // GRADIENT shows the gradient view through a transparent root. DARK hides that view and
        // gives the root a solid color.
        when (backgroundType) {
            BackgroundType.GRADIENT -> {
                requireView().findViewById<GradientView>(R.id.gv_reminder).visibility = View.VISIBLE
                requireView().findViewById<CoordinatorLayout>(R.id.reminder_root_view)
                    .setBackgroundColor(Color.TRANSPARENT)
            }
            BackgroundType.DARK -> {
                requireView().findViewById<GradientView>(R.id.gv_reminder).visibility = View.GONE
                requireView().findViewById<CoordinatorLayout>(R.id.reminder_root_view)
                    .setBackgroundColor(requireContext().getColor(R.color.black_russian))
            }
        }
    }

    /**
     * This listener is one stored instance rather than an inline lambda so that onDestroyView can
     * remove exactly the listener added in onViewCreated.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            dialog?.window?.let { hideNavigation(it) }
        }
}
