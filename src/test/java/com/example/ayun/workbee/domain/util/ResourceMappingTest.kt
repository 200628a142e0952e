/*
 * Maps OldResource values to Resource with toResource and asResult and checks what each mapping
 * keeps.
 */
package com.example.ayun.workbee.domain.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a request's OldResource reaches the screens as a Resource. */
class ResourceMappingTest {

    @Test
    fun successKeepsItsData() {
        val resource = OldResource.success(listOf(1, 2)).toResource()
        assertTrue(resource is Resource.Success)
        assertEquals(listOf(1, 2), resource.data)
        var seen: List<Int>? = null
        resource.doOnSuccess { seen = it }
        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun errorKeepsCodeAndMessageButNoData() {
        // "stale" does not reach the Error: its data is null, while code and message carry over.
        val resource = OldResource.error("token expired", 401, "stale").asResult()
        resource as Resource.Error
        assertEquals(401, resource.code)
        assertEquals("token expired", resource.message)
        assertNull(resource.data)
        // doOnSuccess skips an Error, so this block never runs.
        resource.doOnSuccess { throw AssertionError("not a success") }
    }

    @Test
    fun noneIsLoadingForAsResultButNoneForToResource() {
        // none maps to Loading through asResult but to None through toResource.
        assertSame(Resource.Loading, OldResource.none<Int>().asResult())
        assertSame(Resource.None, OldResource.none<Int>().toResource())
    }
}
