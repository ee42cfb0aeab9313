/*
 * Value key for an ad load request, equal only when the type, id state and show options all match.
 */
package com.dradario.android.advt

class AdvtLoadingRequest(
    val advtType: AdvtType,
    val loadingSource: Advt.IdState,
    val advtParams: Advt.ShowOptions?
) {

    override fun hashCode(): Int {
        var result = advtType.hashCode()
        result = 31 * result + loadingSource.hashCode()
        // Null options hash to 0, which agrees with equals treating two null options as equal.
        result = 31 * result + (advtParams?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvtLoadingRequest) return false

        // ShowOptions has no equals override, so requests holding distinct option instances are
        // unequal, while Defined id states compare by value.
        return advtType == other.advtType &&
                loadingSource == other.loadingSource &&
                advtParams == other.advtParams
    }

    override fun toString(): String {
        return "AdvtLoadingRequest(advtType=$advtType, loadingSource=$loadingSource, advtParams=$advtParams)"
    }
}
