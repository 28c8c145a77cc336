/*
 * Hosts the navigation host fragment and a sliding side menu, and turns view-model events into
 * navigation and menu actions. onCreate binds the layout and builds the drawer, which must exist
 * before the language toggle and category list look up views inside it. It then subscribes to
 * MainViewModel's back, drawer, home and cart events. Each drawer item and category row navigates
 * through navController() and then closes the menu. The language toggle saves the choice to
 * Lingver and to the view model's preference, then restarts the activity so the drawer side and
 * texts are rebuilt for the new locale.
 */
package com.galbevio.concierge.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.databinding.ActivityMainBinding
import com.galbevio.concierge.ui.adapter.DrawersCategoryAdapter
import com.galbevio.concierge.ui.fragments.FragmentProductDetails
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.viewmodels.MainViewModel
import com.yariksoffice.lingver.Lingver
import com.yarolegovich.slidingrootnav.SlideGravity
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder

class MainActivity : AppCompatActivity() {

    internal val mainViewModel: MainViewModel by viewModels()
    /**
     * Set by the first back press on the home destination and cleared 2000 ms later; a second
     * press while it is true finishes the activity.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * Assigned in initDrawer during onCreate; every method that reaches into drawer.layout relies
     * on that having run first.
     */
    lateinit var drawer: SlidingRootNav
    lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init views
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Placed right after setContentView so the window flags and gradient apply to this
        // activity's window from the start.
        backGroundColor()

        binding.mainViewModel = mainViewModel


        // init side menu
        initDrawer()

        // destination listener
        navController().addOnDestinationChangedListener { _, destination, _ ->
            mainViewModel.handleDrawerSelectionWithDestinationId(destination.id)
        }

        // toggle back buton; tied to this activity, so a re-created one replaces the observer
        mainViewModel.backClickEvent.observe(this, Observer {
            // Each back event pops one entry from the navigation back stack; when nothing can be
            // popped, popBackStack returns false and nothing else happens here.
            navController().popBackStack()
        })

        // toggle drawer events
        mainViewModel.toggleDrawerEvent.observe(this, Observer {
            // The same event both opens and closes the menu, depending on whether it is open at
            // that moment.
            if (drawer.isMenuOpened) closeMenu()
            else drawer.openMenu()
        })

        // navigate to home
        mainViewModel.navigateHomeEvent.observe(this, Observer {
            navController().navigate(NavGraphDirections.actionGlobalFragmentHome())
        })

        // toggle cart
        mainViewModel.toggleCartEvent.observe(this, Observer {
            navController().navigate(R.id.fragmentCart)
        })

        // init app language
        setAppLanguage()

