package com.pelvalix.recording.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import b4.v0_2
import h6.a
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
		v0_2.u(view, SurfaceInsetsListener())
	}
}
