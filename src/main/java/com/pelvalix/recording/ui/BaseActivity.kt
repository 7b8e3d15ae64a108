/*
 * Base for activities that create their view binding through createBinding and install its root as
 * the content view during onCreate.
 */
package com.pelvalix.recording.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.listeners.SurfaceInsetsListener

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
	
	lateinit var binding: VB
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = createBinding()
		setContentView(binding.root)
	}
	
	abstract fun createBinding(): VB
	
	/**
	 * Lets subclasses hand inset handling for a view to SurfaceInsetsListener.
	 */
	fun applyWindowInsets(view: View) {
		ViewCompat.setOnApplyWindowInsetsListener(view, SurfaceInsetsListener())
	}
}
