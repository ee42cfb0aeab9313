package com.dradario.custompromos

/**
 * Params used by Custom Promos SDK.
 *
 */
class PromoParams {
    /**
     * Always non-null after construction, since create takes a non-null String; the nullable type
     * only widens what getKey returns.
     */
    private val key: String?
    private val parameters: Map<String, String>?

    /**
     * Creates an instance of [PromoParams] with given params.
     * @param key key of the given params.
     * @param parameters parameters of the given params.
     */
    private constructor(key: String, parameters: Map<String, String>?) {
        this.key = key
        this.parameters = parameters
    }
    /**
     * Gets key param.
     * @return key param.
     */
    fun getKey(): String? {
        return key
    }

    /**
     * Gets parameters param.
     * @return parameters
     */
    fun getParameters(): Map<String, String>? {
        return parameters
    }

    companion object {
        /**
         * Creates an instance of [PromoParams] with given params.
         * @param string key of the PromoParams.
         * @param params of the PromoParams.
         * @returns new PromoParams.
         */
        fun create(string: String, params: Map<String, String>? = null): PromoParams {
            // A null params is kept as is rather than replaced by an empty map, so getParameters
            // can return null.
            return PromoParams(string, params)
        }
    }
}
