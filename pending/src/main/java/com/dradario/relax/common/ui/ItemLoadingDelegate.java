/*
 * Contract for loading, selecting and favouriting list items located by ItemIds, plus error
 * handling and retry. Results come back as LiveData or through Kotlin Function1 callbacks, and the
 * methods that start asynchronous work take a CoroutineScope from the caller.
 */
package com.dradario.relax.common.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dradario.relax.common.domain.entity.BaseItem;
import com.dradario.relax.common.domain.entity.Identifiable;
import com.dradario.relax.common.ui.listfragment.list.ItemIds;
import com.dradario.relax.core.Result;
import com.dradario.relax.core.download.ErrorSuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public interface ItemLoadingDelegate {

    void reload();

    /**
     * The count is not returned directly: callback receives a MutableLiveData that holds a Result
     * wrapping the Integer.
     */
    void loadItemCount(ItemIds model, Function1<? super MutableLiveData<Result<Integer>>, Unit> callback);

    void handleError(ErrorSuggestion errorSuggestion);

    void onRetry();

    void clear();

    void selectItem(ItemIds listItem, BaseItem metaData, CoroutineScope scope);

    LiveData<Boolean> isSelected(ItemIds listItem);

    void addToFavorites(BaseItem item);

    void removeFromFavorites(BaseItem item);

    /**
     * callback receives the Boolean result of the favourite change.
     */
    void setFavorite(Identifiable item, ItemIds listItem, CoroutineScope scope, Function1<? super Boolean, Unit> callback);

    LiveData<Boolean> isFavorite(ItemIds listItem);

    /**
     * The errors LiveData is mutable, so holders of it can post exceptions as well as observe
     * them.
     */
    MutableLiveData<Exception> getErrors();
}
