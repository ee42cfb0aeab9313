/*
 * Maps sound indices to MP3 asset paths by plain string building; the fourth file is the default,
 * and five files are listed in all.
 */
package com.dradario.relax.sound.impl;

import app.util.support.CommonUtils;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class Mp3SoundProvider implements SoundProvider {
   @Inject
   public Mp3SoundProvider() {
   }
   
   @Override
   public String getPath(int index) {
      // No range check is made: index 3 gives sounds/next_3.mp3, while 7 gives sounds/next_7.mp3,
      // a path that getAllPaths does not list.
      return CommonUtils.concatStringIntString("sounds/next_", index, ".mp3");
   }
   
   @Override
   public String getDefaultPath() {
      return "sounds/next_4.mp3";
   }
   
   @Override
   public List<String> getAllPaths() {
      return CollectionsKt.listOf(new String[]{"sounds/next_1.mp3", "sounds/next_2.mp3", "sounds/next_3.mp3", "sounds/next_4.mp3", "sounds/next_5.mp3"});
   }
}
