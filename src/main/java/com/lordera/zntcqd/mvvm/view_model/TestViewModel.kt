package com.lordera.zntcqd.mvvm.view_model

import androidx.lifecycle.ViewModel

/** The view model the splash screen and the home fragments name; they keep no state in it. */
class TestViewModel : ViewModel()
