/*
 * Shows two tab labels above a shared container and fills that container with a new ListFragment
 * whenever either label is clicked, marking only the clicked label as selected. Once the view
 * exists, it also starts a PixellotManager login with this fragment as the listener. When
 * userDidLogin is called back, it requests events through the same singleton.
 */
package il.co.dorsavex.fc_beitar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.databinding.TabsFragmentBinding
import il.co.dorsavex.fc_beitar.interfaces.PixellotInterface
import il.co.dorsavex.fc_beitar.managers.PixellotManager

class TabsFragment: Fragment(), PixellotInterface {

    private lateinit var binding: TabsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromPixellot()
        binding.leftTextview.setOnClickListener {
            it.isSelected = true
            // The clicked label was just set to true, so this always clears the other label and
            // only one tab stays selected.
            binding.rightTextview.isSelected = !it.isSelected
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.tabs_container, ListFragment())
                    .commit()
        }

        binding.rightTextview.setOnClickListener {
            it.isSelected = true
            binding.leftTextview.isSelected = !it.isSelected
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.tabs_container, ListFragment())
                    .commit()
        }
        // A programmatic click on the right label selects it and loads the first ListFragment, so
        // the container is filled as soon as the view is created.
        binding.rightTextview.performClick()
    }

    private fun getDataFromPixellot(){
        // The listener must be set before login() so that the login callback reaches userDidLogin
        // here. Because listener is one field on the shared instance, whichever object set it last
        // receives the callbacks.
        PixellotManager.instance.listener = this
        PixellotManager.instance.login()
    }

    override fun userDidLogin(token: String) {
        // The listener is assigned again before getEvents so that the event results come back to
        // this fragment, even if another object took the shared listener during login.
        PixellotManager.instance.listener = this
        PixellotManager.instance.getEvents()
    }
}
