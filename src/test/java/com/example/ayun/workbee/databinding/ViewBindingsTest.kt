package com.example.ayun.workbee.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view binding in the build inflates its layout and finds each view it binds: a layout that
 * lacks an id, or holds a view of another class, makes bind throw.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    /**
     * Their layouts host fragments by android:name, which only a FragmentActivity can inflate (the job detail's
     * view reads the screen width through its Activity).
     */
    private val hostsFragments = setOf(
        "ActivitySimpleMainBinding", "ActivityStationListBinding", "ActivityLiveRoomBinding", "ActivityMyInviteUserBinding",
        "ActivityMyParticipateBinding", "FragmentLoginBinding", "ActivityJobDetailBinding",
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val inflater = LayoutInflater.from(context)
        val dir = File(EmptyLayoutBinding::class.java.getResource("EmptyLayoutBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = names.filter { it !in hostsFragments }.sorted().mapNotNull { name ->
            val type = Class.forName("com.example.ayun.workbee.databinding.$name")
            try {
                val methods = type.methods.filter { it.name == "inflate" || it.name == "bind" }
                val root: View = when {
                    methods.any { it.name == "inflate" && it.parameterCount == 1 } ->
                        (type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root
                    methods.any { it.name == "inflate" && it.parameterCount == 2 } -> (type.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java
                    ).invoke(null, inflater, FrameLayout(context)) as ViewBinding).root
                    else -> {
                        // No inflate: inflate the layout of the same name, then bind it if the class can.
                        val layout = name.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                        val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                        val view = inflater.inflate(id, FrameLayout(context), false)
                        if (methods.any { it.name == "bind" }) type.getMethod("bind", View::class.java).invoke(null, view)
                        view
                    }
                }
                val rootType = type.getMethod("getRoot").returnType
                if (rootType.isInstance(root)) null else "$name: root is ${root.javaClass.name}"
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            } catch (e: Exception) {
                "$name: $e"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
