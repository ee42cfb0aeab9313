/*
 * Builds a FeedbackChatInterceptor from a lazily resolved Navigator, the store of interceptor
 * action notifiers and the conflated channel of ChatBotParams. The store and channel are fetched
 * when the interceptor is built, while the navigator lookup is deferred.
 */
package com.dradario.relax.di2

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.core.ads.Store
import com.dradario.relax.promo.promo.interceptor.FeedbackChatInterceptor
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import javax.inject.Provider

class FeedbackChatInterceptorFactory(
    private val module: ProfileModule,
    private val navigator: Provider<Navigator>,
    private val flowControllersKeeper: Provider<Store<PromoActionInterceptor.InterceptorActionNotifier>>,
    private val feedbackChatParamsStore: Provider<ConflatedBroadcastChannel<ChatBotParams>>
) : Factory<FeedbackChatInterceptor> {

    /**
     * DoubleCheck.lazy wraps the navigator provider so it is not called until the interceptor
     * first reads the Lazy value; that one Navigator is then cached and returned on later reads.
     */
    override fun get(): FeedbackChatInterceptor =
        Preconditions.checkNotNull(
            FeedbackChatInterceptor(
                DoubleCheck.lazy(navigator),
                this.flowControllersKeeper.get(),
                this.feedbackChatParamsStore.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
