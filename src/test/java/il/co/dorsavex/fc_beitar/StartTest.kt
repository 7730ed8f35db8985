package il.co.dorsavex.fc_beitar

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.Host
import stubs.HostRunner

@RunWith(HostRunner::class)
class StartTest {
    @Test
    fun splashOpensMainWithHomeList() {
        val main = Host.launch()
        assertTrue(main.binding!!.recyclerview.adapter!!.itemCount > 0)
    }
}
