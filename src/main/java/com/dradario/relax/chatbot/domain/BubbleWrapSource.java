/*
 * Contract for bubble-wrap content: the tap sound asset paths, and a newly built field of bubbles.
 */
package com.dradario.relax.chatbot.domain;

import com.dradario.relax.playfeature.domain.entity.BubbleWrapFieldData;

import java.util.List;

public interface BubbleWrapSource {

    List<String> getTapSoundPaths();

    BubbleWrapFieldData createBubbleSet();

}
