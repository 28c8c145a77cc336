package com.galbevio.concierge.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galbevio.concierge.viewmodels.MainViewModel

/**
 * Inflates layout() into binding and shares the activity's MainViewModel. Subclasses set up their
 * screen in the no-argument onActivityCreated, which runs once the view and the activity exist.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    val mainViewModel: MainViewModel by activityViewModels()

    @LayoutRes
    abstract fun layout(): Int

    abstract fun onActivityCreated()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layout(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onActivityCreated()
    }
}
