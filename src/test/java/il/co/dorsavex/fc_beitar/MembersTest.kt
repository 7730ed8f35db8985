/*
 * Drives the member and video screens in the launched app: the live list, member login with a
 * wrong and then a right password, the login form's enabling rules, the responses LoginApi
 * accepts, and the Pixellot tabs with their event parsing. menu finds the side menu row whose
 * subtree holds a TextView with exactly the given text and taps it. shown casts the current
 * fragment to the requested type, or gives null.
 */
package il.co.dorsavex.fc_beitar

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.activities.MainActivity
import il.co.dorsavex.fc_beitar.fragments.BeitaristFragment
import il.co.dorsavex.fc_beitar.fragments.ListFragment
import il.co.dorsavex.fc_beitar.fragments.LiveFragment
import il.co.dorsavex.fc_beitar.fragments.TabsFragment
import il.co.dorsavex.fc_beitar.interfaces.LoginInterface
import il.co.dorsavex.fc_beitar.network.LoginApi
import il.co.dorsavex.fc_beitar.network.MethodsName
import il.co.dorsavex.fc_beitar.parsers.PixellotParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.Host
import stubs.HostRunner

@RunWith(HostRunner::class)
class MembersTest {
    /** Taps the side menu row titled [title], as the user does in the drawer. */
    private fun menu(main: MainActivity, title: String) {
        // The first RecyclerView inside the side menu container is taken as the menu list.
        val list = Host.views(main.binding!!.sideMenuContainer).filterIsInstance<RecyclerView>().first()
        // A lambda rather than a value, so each poll reads the rows as they are at that moment.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { Host.views(it).any { v -> v is TextView && v.text.toString() == title } } }
        assertTrue(Host.waitFor { row() != null })
        row()!!.performClick()
    }

    private inline fun <reified T> shown(main: MainActivity) = main.getCurrentFragment() as? T

    @Test
    fun liveListOpensVideoPage() {
        val main = Host.launch()
        menu(main, "Live")
        // Also a lambda, so each poll fetches the fragment again until it and its list exist.
        val list = { shown<LiveFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        assertTrue(Host.waitFor { (list()?.childCount ?: 0) > 0 })
        list()!!.getChildAt(0).performClick()
        assertTrue(Host.waitFor { page(main) != null })
        // page comes from WebPageTest's file. The tapped live item opens the summary page with the
        // fromapp query added.
        assertEquals("http://127.0.0.1/videos/summary/?fromapp=beitarapp", shadowOf(page(main)).lastLoadedUrl)
    }

    @Test
    fun memberLoginFailsThenGoesToVideos() {
        val main = Host.launch()
        menu(main, "Beitar TV")
        assertTrue(Host.waitFor { shown<BeitaristFragment>(main)?.view != null })
        val view = main.getCurrentFragment()!!.requireView()
        view.findViewById<EditText>(R.id.username_edittext).setText("member")
        val password = view.findViewById<EditText>(R.id.password_edittext)
        password.setText("wrong")
        view.findViewById<TextView>(R.id.login_textview).performClick()
        // The wrong password shows a dialog, and its confirm button must be tapped before the next
        // attempt.
        assertTrue(Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirm_button).performClick()
        password.setText("secret")
        view.findViewById<TextView>(R.id.login_textview).performClick()
        assertTrue(Host.waitFor { shown<LiveFragment>(main) != null })
        // No log line may contain the password text.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("secret") })
    }

    @Test
    fun loginRules() {
        val main = Host.launch()
        // Opens the member screen directly, passing false and true as the two booleans, without
        // going through the menu.
        main.itemDidClick(BeitarApp.BEITAR_TV, false, true)
        assertTrue(Host.waitFor { shown<BeitaristFragment>(main)?.view != null })
        val view = main.getCurrentFragment()!!.requireView()
        val button = view.findViewById<TextView>(R.id.login_textview)
        val beitarist = view.findViewById<TextView>(R.id.beitarist_button)
        val password = view.findViewById<EditText>(R.id.password_edittext)
        // Both buttons stay disabled until username and password are both non-empty. A password
        // alone leaves them off, and clearing it turns them off again.
        assertFalse(button.isEnabled || beitarist.isEnabled)
        password.setText("secret")
        assertFalse(button.isEnabled)
        view.findViewById<EditText>(R.id.username_edittext).setText("member")
        assertTrue(button.isEnabled && beitarist.isEnabled)
        password.setText("")
        assertFalse(button.isEnabled || beitarist.isEnabled)
        val fragment = shown<BeitaristFragment>(main)!!
        // After back removes the fragment and its context is gone, loginFailed is still called on
        // it; the test passes only if that late call does not throw.
        main.onBackPressed()
        assertTrue(Host.waitFor { fragment.context == null })
        fragment.loginFailed()

        val answers = ArrayList<String>()
        val api = LoginApi(object : LoginInterface {
            override fun loginSuccess() { answers.add("success") }
            override fun loginFailed() { answers.add("failed") }
        })
        // Only HasError false inside the GenericCallback wrapper counts as success. HasError true,
        // a cut-off JSON body and plain text each report failure, in call order.
        api.onResponse("GenericCallback({\"HasError\":false})", "")
        api.onResponse("GenericCallback({\"HasError\":true,\"ErrorMessage\":\"Wrong (twice)\"})", "")
        api.onResponse("GenericCallback({\"HasError\":", "")
        api.onResponse("Service unavailable", "")
        assertEquals(listOf("success", "failed", "failed", "failed"), answers)
    }

    @Test
    fun pixellotTabsAndEventsWithToken() {
        val main = Host.launch()
        menu(main, "Pixellot")
        assertTrue(Host.waitFor { shown<TabsFragment>(main)?.view != null })
        val tabs = shown<TabsFragment>(main)!!
        val left = tabs.requireView().findViewById<TextView>(R.id.left_textview)
        val right = tabs.requireView().findViewById<TextView>(R.id.right_textview)
        val list = { tabs.childFragmentManager.findFragmentById(R.id.tabs_container) as ListFragment }
        val first = list()
        // The right tab starts selected. Tapping left swaps the selection and puts a different
        // ListFragment into the child container.
        assertTrue(right.isSelected && !left.isSelected)
        left.performClick()
        Host.waitFor(300) { false }
        assertTrue(left.isSelected && !right.isSelected && list() !== first)
        // The left tab's list holds 7 items.
        assertEquals(7, list().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        // Waits for a log line under the response tag that shows a JSON array containing that
        // event name.
        assertTrue(Host.waitFor {
            ShadowLog.getLogsForTag("response").any { it.msg.startsWith("onResponse [") && it.msg.contains("Beitar - Guests") }
        })
        // parseResponse is invoked by reflection: a plain Unauthorized body for GET_EVENTS must
        // give an empty list, not throw.
        val parse = PixellotParser::class.java.getDeclaredMethod("parseResponse", String::class.java, String::class.java)
        assertEquals(listOf<Any>(), parse.apply { isAccessible = true }.invoke(PixellotParser(tabs), "Unauthorized", MethodsName.GET_EVENTS))
    }
}
