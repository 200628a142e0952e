/*
 * Writes regions through the region DAO into the app's database, overwrites one by id, reads them
 * back by parent and in full, then clears them.
 */
package com.example.ayun.workbee.data.local.db

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.ayun.workbee.data.remote.RegionDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The region cache as LocationRepository uses it: AppDatabase (AppDatabase_Impl) and RegionsDaoImpl. */
@RunWith(AndroidJUnit4::class)
class RegionsDaoTest {

    private fun region(id: Int, pid: Int, name: String) =
        RegionDto(id, 2, name, "", pid, "sn$id", 0, true)

    @Test
    fun regionsAreCachedAndReplacedById() = runBlocking {
        val dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).getRegionDao()
        // The database comes from getInstance and may still hold rows from another test, so the
        // table is cleared first.
        dao.deleteAllRegions()
        dao.addRegions(mutableListOf(region(1062, 1046, "宁波市"), region(1063, 1046, "温州市"), region(1068, 1062, "鄞州区")))
        // Same id 1063 as before: the row is replaced, so the count below stays 3 and the name
        // reads 温州.
        dao.addRegions(mutableListOf(region(1063, 1046, "温州")))

        // Parent 1046 gives 1062 and 1063; 1068 has parent 1062 and is left out.
        val cities = dao.findRegionsByPId(1046).sortedBy { it.id }
        assertEquals(listOf("宁波市", "温州"), cities.map { it.name })
        assertEquals(true, cities.first().isDirectory)
        assertEquals(3, dao.getAllGifts().first().size)

        dao.deleteAllRegions()
        assertEquals(0, dao.getAllGifts().first().size)
    }
}
