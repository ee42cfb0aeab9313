/*
 * Declares the scene data source: it joins four generic repository interfaces with scene-specific
 * coroutine operations to load the category list, load one scene by id, clear data, save a scene
 * and update the audio files tied to an id.
 */
package com.dradario.relax.scenes.repository;

import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.ListRepository;
import com.dradario.relax.common.recommendation.PagedRepository;
import com.dradario.relax.common.recommendation.ResultRepository;
import com.dradario.relax.res.scenes.model.CategoryItem;
import com.dradario.relax.res.scenes.model.SceneItem;
import com.dradario.relax.scenesfeature.presentation.AudioFile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Kotlin suspend functions, seen here in their continuation-passing form.
public interface SceneRepository extends ResultRepository, ItemRepository, PagedRepository<SceneItem>, ListRepository<SceneItem> {
    /**
     * In this calling form each Object return is either the finished result, here the category
     * list, or the coroutine suspension marker, in which case the result is delivered through the
     * continuation instead.
     */
    Object loadScenes(Continuation<? super List<CategoryItem>> continuation);

    Object loadScene(int id, Continuation<? super SceneItem> continuation);

    Object clear(Continuation<? super Unit> continuation);

    Object saveScene(SceneItem scene, boolean flag, Continuation<? super Unit> continuation);

    Object updateScenes(int id, List<AudioFile> audioFiles, Continuation<? super Unit> continuation);
}
