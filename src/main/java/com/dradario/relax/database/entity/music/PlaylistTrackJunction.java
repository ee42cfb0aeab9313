/*
 * Room entity for playlist_track_junction, where each immutable row links one playlist id to one
 * track id under its own generated id.
 */
package com.dradario.relax.database.entity.music;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "playlist_track_junction"
)
public final class PlaylistTrackJunction {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private final int id;
    @ColumnInfo(name = "playlistId")
    private final int playlistId;
    @ColumnInfo(name = "trackId")
    private final int trackId;

    // Bit 0 of defaultsMask set means the id falls back to 0.
    public PlaylistTrackJunction(int id, int playlistId, int trackId, int defaultsMask) {
        // Other mask bits are ignored: id 7 with mask 1 stores 0, which Room's auto-generation
        // treats as unset, while mask 2 keeps 7.
        this.id = (defaultsMask & 1) != 0 ? 0 : id;
        this.playlistId = playlistId;
        this.trackId = trackId;
    }

    public int getId() {
        return this.id;
    }

    public int getPlaylistId() {
        return this.playlistId;
    }

    public int getTrackId() {
        return this.trackId;
    }
}
