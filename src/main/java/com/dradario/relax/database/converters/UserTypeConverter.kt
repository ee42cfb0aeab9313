/*
 * Room type converter that stores a UserTypeEntity as its type string and rebuilds it through
 * findByType.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter
import com.dradario.relax.database.entity.zenactivity.UserTypeEntity

class UserTypeConverter {
    @TypeConverter
    fun fromUserType(value: UserTypeEntity): String = value.type

    @TypeConverter
    fun toUserType(value: String): UserTypeEntity = UserTypeEntity.findByType(value)
}
