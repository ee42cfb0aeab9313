/*
 * Catalogue of the apps the exit dialog can promote, each with a package name, display name,
 * referrer tag and image resource. ExitDialogHelper.findModel looks entries up by package name.
 * toAppModel overwrites their var fields from the remote feature. Because each enum constant is
 * one shared instance, those changes stay in place for every later reader in the process.
 */
package com.dradario.exitdialog

import androidx.annotation.DrawableRes

/**
 * The var fields are mutable state on the shared constants. A null text makes showDialog fall back
 * to string resources, and a null headerUrl is simply stored.
 */
enum class ExitAppModel constructor(
        val pkgName: String,
        var appName: String,
        val utm: String,
        @DrawableRes val drawable: Int,
        /**
         * URL for app header banner.
         */
        var headerUrl: String? = null,
        var positiveText: String? = null,
        var negativeText: String? = null,
        var neutralText: String? = null,
        var description: String? = null) {

    /**
     * utm becomes the sender's referrer tag in ExitAppMarket.getAppUrl when this app is the host.
     */
    REAL_GUITAR(
            pkgName = "com.dradario.guitar",
            appName = "RealGuitar",
            utm = "guitar",
            drawable = R.drawable.exit_dialog_image_guitar_google_free),

    GUITAR_PLAY(
            pkgName = "com.dradario.guitar.game.player",
            appName = "GuitarPlay",
            utm = "guitarplay",
            drawable = R.drawable.exit_dialog_image_guitar_play_google),

    WEDRUM(
            pkgName = "com.dradario.realdrum2free",
            appName = "WeDrum",
            utm = "wedrum",
            drawable = R.drawable.exit_dialog_image_drums_google_free),

    TUNER(
            pkgName = "com.dradario.guitar.tuner",
            appName = "Tuner",
            utm = "tuner",
            drawable = R.drawable.exit_dialog_image_tuner_google_free),

    METRONOME(
            pkgName = "com.dradario.metronomefree",
            appName = "Metronome",
            utm = "metronome",
            drawable = R.drawable.exit_dialog_image_metronome_google_free),

    UKULELE(
            pkgName = "com.dradario.ukulelefree",
            appName = "Ukulele",
            utm = "ukulele",
            drawable = R.drawable.exit_dialog_image_ukulele_google_free),

    PIANO(
            pkgName = "com.dradario.realpianofree",
            appName = "PianoOld",
            utm = "piano",
            drawable = R.drawable.exit_dialog_image_piano_google_free),

    PIANO_CRUSH(
            pkgName = "com.dradario.piano.games.music.keyboard",
            appName = "PianoCrush",
            utm = "pianocrush",
            drawable = R.drawable.exit_dialog_image_piano_crush_google_free),

    XYLOPHONE(
            pkgName = "com.dradario.xylophonefree",
            appName = "Xylophone",
            utm = "xylophone",
            drawable = R.drawable.exit_dialog_image_xylophone_google_free),

    /**
     * Shares its package with BEATMAKER_STAR. findModel returns the first match in declaration
     * order, so that package always resolves to BEATMAKER_GO.
     */
    BEATMAKER_GO(
            pkgName = "com.dradario.drum.pads.machine",
            appName = "BMG",
            utm = "bmg",
            drawable = R.drawable.exit_dialog_image_beatmaker_google_free),

    BEATMAKER_STAR(
            pkgName = "com.dradario.drum.pads.machine",
            appName = "BMS",
            utm = "bms",
            drawable = R.drawable.exit_dialog_image_beatmaker_google_free),

    /**
     * Its drawable of 0 is still passed unchanged to the image loader in showDialog.
     */
    KARAOKE(
            pkgName = "com.dradario.karaoke",
            appName = "Karaoke",
            utm = "karaoke",
            drawable = 0),

    MUSIC_ZEN(
            pkgName = "com.dradario.relax",
            appName = "MusicZen",
            utm = "musiczen",
            drawable = R.drawable.exit_dialog_image_music_zen_google_free)

}
