/*
 * Combines the paged and list repository contracts for TrackProgress and adds getProgress, which
 * returns one TrackProgress directly instead of through a continuation.
 */
package com.dradario.relax.meditate.data;

import com.dradario.relax.common.recommendation.ListRepository;
import com.dradario.relax.common.recommendation.PagedRepository;
import com.dradario.relax.meditate.model.TrackProgress;

public interface ProgressStore extends PagedRepository<TrackProgress>, ListRepository<TrackProgress> {
	TrackProgress getProgress();
}
