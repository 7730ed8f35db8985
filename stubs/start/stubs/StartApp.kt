/*
 * The start command (see README): launches the app under Robolectric on the stand-in server, the
 * way Android does, and prints what is on the screen once MainActivity shows the home page: each
 * home row with its texts, the bottom bar and the side menu entries. It saves the screen as
 * target/screen.png. Run: mvn -B test -Dtest=StartApp [-Dcontent=FOLDER] [-Durl=PUSH_URL]
 */
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.custom_views.BottomBarItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h4000dp")
class StartApp {
    @Test
    fun start() {
        val main = Host.launch(System.getProperty("url"))
        val home = main.findViewById<RecyclerView>(R.id.recyclerview)
        Host.waitFor(3000) { false }
        println("== Home page (${home.adapter?.itemCount} rows)")
        rows(home).forEach { println(it) }
        println("== Shown: " + (main.supportFragmentManager.findFragmentById(R.id.container)?.javaClass?.simpleName ?: "home page"))
        generateSequence { shadowOf(main).nextStartedActivity }.filter { it.data != null }.forEach { println("== Opened outside the app: ${it.dataString}") }
        println("== Bottom bar")
        Host.views(main.window.decorView).filterIsInstance<BottomBarItem>().forEach { println("  ${it.text} -> ${it.url}${if (it.isOn) "  (selected)" else ""}") }
        println("== Side menu")
        rows(main.findViewById<ViewGroup>(R.id.side_menu_container).let { Host.views(it).filterIsInstance<RecyclerView>().first() }).forEach { println(it) }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(File("target/screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screen saved as target/screen.png")
    }

    /** Each row that [list] shows (the screen is made tall enough for all of them), with its texts. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        val view = list.getChildAt(i)
        val texts = Host.views(view).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
        "  ${view.javaClass.simpleName}: " + texts.joinToString(" | ")
    }
}
