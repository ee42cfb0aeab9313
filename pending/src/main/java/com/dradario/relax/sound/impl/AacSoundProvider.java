/*
 * Supplies AAC bubble-sound asset paths, with getPath drawing from a random generator that each
 * instance holds for its lifetime; the default path and the full list are fixed.
 */
package com.dradario.relax.sound.impl;

import app.util.support.CommonUtils;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class AacSoundProvider implements SoundProvider {
   /**
    * Seeded once, at construction, from the clock in milliseconds, so two instances built in the
    * same millisecond yield the same sequence of variants.
    */
   private final Random random = RandomKt.Random(System.currentTimeMillis());
   
   @Inject
   public AacSoundProvider() {
   }
   
   // The index is ignored: one of the first three bubble sounds is picked at random.
   @Override
   public String getPath(int index) {
      StringBuilder builder = CommonUtils.newBuilderWithString("sounds/next_");
      // The upper bound 4 is exclusive, so a draw of 2 gives sounds/next_2_bubbles.aac, and next_4
      // and next_5 never come from this method.
      int variant = this.random.nextInt(1, 4);
      return builder.append(variant).append("_bubbles.aac").toString();
   }
   
   @Override
   public String getDefaultPath() {
      return "sounds/next_5_bubbles.aac";
   }
   
   @Override
   public List<String> getAllPaths() {
      return CollectionsKt.listOf(new String[]{"sounds/next_1_bubbles.aac", "sounds/next_2_bubbles.aac", "sounds/next_3_bubbles.aac", "sounds/next_4_bubbles.aac", "sounds/next_5_bubbles.aac"});
   }
}
