/*
 * Lists the apps that can be cross-promoted. Each fixed app is a singleton that pairs a package
 * name with a display name, and Custom covers any other package. The companion gathers the
 * singletons and looks up an app by package name. Its lookups differ only in what happens when
 * nothing matches: throwing, creating a Custom, or calling a fallback the caller supplies.
 */
package com.dradario.promo.crosspromo

sealed class CrossPromoApp {

    abstract val packageName: String
    abstract val name: String

    object Guitar : CrossPromoApp() {
        override val packageName: String = "com.dradario.guitar"
        override val name: String = "Real Guitar"
    }

    object GuitarPlay : CrossPromoApp() {
        override val packageName: String = "com.dradario.guitar.game.player"
        override val name: String = "Guitar Play"
    }

    object Tuner : CrossPromoApp() {
        override val packageName: String = "com.dradario.guitar.tuner"
        override val name: String = "Tuner"
    }

    object Ukulele : CrossPromoApp() {
        override val packageName: String = "com.dradario.ukulelefree"
        override val name: String = "Ukulele"
    }

    object Piano : CrossPromoApp() {
        override val packageName: String = "com.dradario.realpianofree"
        override val name: String = "Piano"
    }

    object PianoCrush : CrossPromoApp() {
        override val packageName: String = "com.dradario.piano.games.music.keyboard"
        override val name: String = "Piano Crush"
    }

    object WeDrum : CrossPromoApp() {
        override val packageName: String = "com.dradario.realdrum2free"
        override val name: String = "WeDrum"
    }

    object BeatMakerGo : CrossPromoApp() {
        override val packageName: String = "com.dradario.drum.pads.machine"
        override val name: String = "Beat Maker Go"
    }

    object BeatMakerStar : CrossPromoApp() {
        override val packageName: String = "com.dradario.beat.maker.star.dancing.rhythm.game"
        override val name: String = "Beat Maker Star"
    }
    object Metronome : CrossPromoApp() {
        override val packageName: String = "com.dradario.metronomefree"
        override val name: String = "Metronome"
    }

    object Karaoke : CrossPromoApp() {
        override val packageName: String = "com.dradario.karaoke"
        override val name: String = "Karaoke Face"
    }

    object MusicZen : CrossPromoApp() {
        override val packageName: String = "com.dradario.relax"
        override val name: String = "Music Zen"
    }

    /**
     * Custom is not a singleton, so it never appears in values. Its name defaults to the package
     * name.
     */
    class Custom(
        override val packageName: String,
        override val name: String = packageName
    ) : CrossPromoApp()

    companion object {
        /**
         * Built by reflection from the sealed subclasses, keeping only object declarations. A
         * newly added object shows up here with no other change.
         */
        val values: List<CrossPromoApp> = CrossPromoApp::class.sealedSubclasses.mapNotNull { it.objectInstance }
        fun getByPackage(packageName: String): CrossPromoApp {
            // Throws UnknownPackageException for any package that no singleton uses.
            return getByPackageOr(packageName) { throw UnknownPackageException(packageName) }
        }

        fun getByPackageOrCustom(packageName: String): CrossPromoApp {
            return getByPackageOr(packageName) { Custom(packageName) }
        }

        /**
         * Returns the first app whose package name matches exactly, and calls default only when
         * none does. For example, getByPackageOrCustom("x.y") gives a Custom with "x.y" as both
         * package and name.
         */
        fun getByPackageOr(packageName: String, default: () -> CrossPromoApp): CrossPromoApp {
            return values.firstOrNull { it.packageName == packageName } ?: default.invoke()
        }
    }
}
