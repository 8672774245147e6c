/*
 * These tests start the app unpaired and look for the first screen's button text among the views
 * drawn on screen. The text is Dutch by default and French under the fr qualifier. Once the
 * console saves the English switch, the next launch shows English.
 */
package com.syrovik.samapp

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** J17: the app is Dutch (NL unless the device is French); the console's English flag gives English texts. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LanguageTest {
    @After
    fun tearDown() {
        AppHost.close()
    }

    @Test
    fun englishFlagFromTheConsoleGivesEnglishTextsOnTheNextActivity() {
        AppHost.pointAtCloud()
        assertTrue("Volgende" in AppHost.texts(AppHost.launch()))
        // The SAM id and consumer key are left empty; only the English switch matters for this
        // test.
        Console.save(AppHost.cloud.baseUrl, "", "", english = true)
        val texts = AppHost.texts(AppHost.launch())
        assertTrue(texts.toString(), "Next" in texts)
    }

    @Test
    @Config(qualifiers = "fr")
    fun frenchDeviceKeepsItsLanguage() {
        AppHost.pointAtCloud()
        assertTrue("Suivant" in AppHost.texts(AppHost.launch()))
    }
}
