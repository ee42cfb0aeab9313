/*
 * Room entity for the games table, whose columns all come from BaseItemDbo, with DateConverter and
 * StatusConverter available to map its field types.
 */
package com.dradario.relax.database.content;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.dradario.relax.database.converters.DateConverter;
import com.dradario.relax.database.converters.StatusConverter;
import com.dradario.relax.database.entity.base.BaseItemDbo;

@Entity(tableName = "games")
@TypeConverters({DateConverter.class, StatusConverter.class})
public final class GameEntity extends BaseItemDbo {
}
