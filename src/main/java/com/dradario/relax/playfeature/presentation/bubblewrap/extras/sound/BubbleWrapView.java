/*
 * View contract that shows a list of strings, clears it and disposes.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap.extras.sound;

import java.util.List;

public interface BubbleWrapView {


    void showItems(List<String> list);

    void clear();

    void dispose();
}
