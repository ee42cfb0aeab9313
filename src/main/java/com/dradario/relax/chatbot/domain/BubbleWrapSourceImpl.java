/*
 * Supplies bubble-wrap content from fixed tables. createBubbleSet builds a field of bubbles, each
 * taking a random unpopped image, a random popped image and a random value in 0..359.
 * getTapSoundPaths hands out the fixed list of tap sounds. The class keeps no state between calls,
 * so each field it returns is built from scratch.
 */
package com.dradario.relax.chatbot.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.dradario.relax.dimens.DrawableIds;
import com.dradario.relax.playfeature.domain.entity.BubbleItem;
import com.dradario.relax.playfeature.domain.entity.BubbleWrapFieldData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class BubbleWrapSourceImpl implements BubbleWrapSource {

    /**
     * Unpopped images. createBubbleSet picks one at random for each bubble, so each of the five is
     * equally likely.
     */
    private final ArrayList<Integer> bubbleOptions = CollectionsKt.arrayListOf(
            DrawableIds.bubble_option_1,
            DrawableIds.bubble_option_2,
            DrawableIds.bubble_option_3,
            DrawableIds.bubble_option_4,
            DrawableIds.bubble_option_5
    );

    /**
     * Popped images. Each is chosen separately from the unpopped pick, so a bubble's popped image
     * need not sit at the same position as its unpopped one.
     */
    private final ArrayList<Integer> poppedBubbleOptions = CollectionsKt.arrayListOf(
            DrawableIds.bubble_option_popped_1,
            DrawableIds.bubble_option_popped_2,
            DrawableIds.bubble_option_popped_3,
            DrawableIds.bubble_option_popped_4,
            DrawableIds.bubble_option_popped_5
    );

    /**
     * Asset paths of the tap sounds, kept in a fixed order.
     */
    private final ArrayList<String> tapSoundPaths = CollectionsKt.arrayListOf(
            "bubble_wrap/tap1.aac",
            "bubble_wrap/tap2.aac",
            "bubble_wrap/tap3.aac",
            "bubble_wrap/tap4.aac"
    );

    @Override
    public List<String> getTapSoundPaths() {
        // Returns the same list object on every call.
        return tapSoundPaths;
    }

    @Override
    public BubbleWrapFieldData createBubbleSet() {
        Iterable indices;
        int fieldWidth = 12;
        // The piece count is always a whole multiple of fieldWidth, so the items fill complete
        // lines of 12 (19 of them).
        int pieceCount = 19 * fieldWidth; //228

        indices = RangesKt.until(0, pieceCount);
        // A range is not a Collection, so the capacity given here is only a starting hint, and the
        // list grows to hold all the items.
        Collection bubbles = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10)));
        Iterator iterator = indices.iterator();

        while (iterator.hasNext()) {
            int i = ((IntIterator) iterator).nextInt();
            // Items get indices 0 through pieceCount - 1, in order, and the second argument is
            // always false. nextInt(0, 360) excludes its upper bound, so the last value is in
            // 0..359.
            bubbles.add(new BubbleItem(i, false, (Integer) CollectionsKt.random(bubbleOptions, Random.Default),
                    (Integer) CollectionsKt.random(poppedBubbleOptions, Random.Default), Random.Default.nextInt(0, 360)));
        }

        return new BubbleWrapFieldData(fieldWidth, (List) bubbles);
    }

}
