package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.tortavio.features.challengetracker.ShareViewContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every view binding class of app/binding and com/tortavio/databinding inflates its layout in one of
 * the app's activities (its theme, and its fragment manager for the layouts that name a fragment) and
 * finds each view it binds (bind() throws when one is missing).
 */
class BindingsInflateTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val context = open(ShareViewContainerActivity::class.java)
        val inflater = context.layoutInflater
        val failures = mutableListOf<String>()
        var inflated = 0
        for (binding in bindingClasses("app/binding") + bindingClasses("com/tortavio/databinding") - unreached - ownHost) {
            val parent = FrameLayout(context)
            val inflate = binding.methods.firstOrNull {
                Modifier.isStatic(it.modifiers) && it.name == "inflate" &&
                    it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
            } ?: binding.methods.firstOrNull {
                // layouts with a <merge> root inflate into their parent
                Modifier.isStatic(it.modifiers) && it.name == "inflate" &&
                    it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java))
            } ?: continue
            try {
                val args: Array<Any?> = if (inflate.parameterCount == 3) arrayOf(inflater, parent, false) else arrayOf(inflater, parent)
                val root = (inflate.invoke(null, *args) as ViewBinding).root
                if (root !is View) failures += "${binding.name}: no root view"
                inflated++
            } catch (e: InvocationTargetException) {
                failures += "${binding.name}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        println("bindings inflated: $inflated")
    }

    /**
     * Second bindings of a layout that another binding of the same layout contradicts (the type or
     * the views of an included layout), where nothing in the program uses the second one:
     * CoordinatorForm(Scroll)Binding (only AccountFormFragment, which nothing extends) against
     * FragmentEnterCodeCa/FpBinding; FragmentHrReplayBinding against ZoneChartBinding2
     * (SecBySecFragment); ActivityBodyCompCardDetailBinding against ExerciseListBinding
     * (BodyCardDetailActivity).
     */
    private val unreached = setOf(
        CoordinatorFormBinding::class.java, CoordinatorFormScrollBinding::class.java,
        com.tortavio.databinding.FragmentHrReplayBinding::class.java,
        com.tortavio.databinding.ActivityBodyCompCardDetailBinding::class.java,
    )

    /**
     * Layouts naming a fragment that needs its own screen as host: the player layout's CountdownFragment
     * needs WorkoutVodPlayerActivity's listener (the at-home player test inflates it there).
     */
    private val ownHost = setOf(ActivityPlayerVodWorkoutBinding::class.java, com.tortavio.databinding.ActivityPlayerVodWorkoutBinding::class.java)

    private fun bindingClasses(dir: String): List<Class<*>> =
        javaClass.classLoader!!.getResources(dir).toList().flatMap { url ->
            File(url.toURI()).listFiles().orEmpty().map { it.name }
                .filter { it.endsWith(".class") && '$' !in it }
                .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
                .filter { ViewBinding::class.java.isAssignableFrom(it) }
        }
}
