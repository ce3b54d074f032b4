package com.minenix.android.build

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
}
