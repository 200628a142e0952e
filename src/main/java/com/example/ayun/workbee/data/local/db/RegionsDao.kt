/*
 * Room DAO over the regions table. It reads every row as a Flow, inserts in bulk, clears the table
 * and looks rows up by pid.
 */
package com.example.ayun.workbee.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.ayun.workbee.data.remote.RegionDto
import kotlinx.coroutines.flow.Flow

@Dao
interface RegionsDao {
    /**
     * Room re-emits the whole list each time the regions table changes.
     */
    @Query("SELECT * FROM regions")
    fun getAllGifts(): Flow<MutableList<RegionDto>>

    /**
     * A row whose primary key already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRegions(data:MutableList<RegionDto>)

    @Query("DELETE FROM regions")
    suspend fun deleteAllRegions()

    @Query("SELECT *FROM regions WHERE pid LIKE:pid")
    suspend fun findRegionsByPId(pid:Int):MutableList<RegionDto>
}
