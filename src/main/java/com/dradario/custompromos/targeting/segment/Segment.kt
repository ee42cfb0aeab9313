/*
 * Describes a targeting segment by id, name and slug. Only the slug is public, yet equality,
 * hashing and toString use all three fields.
 */
package com.dradario.custompromos.targeting.segment

class Segment(
    private val id: String,
    private val name: String,
    val slug: String
) {
    override fun toString(): String = "Segment(" +
            "id=$id, " +
            "name=$name, " +
            "slug=$slug" +
            ")"

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Segment && id == other.id && name == other.name && slug == other.slug -> true
        else -> false
    }

    /**
     * Folds the three hashes as (31 * id + name) * 31 + slug, so segments that are equal by equals
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + slug.hashCode()
        return result
    }
}