        // init categories recyclerview
        initCategoriesRecyclerView()
    }

    private fun initCategoriesRecyclerView() {
        // Null values are skipped and leave the observer in place; the first non-null value builds
        // the list.
        mainViewModel.drawerCategoriesMutableLiveData.observe(this, object : Observer<HomeResponse.Data?> {
            override fun onChanged(t: HomeResponse.Data?) {
                t?.let {
                    val categoryAdapter = DrawersCategoryAdapter {
                        // The tapped category's id is passed as a string argument, whereas the
                        // drawer's own categories entry passes null.
                        navController().navigate(NavGraphDirections.actionGlobalFragmentCategories(it.id.toString()))
                        closeMenu()

                    }
                    val recyclerView = drawer.layout.findViewById<RecyclerView>(R.id.categories_RV)
                    recyclerView.adapter = categoryAdapter
                    categoryAdapter.submitList(it.categories)

                    // the drawer categories only need to be filled once
                    mainViewModel.drawerCategoriesMutableLiveData.removeObservers(this@MainActivity)
                }
            }
        })
    }


    private fun initDrawer() {
        // The menu side follows the current locale: language "en" slides from the left, any other
        // language from the right.
        drawer = SlidingRootNavBuilder(this)
            .withMenuLayout(R.layout.drawer)
            .withGravity(if (Lingver.getInstance().language == "en") SlideGravity.LEFT else SlideGravity.RIGHT)
            .withDragDistance(200)
            .withContentClickableWhenMenuOpened(false)
            .inject()

        setDrawerClickListeners()
    }

    private fun setDrawerClickListeners() {
        drawer.layout.findViewById<TextView>(R.id.home).setOnClickListener {
            navController().navigate(NavGraphDirections.actionGlobalFragmentHome())
            closeMenu()
        }

        drawer.layout.findViewById<TextView>(R.id.categories).setOnClickListener {
            navController().navigate(NavGraphDirections.actionGlobalFragmentCategories(null))
            closeMenu()
        }

        drawer.layout.findViewById<TextView>(R.id.account).setOnClickListener {
            navController().navigate(NavGraphDirections.actionGlobalFragmentAccount())
            closeMenu()
        }
        drawer.layout.findViewById<TextView>(R.id.more).setOnClickListener {
            navController().navigate(NavGraphDirections.actionGlobalFragmentMore())
            closeMenu()
        }

    }

    internal fun closeMenu() {
        drawer.closeMenu()
    }

    /**
     * Looks up the controller of the nav_host_fragment view on each call, so the content view must
     * already be set.
     */
    internal fun navController(): NavController {
        return findNavController(R.id.nav_host_fragment)
    }

    private fun setAppLanguage() {
        // Reflects the stored language on the toggle before the change listener is attached in
        // this call.
        if (mainViewModel.preference.getLanguage() == "en")
            drawer.layout.findViewById<RadioGroup>(R.id.selected_language_toggle).check(R.id.english)
        else drawer.layout.findViewById<RadioGroup>(R.id.selected_language_toggle).check(R.id.arabic)
        drawer.layout.findViewById<RadioGroup>(R.id.selected_language_toggle)
            .setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
                if ((findViewById<View>(checkedId) as RadioButton).text.toString() == "العربية") {
                    Lingver.getInstance().setLocale(applicationContext, "ar")
                    mainViewModel.preference.setLanguage("ar")
                } else {
                    Lingver.getInstance().setLocale(applicationContext, "en")
                    mainViewModel.preference.setLanguage("en")
                }
                restartSelf()
            }
        // Tells the view model the language Lingver now reports, then requests app resources for
        // it; because this method also runs from onResume, the fetch repeats on each resume.
        mainViewModel.setAppLanguage(
            Lingver.getInstance().language
        )
        mainViewModel.fetchAppResources()
    }

    private fun restartSelf() {
        // Finishing and relaunching with the same intent rebuilds the layout, drawer gravity and
        // strings under the new locale.
        finish()
        startActivity(intent)
    }

    fun backGroundColor() {
        // The flag lets the window draw behind the status bar, so with a transparent status bar
        // colour the gradient background shows through it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawableResource(R.drawable.main_gradient)
    }

    override fun onBackPressed() {

        val navController = navController()

        // Routing is by destination label text, so it depends on the labels matching these
        // strings.
        when (navController.currentDestination?.label) {
            getString(R.string.title_home) -> {
                // Example: a press at t=0 sets the flag and shows the toast; a press at t=1.5 s
                // finds it true and finishes; a press after t=2 s starts over.
                if (doubleBackToExitPressedOnce) finish()
                this.doubleBackToExitPressedOnce = true
                ViewUtils.toast(this, R.string.double_tab_to_exit)

                Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }

            "FragmentLogin" -> {
                // Back from the login screen goes to home rather than returning to the previous
                // screen.
                navController().navigate(NavGraphDirections.actionGlobalFragmentHome())
            }
            "FragmentProductDetails" -> {
                // While the product details' full-screen image view is shown, back hides it
                // instead of leaving the screen.
                if(findViewById<LinearLayout>(R.id.fullScreenImage_TV).isVisible){
                    val foregroundFragment =    getForegroundFragment() as FragmentProductDetails
                    foregroundFragment.view!!.findViewById<LinearLayout>(R.id.fullScreenImage_TV).isVisible = false
                }else
                    super.onBackPressed()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Returns the first child fragment of the nav host, which this activity treats as the visible
     * destination's fragment; null only when the nav host fragment is not found.
     */
    fun getForegroundFragment(): Fragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return if (navHostFragment != null) navHostFragment.childFragmentManager.fragments[0] else null
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the language toggle state, which also re-attaches its listener and repeats
        // the resource fetch.
        setAppLanguage()

    }
}
