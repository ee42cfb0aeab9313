/*
 * Builds a new ConflatedBroadcastChannel on every get, seeded with ChatBotParams.initial() so a
 * subscriber sees that value before anything else is sent. Each call yields a separate channel, so
 * two injection sites get different channels from this factory.
 */
package com.dradario.relax.di2;

import com.dradario.relax.common.navigation.ChatBotParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

public final class ChatBotChannelFactory implements Factory {
    private final RootComponent module;

    public ChatBotChannelFactory(RootComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (ConflatedBroadcastChannel) Preconditions.checkNotNull(new ConflatedBroadcastChannel(ChatBotParams.initial()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
