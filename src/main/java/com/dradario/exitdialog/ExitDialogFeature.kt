/*
 * Remote configuration for the exit dialog, stored under key "exit_dialog", whose FieldAlias names
 * map serialized fields onto these properties. toAppModel walks exitApps in order and copies the
 * texts and header URL onto the chosen ExitAppModel.
 */
package com.dradario.exitdialog

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField
import kotlin.jvm.JvmField

class ExitDialogFeature : KeyProvider {

    @FieldAlias("apps")
    var exitApps: Array<ExitAppItem>? = null

    @FieldAlias("header_url")
    @KeepField
    var headerUrl: String? = null

    @FieldAlias("positive_text")
    @KeepField
    var positiveText: String? = null

    @FieldAlias("negative_text")
    @KeepField
    var negativeText: String? = null

    @FieldAlias("neutral_text")
    @KeepField
    var neutralText: String? = null

    @FieldAlias("description")
    @KeepField
    var description: String? = null

    override fun getKey(): String = KEY

    /**
     * Each item names one promoted app. appId is matched against ExitAppModel.pkgName without
     * regard to case, and a non-null appName replaces that model's display name.
     */
    data class ExitAppItem(

        @FieldAlias("app_name")
        @JvmField
        var appName: String? = null,

        @FieldAlias("app_id")
        @JvmField
        var appId: String? = null

    )

    companion object {
        const val KEY = "exit_dialog"
    }
}
