/*
 * Extension functions let callers run AsyncUseCase and IUseCase instances with plain callbacks or
 * a MutableLiveData instead of handling a Result. The execute overloads fold the Result into
 * onSuccess or onFail. The bind overloads write successes to liveData.value and log failures with
 * Timber. The None overloads pass None themselves.
 */
package com.dradario.relax.common.mvvm.usecase.util

import androidx.lifecycle.MutableLiveData
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.util.getAppScope
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

/**
 * Evaluated once when the file is initialized; every AsyncUseCase overload falls back to it when
 * no scope is passed.
 */
private val DEFAULT_SCOPE = getAppScope()
private val onSuccessEmpty: (Any) -> Unit = {}
/**
 * Even when onFail is omitted, failures are still logged rather than dropped.
 */
private val onFailEmpty: (Throwable) -> Unit = { Timber.e(it) }

//region bind()
fun <T : Any, P> AsyncUseCase<T, P>.bind(
    scope: CoroutineScope = DEFAULT_SCOPE,
    params: P,
    liveData: MutableLiveData<T>,
) = execute(
    scope = scope,
    params = params,
    onFail = { Timber.e(it) },
    onSuccess = { liveData.value = it }
)

fun <T : Any> AsyncUseCase<T, None>.bind(
    scope: CoroutineScope = DEFAULT_SCOPE,
    liveData: MutableLiveData<T>,
) = bind(scope = scope, params = None, liveData = liveData)

/**
 * Delegates positionally to the overload below, so liveData must come before None.
 */
fun <T : Any> IUseCase<T, None>.bind(
    liveData: MutableLiveData<T>,
) = bind(liveData, None)

/**
 * LiveData.value may only be set on the main thread, so this depends on execute calling onSuccess
 * there.
 */
fun <T : Any, P> IUseCase<T, P>.bind(
    liveData: MutableLiveData<T>,
    params: P,
) = execute(
    param = params,
    onFail = { Timber.e(it) },
    onSuccess = { liveData.value = it }
)
//endregion

//region Default execute()
fun <T : Any, P> AsyncUseCase<T, P>.execute(
    scope: CoroutineScope = DEFAULT_SCOPE,
    params: P,
    onFail: (Throwable) -> Unit = onFailEmpty,
    onSuccess: (T) -> Unit = onSuccessEmpty,
) = execute(scope = scope, param = params) { it.fold(onSuccess, onFail) }

fun <T : Any> AsyncUseCase<T, None>.execute(
    scope: CoroutineScope = DEFAULT_SCOPE,
    onFail: (Throwable) -> Unit = onFailEmpty,
    onSuccess: (T) -> Unit = onSuccessEmpty,
) = execute(scope = scope, param = None) { it.fold(onSuccess, onFail) }

fun <T : Any, P> IUseCase<T, P>.execute(
    param: P,
    onFail: (Throwable) -> Unit = onFailEmpty,
    onSuccess: (T) -> Unit = onSuccessEmpty,
) = execute(param) { it.fold(onSuccess, onFail) }

/**
 * Positional arguments must match the order param, onFail, onSuccess of the overload above.
 */
fun <T : Any> IUseCase<T, None>.execute(
    onFail: (Throwable) -> Unit = onFailEmpty,
    onSuccess: (T) -> Unit = onSuccessEmpty,
) = execute(None, onFail, onSuccess)
//endregion
