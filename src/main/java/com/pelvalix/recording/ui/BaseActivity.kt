package com.pelvalix.recording.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat as v0_2
import androidx.viewbinding.ViewBinding as a
import app.listeners.SurfaceInsetsListener

abstract class BaseActivity<VB : a> : AppCompatActivity() {
	
	lateinit var binding: VB
	
	/**
	 * Subclasses must not read binding before this runs; the lateinit property throws until
	 * createBinding returns.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = createBinding()
		setContentView(binding.root)
	}
	
	abstract fun createBinding(): VB
	
	fun applyWindowInsets(view: View) {
		v0_2.setOnApplyWindowInsetsListener(view, SurfaceInsetsListener())
	}
}
