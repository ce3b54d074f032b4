/*
 * Robolectric checks on the built app. The first test maps a layout id back to its entry name,
 * reads the app name and inflates a binding whose first child must be a ProgressBar. The second
 * loads every class compiled beside R.class, keeps the Activity subclasses that no other activity
 * extends, and requires each of them to be declared in the manifest.
 */
package com.minenix.android.build

import android.app.Activity
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.ProgressBar
import com.minenix.android.R
import com.minenix.android.databinding.LayoutProgressBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun layoutInflatesThroughItsCommittedBindingUnderTheIdOfRJava() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("layout_progress", context.resources.getResourceEntryName(R.layout.layout_progress))
        assertEquals("MyHealth360", context.getString(R.string.app_name))

        val binding = LayoutProgressBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding.root.getChildAt(0) is ProgressBar)
    }

    @Test
    fun everyActivityOfTheAppIsDeclaredInTheManifest() {
        val context = RuntimeEnvironment.getApplication()
        val declared = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities!!.map { it.name }
        val app = File(javaClass.classLoader.getResource("com/minenix/android/R.class")!!.toURI()).parentFile
        val activities = app.walk().filter { it.extension == "class" }
            .map { Class.forName("com.minenix.android." + it.relativeTo(app).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { Activity::class.java.isAssignableFrom(it) }.toList()
        // A base class that other screens extend is never started itself.
        val screens = activities.filter { base -> activities.none { it.superclass == base } }.map { it.name }

        // If the walk found no classes, the subtraction below would pass while empty, so the count
        // guards against that.
        assertTrue(screens.size > 60)
        // Asserting against an empty list makes a failure print the names of the undeclared
        // screens.
        assertEquals(emptyList<String>(), screens - declared.toSet())
    }
}
