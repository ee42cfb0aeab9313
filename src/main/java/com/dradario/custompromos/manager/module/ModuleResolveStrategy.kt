/*
 * Enum with three constants: PASS, NEED_TO_RETRY and PROPAGATE_ERROR.
 */
package com.dradario.custompromos.manager.module

enum class ModuleResolveStrategy {
    PASS, NEED_TO_RETRY, PROPAGATE_ERROR
}
