/*
 * Feature config read under the "content_params" key. Its base content path maps to baseUrl, which
 * is empty by default, and its content segment name defaults to "default".
 */
package com.dradario.relax.promo.promo.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField
import com.dradario.relax.lib.util.emptyString

private const val DEFAULT_SEGMENT = "default"
private const val KEY = "content_params"

internal class ContentParamsFeature : KeyProvider {
    override fun getKey() = KEY

    @FieldAlias("base_content_path")
    @KeepField
    var baseUrl = String.emptyString()

    @FieldAlias("content_segment_name")
    @KeepField
    var contentSegment = DEFAULT_SEGMENT
}
