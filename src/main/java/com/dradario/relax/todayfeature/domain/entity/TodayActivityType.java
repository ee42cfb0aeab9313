/*
 * Pairs a drawable resource for an activity background with a string resource for its title, and
 * exposes shared predefined instances for music, game, music lights, scene, meditation, book,
 * breathe and a placeholder through static getters. Instances are immutable and built once when
 * the class initializes. Because equals is not overridden, comparison is by identity, so an
 * instance made with the public constructor never equals a predefined one even when both resource
 * ids match.
 */
package com.dradario.relax.todayfeature.domain.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dradario.relax.dimens4.DrawableIds;
import com.dradario.relax.dimens4.ResourceIds;

public final class TodayActivityType {
    public static final TodayActivityType Companion = null;
    private static final TodayActivityType MUSIC = new TodayActivityType(DrawableIds.bg_today_activity_music, ResourceIds.today_recent_item_music);
    private static final TodayActivityType GAME = new TodayActivityType(DrawableIds.bg_today_activity_game, ResourceIds.today_recent_item_game);
    private static final TodayActivityType MUSIC_LIGHTS = new TodayActivityType(DrawableIds.bg_today_activity_music_lights, ResourceIds.today_recent_item_game);
    private static final TodayActivityType SCENE = new TodayActivityType(DrawableIds.bg_today_activity_scene, ResourceIds.today_recent_item_scene);
    private static final TodayActivityType MEDITATION = new TodayActivityType(DrawableIds.bg_today_activity_meditation, ResourceIds.today_recent_item_meditation);
    private static final TodayActivityType BOOK = new TodayActivityType(DrawableIds.bg_today_activity_book, ResourceIds.today_recent_item_book);
    /**
     * BREATHE carries -1 instead of a string resource, so code that reads getTitleRes must handle
     * that value before passing it to a resource lookup.
     */
    private static final TodayActivityType BREATHE = new TodayActivityType(DrawableIds.bg_today_activity_breathe, -1);
    /**
     * The placeholder uses an unavailable-item subtitle as its title.
     */
    private static final TodayActivityType PLACEHOLDER = new TodayActivityType(DrawableIds.bg_today_activity_placeholder, ResourceIds.today_today_activities_item_unavailable_subtitle);
    private final int iconRes;
    private final int titleRes;

    public static final TodayActivityType getMusic() {
        return MUSIC;
    }

    public static final TodayActivityType getGame() {
        return GAME;
    }

    public static final TodayActivityType getMusicLights() {
        return MUSIC_LIGHTS;
    }

    public static final TodayActivityType getScene() {
        return SCENE;
    }

    public static final TodayActivityType getMeditation() {
        return MEDITATION;
    }

    public static final TodayActivityType getBook() {
        return BOOK;
    }

    public static final TodayActivityType getBreathe() {
        return BREATHE;
    }

    public static final TodayActivityType getPlaceholder() {
        return PLACEHOLDER;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * The annotations let Android lint flag arguments that are not drawable or string resources,
     * although the -1 passed for BREATHE is not one.
     */
    public TodayActivityType(@DrawableRes int iconRes, @StringRes int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
