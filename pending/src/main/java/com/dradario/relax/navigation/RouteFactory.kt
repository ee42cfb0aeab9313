/*
 * Builds the NavigationTarget for a move from one screen to another, bound to the app's
 * NavController. createRoute first recovers the weakly held controller. It then switches on the
 * target screen's ordinal and, for most targets, also on the source screen's ordinal to pick one
 * concrete destination class. Along the way it casts the untyped params to the type that
 * destination requires and forwards fragment navigator extras to the few destinations that take
 * them. A pair with no route throws UnknownRouteException. The factory only builds the target, and
 * what the target does with the controller lies in the destination classes.
 */
package com.dradario.relax.navigation

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.dradario.relax.booksfeature.presentation.player.navigation.BookChapterParams
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.BreathParams
import com.dradario.relax.common.navigation.BrowserParams
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.LoginParams
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.navigation.ZenFlowerRatingParams
import com.dradario.relax.musicfeature.presentation.tracklist.navigation.TrackListParams
import com.dradario.relax.navigation.destinations.ActivityCompletionPopupDestination
import com.dradario.relax.navigation.destinations.BooksChaptersDestination
import com.dradario.relax.navigation.destinations.CreateAccountDestination
import com.dradario.relax.navigation.destinations.CreateAccountPromoDestination
import com.dradario.relax.navigation.destinations.EmailLoginDestination
import com.dradario.relax.navigation.destinations.EmptyRoute
import com.dradario.relax.navigation.destinations.ListenDestination
import com.dradario.relax.navigation.destinations.MeditateDestination
import com.dradario.relax.navigation.destinations.NavigationTarget
import com.dradario.relax.navigation.destinations.NotificationAlertDestination
import com.dradario.relax.navigation.destinations.OnboardingDestination
import com.dradario.relax.navigation.destinations.PlayDestination
import com.dradario.relax.navigation.destinations.ReminderPopupDestination
import com.dradario.relax.navigation.destinations.ScenesDestination
import com.dradario.relax.navigation.destinations.SplashDestination
import com.dradario.relax.navigation.destinations.TodayDestination
import com.dradario.relax.navigation.destinations.ZenFlowerPopupDestination
import com.dradario.relax.navigation.destinations.ZenFlowerRatingDestination
import com.dradario.relax.navigation.destinations.account.AccountDetailsToChangePassword
import com.dradario.relax.navigation.destinations.account.CreateAccountLoginDestination
import com.dradario.relax.navigation.destinations.account.CreateAccountPromoLoginDestination
import com.dradario.relax.navigation.destinations.account.CreateAccountPromoToEmailAuth
import com.dradario.relax.navigation.destinations.account.CreateAccountPromoToSettings
import com.dradario.relax.navigation.destinations.account.CreateAccountToEmailAuth
import com.dradario.relax.navigation.destinations.account.CreateAccountToSettings
import com.dradario.relax.navigation.destinations.account.EmailAuthLoginDestination
import com.dradario.relax.navigation.destinations.account.EmailLoginToPasswordReset
import com.dradario.relax.navigation.destinations.account.GlobalToCreateAccountPromo
import com.dradario.relax.navigation.destinations.account.GlobalToSettings
import com.dradario.relax.navigation.destinations.account.ListenLoginDestination
import com.dradario.relax.navigation.destinations.account.MeditateLoginDestination
import com.dradario.relax.navigation.destinations.account.PlayLoginDestination
import com.dradario.relax.navigation.destinations.account.ProfileToCreateAccount
import com.dradario.relax.navigation.destinations.account.ScenesLoginDestination
import com.dradario.relax.navigation.destinations.account.SettingsToAccountDetails
import com.dradario.relax.navigation.destinations.account.SettingsToCreateAccount
import com.dradario.relax.navigation.destinations.account.SettingsToRemindersSettings
import com.dradario.relax.navigation.destinations.account.TodayLoginDestination
import com.dradario.relax.navigation.destinations.account.TodaySimpleLoginDestination
import com.dradario.relax.navigation.destinations.account.TodaySmileLoginDestination
import com.dradario.relax.navigation.d.activitycompletion.ToTodayScreen
import com.dradario.relax.navigation.d.activitycompletion.ToTodaySimpleScreen
import com.dradario.relax.navigation.d.activitycompletion.ToTodaySmileScreen
import com.dradario.relax.navigation.d.books.BookPlayerDestination
import com.dradario.relax.navigation.d.books.ToBookChaptersFromListen
import com.dradario.relax.navigation.d.books.ToBookChaptersFromToday
import com.dradario.relax.navigation.destinations.browser.BrowserDestination
import com.dradario.relax.navigation.destinations.chatbot.ChatBotDestination
import com.dradario.relax.navigation.destinations.chatbot.ChatBotLightsDestination
import com.dradario.relax.navigation.destinations.chatbot.PromoChatBotDestination
import com.dradario.relax.navigation.d.games.ToBubbleWrapGame
import com.dradario.relax.navigation.d.games.ToCalmingWaterGame
import com.dradario.relax.navigation.d.games.ToMusicLightsGame
import com.dradario.relax.navigation.d.games.ToSmokeGame
import com.dradario.relax.navigation.d.meditation.ToMeditationPlayer
import com.dradario.relax.navigation.destinations.meditation.TodayMeditationPlayerDestination
import com.dradario.relax.navigation.d.onboarding.OnboardingPromoDestination
import com.dradario.relax.navigation.destinations.onboarding.ToOnboarding
import com.dradario.relax.navigation.destinations.profile.CreateAccountProfileDestination
import com.dradario.relax.navigation.destinations.profile.CreateAccountPromoProfileDestination
import com.dradario.relax.navigation.destinations.profile.EmailAuthProfileDestination
import com.dradario.relax.navigation.destinations.profile.LoginProfileDestination
import com.dradario.relax.navigation.d.profile.SettingsProfileDestination
import com.dradario.relax.navigation.d.profile.TodayProfileDestination
import com.dradario.relax.navigation.d.meditation.BreatheDestination
import com.dradario.relax.navigation.d.meditation.BreatheExtrasDestination
import com.dradario.relax.navigation.destinations.player.ScenePlayerDestination
import com.dradario.relax.navigation.destinations.player.ScenePlayerScenesDestination
import com.dradario.relax.navigation.d.tracklist.ListenTracklistDestination
import com.dradario.relax.navigation.d.tracklist.TodayTracklistDestination
import com.dradario.relax.timefeature.presentation.reminder.ReminderParams
import java.lang.ref.WeakReference

