/*
 * Supplies an ItemRepository built by AppModule.provideSubscriptionRepository from a
 * SubscriptionFragment and a CategoryRepository. Each comes from its provider at get() time,
 * fragment first. Nothing is resolved at construction, so the fragment provider is consulted only
 * when get() runs. A null module result throws NullPointerException.
 */
package com.dradario.relax.inject

import com.dradario.relax.common.recommendation.CategoryRepository
import com.dradario.relax.common.recommendation.ItemRepository
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideSubscriptionRepositoryFactory(
    private val module: AppModule,
    private val fragmentProvider: Provider<SubscriptionFragment>,
    private val repositoryProvider: Provider<CategoryRepository>
) : Factory<ItemRepository> {
    override fun get(): ItemRepository =
        Preconditions.checkNotNull(
            module.provideSubscriptionRepository(
                fragmentProvider.get(),
                repositoryProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
