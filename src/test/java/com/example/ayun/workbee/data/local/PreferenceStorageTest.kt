package com.example.ayun.workbee.data.local

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.ayun.workbee.domain.publish.WorkTypeEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The login state and settings as the repositories keep them, through PreferenceStorage. */
@RunWith(AndroidJUnit4::class)
class PreferenceStorageTest {

    private fun storage(): PreferenceStorage =
        SharedPreferenceStorage(ApplicationProvider.getApplicationContext())

    @Test
    fun loginIsKeptAcrossInstancesUntilCleared() {
        storage().apply {
            token = "t-1"
            userId = 42
            nickname = "小王"
            putBooleanValueByUser("android.permission.CAMERA", true)
        }

        val again = storage()
        assertEquals("t-1", again.token)
        assertEquals(42, again.userId)
        assertTrue(again.getBooleanValueByUser("android.permission.CAMERA", false))

        again.clearLoginInfo()
        val afterLogout = storage()
        assertTrue(afterLogout.token.isEmpty())
        assertEquals(0, afterLogout.userId)
        assertEquals("小王", afterLogout.nickname)
        // values kept per user: user 0 has none of user 42's
        assertFalse(afterLogout.getBooleanValueByUser("android.permission.CAMERA", false))
    }

    @Test
    fun searchHistoryIsStoredAsJson() {
        assertTrue(storage().searchWorkHistorires.isEmpty())
        val history = listOf(WorkTypeEntity(3, "木工"), WorkTypeEntity(5, "电工"))
        storage().searchWorkHistorires = history
        assertEquals(history, storage().searchWorkHistorires)
    }
}
