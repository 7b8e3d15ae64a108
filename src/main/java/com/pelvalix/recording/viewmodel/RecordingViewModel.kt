package com.pelvalix.recording.viewmodel

import androidx.lifecycle.ViewModel
import app.overlay2.RecordingHelper

/** View model of the recorder screens, built by ViewModelFactory kind 1 around its helper. */
class RecordingViewModel(val recordingHelper: RecordingHelper) : ViewModel()
