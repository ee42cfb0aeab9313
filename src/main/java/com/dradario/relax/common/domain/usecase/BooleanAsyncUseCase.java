/*
 * Base that binds AsyncUseCase to Boolean and None, declaring no members of its own.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase;
import com.dradario.relax.common.mvvm.usecase.None;

public abstract class BooleanAsyncUseCase extends AsyncUseCase<Boolean, None> {
}