/**
 * Holds no state besides the controller reference, so createRoute can be called any number of
 * times and in any order.
 */
class RouteFactory(controller: NavController) {

    /**
     * A weak reference lets the factory avoid keeping the NavController reachable, and once the
     * controller is collected every call yields EmptyRoute.
     */
    private val controllerRef = WeakReference(controller)

    /**
     * Null params work only for targets that never cast them, and each casting arm needs a
     * non-null value of exactly its type or it throws a cast exception. Extras are read only by
     * the breathe target from source 3 and by every profile arm; everywhere else they are ignored.
     * Target ordinals with no arm, such as 0, 1, 3, 4, 6, 7, 26 or anything above 41, reach the
     * final else, which reports the real from and to.
     */
    fun createRoute(
        from: ScreenType,
        to: ScreenType,
        params: Navigator.TransitionOptions?,
        extras: FragmentNavigator.Extras?
    ): NavigationTarget {
        // This runs before any matching, so with the controller gone even an unknown pair returns
        // EmptyRoute instead of throwing. Because ordinals come from declaration position,
        // inserting or reordering ScreenType constants shifts every number below and silently
        // reroutes.
        val controller = controllerRef.get() ?: return EmptyRoute()
        // Routes are matched by the ScreenType ordinals of both screens
        return when (to.ordinal) {
            // Five sources have routes here, each to its own destination class; params and extras
            // are ignored.
            2 -> when (from.ordinal) {
                1 -> SplashDestination(controller)
                15 -> OnboardingDestination(controller)
                21 -> CreateAccountDestination(controller)
                23 -> EmailLoginDestination(controller)
                25 -> CreateAccountPromoDestination(controller)
                else -> throw UnknownRouteException(from, ScreenType.MAIN)
            }

            5 -> {
                // The cast runs before the source is checked, so wrong or null params fail with a
                // cast exception even for a source that would otherwise throw
                // UnknownRouteException. Example: from ordinal 4 with TrackListParams gives
                // ListenTracklistDestination, and from 31 gives TodayTracklistDestination.
                val trackListParams = params as TrackListParams
                when (from.ordinal) {
                    4 -> ListenTracklistDestination(
                        controller,
                        trackListParams
                    )
                    31 -> TodayTracklistDestination(
                        controller,
                        trackListParams
                    )
                    else -> throw UnknownRouteException(from, ScreenType.TRACKLIST)
                }
            }

            // Here the cast sits inside each arm, so an unknown source throws
            // UnknownRouteException before params are looked at. These constructors take params
            // first and the controller second.
            8 -> when (from.ordinal) {
                3 -> ScenePlayerScenesDestination(
                    params as ListNavigateParams,
                    controller
                )
                31 -> ScenePlayerDestination(
                    params as ListNavigateParams,
                    controller
                )
                else -> throw UnknownRouteException(from, ScreenType.SCENE_PLAYER)
            }

            // Same shape as the previous target: the cast happens per arm, after the source
            // ordinal has matched.
            9 -> when (from.ordinal) {
                6 -> ToMeditationPlayer(
                    params as ListNavigateParams,
                    controller
                )
                31 -> TodayMeditationPlayerDestination(
                    params as ListNavigateParams,
                    controller
                )
                else -> throw UnknownRouteException(from, ScreenType.SCENE_PLAYER)
            }

            10 ->
                when (from.ordinal) {
                    // Four sources share one destination class and the source is not passed on, so
                    // the destination cannot tell them apart.
                    7, 31, 32, 33 ->
                        ToSmokeGame(params as ListNavigateParams, controller)
                    else -> throw UnknownRouteException(from, ScreenType.SMOKE_GAME)
                }

            11 ->
                when (from.ordinal) {
                    // Only sources 7 and 31 are accepted here, a narrower set than the targets at
                    // 10 and 12.
                    7, 31 -> ToBubbleWrapGame(
                        params as ListNavigateParams,
                        controller
                    )
                    else -> throw UnknownRouteException(from, ScreenType.BUBBLE_WRAP_GAME)
                }
            12 -> when (from.ordinal) {
                7, 31, 32, 33 ->
                    ToMusicLightsGame(params as ListNavigateParams, controller)
                else -> throw UnknownRouteException(from, ScreenType.MUSIC_LIGHTS_GAME)
            }
            13 ->
                when (from.ordinal) {
                    // Same two sources as target 11; any other source throws before params are
                    // cast.
                    7, 31 -> ToCalmingWaterGame(
                        params as ListNavigateParams,
                        controller
                    )
                    else -> throw UnknownRouteException(from, ScreenType.CALMING_WATER)
                }

            14 -> {
                // Unlike the other branches, `as?` turns both null and wrong-type params into
                // NullParamsException, and it does so before the source ordinal is checked.
                val listParams = params as? ListNavigateParams ?: throw NullParamsException()
                when (from.ordinal) {
                    3 -> ScenesDestination(listParams, controller)
                    4 -> ListenDestination(listParams, controller)
                    6 -> MeditateDestination(listParams, controller)
                    7 -> PlayDestination(listParams, controller)
                    28 -> BooksChaptersDestination(listParams, controller)
                    31 -> TodayDestination(listParams, controller)
                    else -> throw UnknownRouteException(from, ScreenType.SUBSCRIPTION_SCREEN)
                }
            }

            // Targets 15 and 16 accept any source and ignore params and extras.
            15 -> ToOnboarding(controller)
            16 -> OnboardingPromoDestination(controller)

            // This branch never throws: every source other than 21 and 25 falls back to
            // GlobalToSettings.
            17 -> when (from.ordinal) {
                21 -> CreateAccountToSettings(controller)
                25 -> CreateAccountPromoToSettings(controller)
                else -> GlobalToSettings(controller)
            }
            // Targets 18, 19 and 20 each have a single route, chosen without looking at the source
            // or params.
            18 -> SettingsToRemindersSettings(controller)
            19 -> SettingsToAccountDetails(controller)
            20 -> AccountDetailsToChangePassword(controller)

            // Only sources 17 and 34 lead here; params are not read.
            21 -> when (from.ordinal) {
                17 -> SettingsToCreateAccount(controller)
                34 -> ProfileToCreateAccount(controller)
                else -> throw UnknownRouteException(from, ScreenType.CREATE_ACCOUNT)
            }

            22 ->
                when (from.ordinal) {
                    // The source value handed to the destination is a fixed SourceParams constant
                    // per arm, not taken from params, which this branch ignores.
                    21 -> CreateAccountToEmailAuth(
                        controller,
                        source = SourceParams.CREATE_ACCOUNT
                    )
                    25 -> CreateAccountPromoToEmailAuth(
                        controller,
                        source = SourceParams.CREATE_ACCOUNT_PROMO
                    )
                    else -> throw UnknownRouteException(from, ScreenType.CREATE_ACCOUNT)
                }

            // Ten sources each map to their own login destination, and every arm requires params
            // to be LoginParams.
            23 -> when (from.ordinal) {
                3 -> ScenesLoginDestination(
                    controller,
                    params as LoginParams
                )
                4 -> ListenLoginDestination(
                    controller,
                    params as LoginParams
                )
                6 -> MeditateLoginDestination(
                    controller,
                    params as LoginParams
                )
                7 -> PlayLoginDestination(
                    controller,
                    params as LoginParams
                )
                21 -> CreateAccountLoginDestination(
                    controller,
                    params as LoginParams
                )
                22 -> EmailAuthLoginDestination(
                    controller,
                    params as LoginParams
                )
                25 -> CreateAccountPromoLoginDestination(
                    controller,
                    params as LoginParams
                )
                31 -> TodayLoginDestination(
                    controller,
                    params as LoginParams
                )
                32 -> TodaySimpleLoginDestination(
                    controller,
                    params as LoginParams
                )
                33 -> TodaySmileLoginDestination(
                    controller,
                    params as LoginParams
                )
                else -> throw UnknownRouteException(from, ScreenType.CREATE_ACCOUNT)
            }

            // Targets 24 and 25 accept any source; no params are read.
            24 -> EmailLoginToPasswordReset(controller)
            25 -> GlobalToCreateAccountPromo(controller)

            // Accepts any source but needs BrowserParams, so a null or other type throws a cast
            // exception.
            27 -> BrowserDestination(controller, params as BrowserParams)

            28 -> {
                // The cast precedes the source check, as in the tracklist branch, so bad params
                // fail before an unknown source does.
                val listParams = params as ListNavigateParams
                when (from.ordinal) {
                    4 -> ToBookChaptersFromListen(
                        listParams,
                        controller
                    )
                    31 -> ToBookChaptersFromToday(
                        listParams,
                        controller
                    )
                    else -> throw UnknownRouteException(from, ScreenType.BOOK_CHAPTERS)
                }
            }
            29 -> {
                // Only source 28 reaches the book player, and params must be BookChapterParams
                // even when the source will then be rejected.
                val chapterParams = params as BookChapterParams
                when (from.ordinal) {
                    28 -> BookPlayerDestination(
                        chapterParams,
                        controller
                    )
                    else -> throw UnknownRouteException(from, ScreenType.BOOK_PLAYER)
                }
            }
            30 ->
                when (from.ordinal) {
                    // Extras are forwarded only from source 3; coming from 31 the same target is
                    // built without them.
                    3 -> BreatheExtrasDestination(
                        controller,
                        params as BreathParams,
                        extras = extras
                    )
                    31 -> BreatheDestination(
                        controller,
                        params as BreathParams
                    )
                    else -> throw UnknownRouteException(from, ScreenType.BREATHE_SCREEN)
                }

            // Targets 31, 32 and 33 are each reachable only from source 35, each to its own
            // destination class.
            31 -> when (from.ordinal) {
                35 -> ToTodayScreen(controller)
                else -> throw UnknownRouteException(from, ScreenType.TODAY_SCREEN)
            }
            32 -> when (from.ordinal) {
                35 -> ToTodaySimpleScreen(controller)
                else -> throw UnknownRouteException(from, ScreenType.TODAY_SIMPLE_SCREEN)
            }
            33 -> when (from.ordinal) {
                35 -> ToTodaySmileScreen(controller)
                else -> throw UnknownRouteException(from, ScreenType.TODAY_SMILE_SCREEN)
            }

            // Every arm forwards extras and reads params as SourceParams, which here carries the
            // origin marker; the cast happens only after the source matches.
            34 -> when (from.ordinal) {
                17 -> SettingsProfileDestination(controller, extras = extras, source = params as SourceParams)
                21 -> CreateAccountProfileDestination(controller, extras = extras, source = params as SourceParams)
                22 -> EmailAuthProfileDestination(controller, extras = extras, source = params as SourceParams)
                23 -> LoginProfileDestination(controller, extras = extras, source = params as SourceParams)
                25 -> CreateAccountPromoProfileDestination(controller, extras = extras, source = params as SourceParams)
                31 -> TodayProfileDestination(controller, extras = extras, source = params as SourceParams)
                else -> throw UnknownRouteException(from, ScreenType.PROFILE)
            }

            // Built for any source, with params and extras ignored.
            35 -> ActivityCompletionPopupDestination(controller)

            36 ->
                if (from == ScreenType.MUSIC_LIGHTS_GAME) {
                    ChatBotLightsDestination(
                        params as ChatBotParams,
                        controller
                    )
                } else {
                    ChatBotDestination(params as ChatBotParams, controller)
                }
            // Accepts any source; params must be ChatBotParams.
            37 -> PromoChatBotDestination(
                params as ChatBotParams,
                controller
            )

            // Targets 38, 39 and 40 ignore the source. Of these, 39 needs ZenFlowerRatingParams
            // and 40 needs ReminderParams.
            38 ->
                ZenFlowerPopupDestination(controller)
            39 ->
                ZenFlowerRatingDestination(controller, params as ZenFlowerRatingParams)
            40 ->
                ReminderPopupDestination(params as ReminderParams, controller)

            // Only source 40 leads here, so this popup can be opened only from the screen at
            // ordinal 40.
            41 -> when (from.ordinal) {
                40 -> NotificationAlertDestination(controller)
                else -> throw UnknownRouteException(from, ScreenType.NOTIFICATION_ALERT_POPUP)
            }
            else -> throw UnknownRouteException(from, to)
        }
    }
}
