package com.dradario.id.android

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri

internal class RemoteIdStorage(private val application: Application) {

    @SuppressLint("QueryPermissionsNeeded")
    fun loadRemoteIds(): List<DradarioId> {
        val packages = application.packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS)
        // A package's providers may be null, so orEmpty skips it, and null authorities are
        // dropped.
        return packages.flatMap { it.providers.orEmpty().mapNotNull { provider -> provider.authority } }
            .flatMap {
                if (it.startsWith("com.dradario.id.provider")) {
                    queryIds(it)
                } else {
                    emptyList()
                }
            }
    }

    private fun queryIds(authority: String): List<DradarioId> {
        return safe {
            val contentResolver = application.contentResolver
            val cursor = contentResolver.query(
                Uri.Builder().authority(authority).scheme("content").build(),
                arrayOf(
                    "g_uuid",
                    "g_time_created"
                ),
                null,
                null,
                null
            ) ?: return emptyList()
            cursor.use {
                mutableListOf<DradarioId>().apply {
                    val uuidIndex = it.getColumnIndex("g_uuid")
                    val timeIndex = it.getColumnIndex("g_time_created")
                    // Every row becomes an id, so one provider can contribute several.
                    while (it.moveToNext()) {
                        val id = it.getString(uuidIndex)
                        val time = it.getLong(timeIndex)
                        add(DradarioId(id, time))
                    }
                }
            }
        } ?: emptyList()
    }

}
