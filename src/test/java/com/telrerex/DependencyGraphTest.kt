/*
 * Robolectric tests check the app's dependency wiring by reference identity: assertSame, not
 * equality, shows that two holders share one instance. Each test reaches the graph through the
 * manifest's application or through activities built with create() alone, so the fields it reads
 * must be set by then.
 */
package com.telrerex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.resources.MainApplicationInjector
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagGuideActivity
import com.telrerex.view.main.fragments.ScorePlusFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The checked-in dependency graph as the app joins it: MainApplication builds DaggerAppComponent
 * and is injected through it, and a screen on BaseActivity2, a Hilt_* screen and a fragment get
 * their fields from that component when they start.
 */
@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    private fun app(): MainApplication {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The message names the actual class, so a wrong application class fails here with its
        // name rather than as a ClassCastException at the cast below.
        assertTrue("application is " + app.javaClass.name, app is MainApplication)
        return app as MainApplication
    }

    @Test
    fun applicationBuildsOneComponentThatInjectsIt() {
        val app = app()

        val component = app.generatedComponent()

        assertTrue(component is MainApplicationInjector)
        // A second call must return the very same object, so the application keeps one component
        // rather than building one per call.
        assertSame(component, app.generatedComponent())
    }

    @Test
    fun baseActivityScreenGetsTheSingletonHelpers() {
        val first = Robolectric.buildActivity(CyvaViaNameTagGuideActivity::class.java).create().get()
        // Two separate instances of one screen: identical helpers across them show the helpers
        // outlive a single activity.
        val second = Robolectric.buildActivity(CyvaViaNameTagGuideActivity::class.java).create().get()

        assertSame(first.apiHelper, second.apiHelper)
        assertSame(first.apiCoroutine, second.apiCoroutine)
        assertSame(first.searchApiHelper, second.searchApiHelper)
    }

    @Test
    fun hiltScreenGetsItsOwnViewModel() {
        val guide = Robolectric.buildActivity(CyvaViaNameTagGuideActivity::class.java).create().get()
        val screen = Robolectric.buildActivity(CyvaViaActivity::class.java).create().get()

        // The view model's act points back to the activity holding it, so this screen's view model
        // belongs to it alone.
        assertSame(screen, screen.vm.act)
        assertSame(guide.apiHelper, screen.apiHelper)
    }

    @Test
    fun fragmentGetsItsFieldsFromItsActivity() {
        val host = Robolectric.buildActivity(CyvaViaActivity::class.java).create().get()
        val fragment = ScorePlusFragment()

        // commitNow attaches the fragment at once rather than queueing it on the main looper, so
        // its fields are set before the checks below.
        host.supportFragmentManager.beginTransaction().add(fragment, "scoreplus").commitNow()

        assertSame(host, fragment.vm.act)
        assertSame(host.apiHelper, fragment.apiHelper)
        assertTrue(fragment.binding.root != null)
    }
}
