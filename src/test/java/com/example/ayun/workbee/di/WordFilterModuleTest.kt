/*
 * Builds the filter through WordFilterModule on the test's context, writes the stop-words file in
 * cacheDir, and checks the masking before and after a reload.
 */
package com.example.ayun.workbee.di

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live room's word filter as the app builds it: the stop-words file in cacheDir, masked, and read again on reload. */
@RunWith(RobolectricTestRunner::class)
class WordFilterModuleTest {

    @Test
    fun masksTheStopWordsAndRereadsTheFileOnReload() {
        val context = RuntimeEnvironment.getApplication()
        val stopWords = File(context.cacheDir, "stop-words.txt")
        stopWords.writeText("骗子\n大骗子\n傻瓜\n")
        val module = WordFilterModule()
        val filter = module.provideWordFilter(module.provideWordContext(context))

        // 大骗子 also holds 骗子, but the match from 大 is the longer one, so all three characters
        // become '*'.
        assertEquals("你这个**，***", filter.replace("你这个傻瓜，大骗子"))

        stopWords.writeText("垃圾\n")
        filter.reload()
        // Reload replaces the whole word set, so 傻瓜 is no longer masked.
        assertEquals("傻瓜卖**", filter.replace("傻瓜卖垃圾"))
    }

    @Test
    fun aFileThatCannotBeReadKeepsTheWordsOnReload() {
        val context = RuntimeEnvironment.getApplication()
        val stopWords = File(context.cacheDir, "stop-words.txt")
        stopWords.writeText("骗子\n")
        val module = WordFilterModule()
        val filter = module.provideWordFilter(module.provideWordContext(context))

        // Files.readAllLines throws a malformed-input IOException on these bytes, so
        // WordContext.reload returns before swapping the tree and 骗子 stays masked.
        stopWords.writeBytes(byteArrayOf(0xE9.toByte(), 0xAA.toByte())) // a character cut short: not UTF-8
        filter.reload()
        assertEquals("你这个**", filter.replace("你这个骗子"))
    }
}
