/*
 * Contract for turning an index into a sound path, with a default path and a full list.
 */
package com.dradario.relax.sound.impl;

import java.util.List;

public interface SoundProvider {
   String getPath(int index);
   
   String getDefaultPath();
   
   List<String> getAllPaths();
}
